/*
 * Shows an agreement dialog that can't be cancelled on first launch, and sets up ad and analytics
 * SDKs once the user has accepted. The int stored under isReadAgreement picks the path: 0 shows
 * the dialog, and any other value sends a message straight to the handler. Accepting stores 1 and
 * sends the same message after a wait. Declining finishes without storing anything. All SDK setup
 * lives in the handler, so both paths reach it the same way.
 */
package com.IxroDex.hn;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.IxroDex.hn.utils.SharePreferenceHelp;
import com.hhw.sdk.SplashActivity;
import com.hhw.utils.CsjId;
import com.hhw.utils.TTAdManagerHolder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class WelcomeActivity extends Activity{


    /**
     * 声明Button组件
     */
    private Button btnAgree, btnDisagree;

    /**
     * 声明TextView组件
     */
    private TextView tvUserAgreement;

    /**
     * 声明AlertDialog
     */
    private AlertDialog agreementDialog;
    /**
     * Builder and inflater are used only inside showAgreementDialog.
     */
    private AlertDialog.Builder builder;
    private LayoutInflater inflater;

    /**
     * 声明String类型的变量
     */
    private String userAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        // A missing key yields 0, so a first launch counts as not yet accepted.
        int isReadAgreement = SharePreferenceHelp.getInt(getApplicationContext(), "isReadAgreement", 0);
        Log.e("isReadAgreement", "init:======>是否已读协议协议" + isReadAgreement);
        /**
         * 获取协议字符串
         */
        userAgreement = getResources().getString(R.string.yszc);
        if (isReadAgreement == 0) {
            showAgreementDialog();
        }else {
            //如果已经同意用户协议和隐私政策，直接初始化广告与统计
            Message message = handler.obtainMessage();
            message.what = 200;
            handler.sendMessage(message);
        }
    }
    /**
     * The no-argument Handler binds to the thread creating the activity, the main thread, so
     * handleMessage may touch views. msg.what is not read: any message runs the full setup.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CsjId csjId = CsjId.newCsjId();
            csjId.setMain(MainActivity.class);   //入口activity
            csjId.setAddTh("com.IxroDex.hn");
            csjId.setAppId("YOUR_CSJ_APP_ID");
            csjId.setAppName("智能投屏_android");
            csjId.setSplId("YOUR_SPLASH_AD_ID");         //开屏广告
            csjId.setRewardId("YOUR_REWARD_AD_ID");      //激励广告
            csjId.setBannerId("YOUR_BANNER_AD_ID");      //banner广告
            csjId.setNewFull("YOUR_NEW_FULL_AD_ID");
            csjId.setNewIns("YOUR_NEW_INS_AD_ID");
            csjId.setRand(0);
            TTAdManagerHolder.init(WelcomeActivity.this);
            // sp must exist in activity_welcome; setContentView has already run before either
            // sender posts a message.
            FrameLayout container = findViewById(R.id.sp);
            // The activity is passed as both the first and third argument, with the sp container
            // between them.
            new SplashActivity(WelcomeActivity.this,container,WelcomeActivity.this);
            // 友盟初始化    appKey:AppKey, channelId：渠道号
            UMConfigure.init(WelcomeActivity.this, "YOUR_UMENG_APP_KEY", "vivo", 0, "1");
            // AUTO mode makes Umeng collect page views on its own, without per-page calls.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    };

    /**
     * 显示协议框
     */
    private void showAgreementDialog() {
        //获取对话框的Builder
        builder = new AlertDialog.Builder(this);
        //获取布局对象
        inflater = getLayoutInflater();
        //获取自定义的布局
        View agreementView = inflater.inflate(R.layout.agreement_dialog, null);
        //往布局中添加自定义View
        builder.setView(agreementView);
        //添加显示到builder中
        agreementDialog = builder.create();
        //设置不可点击，点击屏幕或者按其他键不消失
        agreementDialog.setCancelable(false);
        //显示对话框
        agreementDialog.show();

        /**
         * 找到自定义布局中的各个控件并赋值
         */
        btnAgree = agreementView.findViewById(R.id.btn_agree);
        btnDisagree = agreementView.findViewById(R.id.btn_disagree);
        tvUserAgreement = agreementView.findViewById(R.id.tv_userAgreement);

        /**
         * 给TextView赋值
         * 并设置其滚动
         */
        tvUserAgreement.setText(userAgreement);
        tvUserAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());

        /**
         * 同意按钮点击事件
         */
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored as 1 only after the dialog is dismissed, so later launches
                // skip the dialog.
                agreementDialog.dismiss();
                SharePreferenceHelp.putInt(getApplicationContext(), "isReadAgreement", 1);
                // Called from a click on the main thread, runOnUiThread runs this Runnable at
                // once, so the 3000 ms wait ends before the message is sent.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e){
                            // An interruption is only logged; the message is still sent.
                            e.printStackTrace();
                        }
                        Message message = handler.obtainMessage();
                        message.what = 200;
                        handler.sendMessage(message);
                    }
                });
            }
        });

        /**
         * 不同意按钮点击事件
         * 不同意退出app
         */
        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores nothing, so isReadAgreement stays 0 and the dialog returns next
                // launch. finish closes this activity with no SDK setup.
                agreementDialog.dismiss();
                finish();
            }
        });
    }

}
