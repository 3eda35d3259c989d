/*
 * Collects free-text feedback and posts it as a form to a server, then shows the server's reply.
 * The back and submit buttons share onClick, and a blank entry shows a toast instead of sending
 * anything. commitFeedBack sends the request asynchronously with OkHttp. A failed call, a non-2xx
 * status, a body that is not JSON, or one without data all end in the retry toast. A usable reply
 * shows its msg and closes the activity. Every UI step in the callbacks goes through
 * runOnUiThread.
 */
package com.IxroDex.hn.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxroDex.hn.R;
import com.IxroDex.hn.bean.ToupingBean;
import com.IxroDex.hn.utils.SharePreferenceHelp;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FeedbackActivity extends AppCompatActivity {

    @BindView(R.id.ib_more)
    ImageButton ibMore;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ibMore.setImageResource(R.mipmap.back);
        setTitle.setText("意见反馈");
    }

    /**
     * The generated binding routes clicks on both ids here through debouncing listeners, so
     * view.getId() tells the two buttons apart.
     */
    @OnClick({R.id.ib_more, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_more:
                finish();
                break;
            case R.id.btn_commit:
                //提交
                if (etFeedback.getText().toString().trim().length() <= 0) {
                    // Because of trim, whitespace-only input counts as empty; for example "   "
                    // trims to length 0 and lands here.
                    Toast.makeText(this, "您还未填写反馈内容，请填写后再提交。", Toast.LENGTH_SHORT).show();
                } else {
                    // The text sent is the untrimmed content of the field.
                    commitFeedBack();
                }
                break;
        }
    }

    private void commitFeedBack() {
        //创建网络请求客户端
        OkHttpClient okHttpClient=new OkHttpClient();
        //创建请求参数  FormBody使用Post请求提交的表单
        FormBody requestBody=new FormBody.Builder().add("content",etFeedback.getText().toString()).add("type","投屏").add("uuid","123456").build();
        //创建请求，地址可由设置 feedbackUrl 改写
        String url = SharePreferenceHelp.getString(this, "feedbackUrl", "http://203.0.113.10:7259/interest/user/insertUserFeedback");
        // The form fields content, type and uuid form the POST body. The address given as the
        // default applies when no feedbackUrl value is stored.
        Request request=new Request.Builder().url(url).post(requestBody).build();
        //客户端发起请求
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached from onResponse when the response cannot be used.
                Log.e("提交失败", "onFailure: ===========》" + e.getLocalizedMessage());
                // OkHttp runs these callbacks on a worker thread, so the toast is shown from the
                // main thread and the worker is free again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FeedbackActivity.this, "服务器开小差了，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in result for both logging and
                // parsing.
                String result=response.body().string();
                Log.i("成功===========》",  result);
                //result转javaBean; an error status, a body that is not JSON or one without data is a failed submit
                ToupingBean toupingBean;
                try {
                    // A non-2xx status skips parsing, so even a 500 with a JSON body takes the
                    // failure path.
                    toupingBean = response.isSuccessful() ? JSON.parseObject(result,ToupingBean.class) : null;
                } catch (JSONException e) {
                    toupingBean = null;
                }
                if (toupingBean == null || toupingBean.getData() == null) {
                    // Reuses the failure path for the retry toast; a 200 whose JSON has no data
                    // logs as "HTTP 200".
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Copied into a final local so the Runnable below can read it.
                final String msg = toupingBean.getData().getMsg();
                Log.e("解析数据：", "onResponse: ======================》" +msg );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FeedbackActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // The activity closes after the server's message is shown.
                        FeedbackActivity.this.finish();
                    }
                });
            }
        });
    }
}
