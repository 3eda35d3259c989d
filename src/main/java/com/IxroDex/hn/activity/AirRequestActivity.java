/*
 * Walks the user through checking whether a chosen air-conditioner code set works, by sending
 * infrared signals read from a bundled JSON asset. initView picks the asset by the "airTypeCode"
 * extra, keeps its "ircode" array and registers with the default EventBus. imgKaiGuan alternately
 * sends entries 0 and 1, and img_moshiTest cycles through entries 2 to 6. btn_yes1 appends the
 * type to the "saveList" preference and opens AirContentyActivity, while either "no" button posts
 * an AirRequestEventBus and closes. sendMsg turns each entry's comma-separated code into a pattern
 * and transmits it at the asset's "fre" frequency.
 */
package com.IxroDex.hn.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxroDex.hn.R;
import com.IxroDex.hn.base.BaseActivity;
import com.IxroDex.hn.bean.SaveAirBean;
import com.IxroDex.hn.eventbus.AirRequestEventBus;
import com.IxroDex.hn.utils.SharePreferenceHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AirRequestActivity extends BaseActivity {


    @BindView(R.id.ib_more)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.lly_kaiguan)
    LinearLayout llyKaiguan;

    /**
     * 空调类型名称
     */
    private String airTypeName;
    /**
     * 空调类型码值
     */
    private String airTypeCode;


    @BindView(R.id.btn_no1)
    Button btnNo1;
    @BindView(R.id.btn_yes1)
    Button btnYes1;
    @BindView(R.id.lly_moshiTest)
    LinearLayout llyMoshiTest;
    @BindView(R.id.imgKaiGuan)
    ImageView imgKaiGuan;
    @BindView(R.id.img_moshiTest)
    ImageView imgMoshiTest;
    @BindView(R.id.lly_ChangeKaiguan)
    LinearLayout llyChangeKaiguan;
    @BindView(R.id.lly_ChangeMoshi)
    LinearLayout llyChangeMoshi;

    /**
     * jsonObject is the whole parsed asset and is read again for "fre" on every send; jsonArray is
     * its "ircode" list, whose entries each carry a "function" label and an "irCode" string.
     */
    private JSONArray jsonArray;
    private JSONObject jsonObject;

    /**
     * 开关计数
     */
    private int turnOff = 0;

    /**
     * 模式计数
     */
    private int moshi = 2;

    /**
     * 红外遥控器设备管理类
     */
    private ConsumerIrManager mCIR;

    /**
     * Holds the launching intent at first, and is later replaced by the intent that opens
     * AirContentyActivity.
     */
    private Intent intent;

    /**
     * 空调属性集合
     */
    List<SaveAirBean> saveAirBeans = new ArrayList<>();

    /**
     * Holds the last frequency string read from the asset; if a later read fails, the earlier
     * value is used for that send.
     */
    private String fre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_request);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        intent = this.getIntent();
        airTypeName = intent.getStringExtra("airTypeName");
        airTypeCode = intent.getStringExtra("airTypeCode");

        setTitle.setText(airTypeName);
        ibBack.setImageResource(R.mipmap.back);


        //初始化
        mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        try {
            //判断类型

            if (airTypeCode.equals("510400")) {
                jsonObject =new JSONObject(getJson("Gree.json",AirRequestActivity.this)) ;
            } else if (airTypeCode.equals("510402")) {
                jsonObject =new JSONObject(getJson("Haier.json",AirRequestActivity.this)) ;
            } else if (airTypeCode.equals("510403")) {
                jsonObject =new JSONObject(getJson("Aux1.json",AirRequestActivity.this)) ;
            } else if (airTypeCode.equals("510405")) {
                jsonObject =new JSONObject(getJson("Midea.json",AirRequestActivity.this)) ;
            } else if (airTypeCode.equals("510406")) {
                jsonObject =new JSONObject(getJson("Chigo.json",AirRequestActivity.this)) ;
            } else if (airTypeCode.equals("510408")) {
                jsonObject =new JSONObject(getJson("LG.json",AirRequestActivity.this)) ;
            } else if (airTypeCode.equals("510410")) {
                jsonObject =new JSONObject(getJson("TCL.json",AirRequestActivity.this)) ;
            }
            // Only the "ircode" array is kept here; the send path still needs jsonObject itself to
            // read "fre".
            jsonArray =jsonObject.getJSONArray("ircode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("DDD",jsonObject.toString()+"##3");

        //返回事件监听
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The isRegistered check keeps a repeated call from registering the same activity twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }
    //读取assets文件里的json内容
    private String getJson(String fileName, AirRequestActivity context) {
        // Lines are appended with no separator, which JSON parsing tolerates because line breaks
        // between tokens are only whitespace; on an IOException, whatever was read so far is
        // returned.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Six views share this handler through the ButterKnife annotation, and the switch below tells
     * them apart by id.
     */
    @OnClick({R.id.btn_yes, R.id.btn_yes1, R.id.img_moshiTest, R.id.imgKaiGuan, R.id.btn_no ,R.id.btn_no1})
    public void onClick(View view) {
        // Every button, including both "no" buttons, only shows a toast when the device has no IR
        // emitter or no IR service at all.
        if (mCIR == null || !mCIR.hasIrEmitter()) {
            showToast("未找到红外发生器");
            return;
        }
        switch (view.getId()) {
            // Both "no" buttons behave alike: each posts an AirRequestEventBus on the default bus
            // for any subscriber, then closes this screen.
            case R.id.btn_no:
                EventBus.getDefault().post(new AirRequestEventBus());
                finish();
                break;

            case R.id.btn_no1:

                EventBus.getDefault().post(new AirRequestEventBus());
                finish();

                break;
            case R.id.btn_yes:
                //隐藏请求界面，显示开关机控制面板
                llyKaiguan.setVisibility(View.GONE);
                llyMoshiTest.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_yes1:
                //跳转到空调控制界面
                intent = new Intent(AirRequestActivity.this, AirContentyActivity.class);
                intent.putExtra("airTypeName", airTypeName);
                intent.putExtra("airTypeCode", airTypeCode);

                //封装空调数据实体类
                SaveAirBean saveAirBean = new SaveAirBean();
                saveAirBean.setAirName(airTypeName);
                saveAirBean.setAirCode(airTypeCode);
                // The air conditioners saved earlier are read back first, so "saveList" keeps
                // them and gains this one.
                String savedList = SharePreferenceHelp.getString(AirRequestActivity.this, "saveList", "");
                if (!TextUtils.isEmpty(savedList)) {
                    saveAirBeans = new Gson().fromJson(savedList, new TypeToken<List<SaveAirBean>>() {
                    }.getType());
                }
                // No check is made for an entry with the same code, so confirming one type twice
                // stores it twice.
                saveAirBeans.add(saveAirBean);

                //加入的数据持久化
                String saveListString = new Gson().toJson(saveAirBeans);
                SharePreferenceHelp.putString(AirRequestActivity.this, "saveList", saveListString);


                // finish follows startActivity, so going back from the control screen skips this
                // test flow.
                startActivity(intent);
                finish();

                break;

            case R.id.img_moshiTest:

                // Steps through entries 2 to 6, one per click. After entry 6 the next click sends
                // entry 2 again.
                if (moshi<7){
                    try {
                        // A failure here, such as a missing key or an unparsable number, is caught
                        // below before moshi advances, so the next click retries the same entry.
                        JSONObject irItem =jsonArray.getJSONObject(moshi);
                        showToast(irItem.getString("function"));
                        sendMsg(stringConvertInt(irItem.getString("irCode")));
                        llyChangeMoshi.setVisibility(View.VISIBLE);
                        moshi = moshi < 6 ? moshi + 1 : 2;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                }else {
                    moshi =2;
                }

                break;
            case R.id.imgKaiGuan:
                
                try {
                    // turnOff starts at 0, so clicks send entries 0, 1, 0 and so on; the toggle
                    // comes after the send, so a failed send retries the same entry on the next
                    // click.
                    JSONObject irItem =jsonArray.getJSONObject(turnOff);
                    Log.e(TAG, "onClick:-------=======------- "+irItem.getString("function"));
                    sendMsg(stringConvertInt(irItem.getString("irCode")));
                    llyChangeKaiguan.setVisibility(View.VISIBLE);
                    if (turnOff == 0) {
                        turnOff = 1;
                    } else {
                        turnOff = 0;
                    }

                } catch (Exception e) {
                    Log.v("DDD", e.toString());
                }

                break;

            default:
                break;
        }


    }

    private void sendMsg(int[] pattern) {
        // This repeats onClick's emitter check, so any other caller also gets the toast instead of
        // a transmit attempt.
        if (!mCIR.hasIrEmitter()) {
            Toast.makeText(AirRequestActivity.this, "未找到红外发生器", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.v("DDD321",Arrays.toString(pattern));

        //发射频率
        try {
           fre =jsonObject.getString("fre");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ConsumerIrManager.transmit takes the carrier frequency in hertz and a pattern of
        // alternating on and off durations in microseconds; a "fre" that is not an integer makes
        // Integer.valueOf throw NumberFormatException.
        mCIR.transmit(Integer.valueOf(fre), pattern);

    }

    /**
     * Example: "9000,4500,560" becomes {9000, 4500, 560}; null or empty input gives an empty
     * array, and a piece that is not numeric or has spaces throws NumberFormatException, which
     * both callers catch.
     */
    private int[] stringConvertInt(String codeString) {

        int[] pattern = new int[0];
        if (TextUtils.isEmpty(codeString)) {
            pattern = new int[0];
        } else {
            String[] codes = codeString.split(",");
            pattern = new int[codes.length];

            for (int i = 0; i < codes.length; i++) {
                pattern[i] = Integer.parseInt(codes[i]);
            }
        }
        return pattern;
    }

    /**
     * Subscribing to Object gives EventBus the subscriber method that register requires; the empty
     * body ignores every event delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {

    }
}
