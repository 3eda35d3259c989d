/*
 * Shows one of two agreement texts in a scrolling text view, choosing which by the integer extra
 * "agreeType" of the launching intent, and closes on the back button. onCreate sets the layout,
 * binds the views and loads both texts before initView reads them, so that order must be kept.
 */
package com.IxroDex.hn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxroDex.hn.R;

public class AgreementActivity extends AppCompatActivity {


    @BindView(R.id.ib_more)
    ImageButton ibMore;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;


    /**
     * 隐私协议
     */
    private String yinsiAgreement;
    /**
     * 用户协议
     */
    private String userAgreement;
    private Intent intent;

    private int agreeType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        yinsiAgreement = getResources().getString(R.string.yszc);
        userAgreement = getResources().getString(R.string.yhxy);
        initView();


    }

    private void initView() {
        ibMore.setImageResource(R.mipmap.back);
        //设置textview可以滑动
        tvAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
        intent = this.getIntent();
        // A missing extra defaults to 0, so a launch without "agreeType" shows the privacy text;
        // any nonzero value, such as 1 or -1, shows the user agreement.
        agreeType = intent.getIntExtra("agreeType", 0);

        // 0是隐私协议
        if (agreeType == 0) {
            setTitle.setText("隐私协议");
            tvAgreement.setText(yinsiAgreement);
        }else {
            // 其他是用户协议
            setTitle.setText("用户协议");
            tvAgreement.setText(userAgreement);
        }

        // finish returns to whichever screen launched this one.
        ibMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
