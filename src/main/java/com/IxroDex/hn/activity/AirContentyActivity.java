/*
 * Turns this screen into an infrared air-conditioner remote. It loads one JSON table of infrared
 * codes chosen by the device code passed in the launching Intent, then sends rows of that table
 * through the phone's infrared emitter as buttons are pressed. Each button keeps its own row
 * counter in a field, and the temperature, sweep and fan-speed buttons pick their counter and row
 * range from the mode name that the mode button last stored. A row's "irCode" text is turned into
 * an int pattern by stringConvertInt, and sendMsg transmits it at the table's "fre" carrier
 * frequency.
 */
package com.IxroDex.hn.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AirContentyActivity extends BaseActivity {

    /**
     * These views are filled in by ButterKnife.bind in onCreate, so they are null until that call
     * has run.
     */
    @BindView(R.id.ib_more)
    ImageButton ibMore;
    @BindView(R.id.set_title)
    TextView setTitle;
    private Intent intent;
    /**
     * Shown in the title, with a suffix appended by initView.
     */
    private String airTypeName;
    /**
     * Picks which asset table is loaded; initView compares it against seven fixed codes.
     */
    private String airTypeCode;
    @BindView(R.id.img_turnOff)
    ImageView imgTurnOff;
    @BindView(R.id.tv_moshi)
    TextView tvMoshi;
    @BindView(R.id.img_tempLess)
    ImageView imgTempLess;
    @BindView(R.id.img_tempAdd)
    ImageView imgTempAdd;
    @BindView(R.id.tv_tempNum)
    TextView tvTempNum;
    @BindView(R.id.lly_mode)
    LinearLayout llyMode;
    @BindView(R.id.img_Speed)
    ImageView imgSpeed;
    @BindView(R.id.lly_speed)
    LinearLayout llySpeed;
    @BindView(R.id.img_sao)
    ImageView imgSao;
    @BindView(R.id.lly_saofeng)
    LinearLayout llySaofeng;
    @BindView(R.id.img_fengxiang)
    ImageView imgFengxiang;
    /**
     * Stays null when the system offers no infrared service; onClick checks for that before any
     * counter moves.
     */
    private ConsumerIrManager mCIR;
    /**
     * The whole parsed asset table. sendMsg reads its "fre" entry on every transmission.
     */
    private JSONObject jsonObject;
    /**
     * Holds the last "fre" string read by sendMsg; if a later read fails, the earlier value is
     * used again.
     */
    private String fre;
    /**
     * The "ircode" array of the table. Every button indexes into it with its own counter, so the
     * row numbers below depend on the asset's row order.
     */
    private JSONArray jsonArray;
    /**
     * Loaded once in initView and applied only to the temperature label.
     */
    private Typeface type;
    /**
     * Next row sent by the mode button. It starts at 2, so the first press sends row 2.
     */
    private int moshi = 2;
    /**
     * Next cooling temperature row. It is shared by the cooling branch and the branch used before
     * any mode is chosen, so moving it in one also moves it in the other.
     */
    private int iceTemp = 10;
    /**
     * Next heating temperature row. It starts at 25, and the plus and minus buttons keep it
     * between 22 and 36.
     */
    private int hotIndex = 25;
    /**
     * Next ventilation temperature row. It starts at 45 and stays between 37 and 51.
     */
    private int tongFeng = 45;
    /**
     * Two-character mode name cut from the last mode row sent. It is empty until the first
     * successful mode press and never becomes empty again, so the "no mode" branches only run
     * before that press.
     */
    String dangqmoshi = "";
    /**
     * Sweep row used only while no mode is chosen. It starts at 65 and stops at 77 without
     * sending.
     */
    private int saoFeng = 65;
    /**
     * Fan-speed row counter shared by the no-mode branch and every mode branch. It starts at 80,
     * which lies inside the cooling block of 77 to 80.
     */
    private int fengLiang =80;
    /**
     * Sweep row counter shared by every mode. It starts at 58, inside the cooling block of 57 to
     * 59.
     */
    private int iceFengX =58;
    /**
     * Row sent by the next power press. It flips between 1 and 0, and the first press sends row 1.
     */
    private int turnOff = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the bind looks up the annotated
        // view ids in it.
        setContentView(R.layout.activity_air_contenty);
        ButterKnife.bind(this);
        // initView needs the bound views, so it runs after the bind.
        initView();
    }

    private void initView() {
        // The activity must be started with the "airTypeName" and "airTypeCode" extras; initView
        // uses both without a null check.
        intent = getIntent();
        airTypeName = intent.getStringExtra("airTypeName");
        airTypeCode = intent.getStringExtra("airTypeCode");

        // For example, a name "X" gives the title "X遥控器".
        setTitle.setText(airTypeName + "遥控器");
        ibMore.setImageResource(R.mipmap.back);
        // Looked up once here and kept for every button press.
        mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // Reads the font from the assets folder under "fonts/". Only the temperature digits use
        // it.
        type = Typeface.createFromAsset(getAssets(), "fonts/lcd.TTF");
        tvTempNum.setTypeface(type);


        try {
            // Maps each known device code to its own asset file, so supporting a new device means
            // adding a branch here with a new file name.
            if (airTypeCode.equals("510400")){
                jsonObject = new JSONObject(getJson("Gree.json", this));

            }else if (airTypeCode.equals("510402")){
                jsonObject = new JSONObject(getJson("Haier.json", this));

            }else if (airTypeCode.equals("510403")){
                jsonObject = new JSONObject(getJson("Aux1.json", this));

            }else if (airTypeCode.equals("510405")){
                jsonObject = new JSONObject(getJson("Midea.json", this));

            }else if (airTypeCode.equals("510406")){
                jsonObject = new JSONObject(getJson("Chigo.json", this));

            }else if (airTypeCode.equals("510408")){
                jsonObject = new JSONObject(getJson("LG.json", this));

            }else if (airTypeCode.equals("510410")){
                jsonObject = new JSONObject(getJson("TCL.json", this));
            }

            // Every button reads rows from this array. Only a JSONException from parsing or from a
            // missing "ircode" key is caught here.
            jsonArray = jsonObject.getJSONArray("ircode");//ircode对应json里面的ircode
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the loaded table with a "##3" suffix under the tag DDD.
        Log.v("DDD", jsonObject.toString()+"##3");

        // The ib_more button is given a back icon and closes the screen.
        ibMore.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 读取assets中的json文件
     */
    private String getJson(String fileName, AirContentyActivity airContentyActivity) {
        // Reads the whole asset into memory, so each table is read once per screen start.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获得assets资源管理器
            AssetManager assetManager = airContentyActivity.getAssets();
            //使用IO流读取json文件内容
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)));
            String line;
            // Lines are appended without separators. This is harmless for JSON, because a line
            // break between tokens is only whitespace, and line breaks are not allowed inside JSON
            // strings.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            // On a read error, the method prints the trace and returns whatever was read so far,
            // which may be an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * ButterKnife sends all six listed views here. imgFengxiang is not among them, so it gets no
     * click handling.
     */
    @OnClick({R.id.img_turnOff, R.id.lly_mode,R.id.img_tempLess,R.id.img_tempAdd,R.id.lly_saofeng,R.id.lly_speed})
    public void onClick(View view) {
        // This is checked before any state changes, so presses on a device without an IR emitter
        // leave every counter and label untouched. A phone with no IR service gets no manager.
        if (mCIR == null || !mCIR.hasIrEmitter()) {
            Toast.makeText(this, "未找到红外发生器", Toast.LENGTH_SHORT).show();
            return;
        }


        // In every branch below, the row is sent first and the counter moves afterward. An
        // exception from parsing or sending is caught before the counter changes, so the same row
        // is tried again on the next press.
        switch (view.getId()) {
            case R.id.img_turnOff:
                JSONObject jsonObjectPower;
                try {
                    // With turnOff at 1, the first press sends row 1 and shows its "function"
                    // text, and the flip below leaves 0 for the next press.
                    jsonObjectPower = jsonArray.getJSONObject(turnOff);
                    tvMoshi.setText(jsonObjectPower.getString("function"));
                    sendMsg(stringConvertInt(jsonObjectPower.getString("irCode")));
                    if (turnOff==0){
                        turnOff =1;
                    }else {
                        turnOff =0;
                    }

                } catch (Exception e) {
                    Log.v("DDD", e.toString());
                }
                break;
            case R.id.lly_mode://模式
                // The mode button walks rows 2 to 6. After row 6 is sent moshi rewinds to 2, so
                // the next press sends row 2 again.
                if (moshi < 7) {
                    try {
                        JSONObject jsonObjectMode = jsonArray.getJSONObject(moshi);
                        // Characters 2 to 3 of the function text become the mode name. The later
                        // branches compare it with 制冷, 制热, 自动, 通风 and 除湿. A function text shorter
                        // than four characters throws, so no mode is stored and moshi does not
                        // advance.
                        dangqmoshi = jsonObjectMode.getString("function").substring(2, 4);
                        tvMoshi.setText(dangqmoshi+"模式");
                        sendMsg(stringConvertInt(jsonObjectMode.getString("irCode")));

                        moshi = moshi < 6 ? moshi + 1 : 2;

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    moshi=2;
                }

                break;
            case R.id.img_tempAdd://加
                // Before any mode is chosen, plus uses the cooling counter. Pressing plus from 10
                // sends rows 10, 11 and so on up to 21.
                if (dangqmoshi.length()==0){
                    if (iceTemp < 22) {
                        try {
                            JSONObject jsonObjectTemp = jsonArray.getJSONObject(iceTemp);
                            Log.e(TAG, "onClick: =============1===============>"+jsonObjectTemp.getString("function"));
                            // Characters 8 and 9 of the function text are shown as the two-digit
                            // temperature.
                            tvTempNum.setText(jsonObjectTemp.getString("function").substring(8, 10));
                            sendMsg(stringConvertInt(jsonObjectTemp.getString("irCode")));
                            // At row 21 the counter stays put, so further presses keep sending row
                            // 21.
                            if (iceTemp==21){
                            }else {
                                iceTemp++;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        iceTemp=iceTemp;
                    }

                }else if (dangqmoshi.equals("制热")){
                    // Heating plus sends the current row and then steps up. At 36 it stops moving,
                    // so row 36 is resent on each further press.
                    if (hotIndex < 37){
                        try {
                            if (hotIndex==37){
                                hotIndex=hotIndex-1;
                            }else{
                                hotIndex=hotIndex;
                            }
                            JSONObject jsonObjectTemp = jsonArray.getJSONObject(hotIndex);
                            Log.e(TAG, "onClick: ============2================>"+jsonObjectTemp.getString("function"));
                            tvTempNum.setText(jsonObjectTemp.getString("function").substring(8, 10));
                            sendMsg(stringConvertInt(jsonObjectTemp.getString("irCode")));
                            if (hotIndex==36){
                            }else {
                                hotIndex++;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        // Heating plus can only reach this branch once hotIndex is 37 or more.
                        hotIndex=22;
                    }
                }else if (dangqmoshi.equals("制冷")){
                    // Cooling steps upward through rows 10 to 21 and then keeps sending row 21.
                    if (iceTemp < 22) {
                        try {
                            JSONObject jsonObjectTemp = jsonArray.getJSONObject(iceTemp);
                            Log.e(TAG, "onClick: ============3================>"+jsonObjectTemp.getString("function"));
                            tvTempNum.setText(jsonObjectTemp.getString("function").substring(8, 10));
                            sendMsg(stringConvertInt(jsonObjectTemp.getString("irCode")));
                            if (iceTemp==21){
                            }else {
                             iceTemp++;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        iceTemp=7;
                    }
                }else if (dangqmoshi.equals("通风")){
                    // Ventilation plus steps from the current row up to 51 and then holds there.
                    // The 自动 and 除湿 modes have no temperature branch, so in those modes plus and
                    // minus send nothing.
                    if (tongFeng < 52){
                        try {
                            JSONObject jsonObjectTemp = jsonArray.getJSONObject(tongFeng);
                            Log.e(TAG, "onClick: =============4===============>"+jsonObjectTemp.getString("function"));
                            tvTempNum.setText(jsonObjectTemp.getString("function").substring(8, 10));
                            sendMsg(stringConvertInt(jsonObjectTemp.getString("irCode")));
                            if (tongFeng==51){
                            }else {
                                tongFeng++;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        tongFeng=37;
                    }
                }
                break;
            case R.id.img_tempLess://减
                if (dangqmoshi.length()==0){
                    // Minus sends the current row and then steps down while the counter is above
                    // 7. From 9, it sends row 9, then row 8, and then stops at 7 with nothing
                    // sent.
                    if (iceTemp > 7) {
                        try {
                            JSONObject jsonObjectTemp = jsonArray.getJSONObject(iceTemp);
                            Log.e(TAG, "onClick: =============5===============>"+jsonObjectTemp.getString("function"));
                            tvTempNum.setText(jsonObjectTemp.getString("function").substring(8, 10));
                            sendMsg(stringConvertInt(jsonObjectTemp.getString("irCode")));
                             // After this decrement, the counter points at the row the next press
                             // of either button will send.
                             iceTemp--;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        iceTemp=iceTemp;
                    }

                }else if (dangqmoshi.equals("制热")){
                    // Heating minus sends rows down to 23. After that the counter rests at 22, and
                    // a following plus sends row 22.
                    if (hotIndex > 22){
                        try {
                            JSONObject jsonObjectTemp = jsonArray.getJSONObject(hotIndex);
                            Log.e(TAG, "onClick: =============6===============>"+jsonObjectTemp.getString("function"));
                            tvTempNum.setText(jsonObjectTemp.getString("function").substring(8, 10));
                            sendMsg(stringConvertInt(jsonObjectTemp.getString("irCode")));
                            hotIndex--;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        hotIndex=22;
                    }

                }else if (dangqmoshi.equals("制冷")){
                    // Cooling minus uses the same counter and floor of 7 as the no-mode branch
                    // above.
                    if (iceTemp > 7) {
                        try {
                            JSONObject jsonObjectTemp = jsonArray.getJSONObject(iceTemp);
                            Log.e(TAG, "onClick: =============7===============>"+jsonObjectTemp.getString("function"));
                            tvTempNum.setText(jsonObjectTemp.getString("function").substring(8, 10));
                            sendMsg(stringConvertInt(jsonObjectTemp.getString("irCode")));

                             iceTemp--;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        iceTemp=7;
                    }
                }else if (dangqmoshi.equals("通风")){
                    // Ventilation minus sends rows down to 38 and then rests at 37.
                    if (tongFeng > 37){
                        try {
                            JSONObject jsonObjectTemp = jsonArray.getJSONObject(tongFeng);
                            Log.e(TAG, "onClick: ==============8==============>"+jsonObjectTemp.getString("function"));
                            tvTempNum.setText(jsonObjectTemp.getString("function").substring(8, 10));
                            sendMsg(stringConvertInt(jsonObjectTemp.getString("irCode")));
                            tongFeng--;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        tongFeng=37;
                    }
                }

                break;

                //*****************       扫风
            case R.id.lly_saofeng:
                // With no mode chosen, sweep uses its own counter. It sends rows 65 to 76 once
                // each, in order, and after that every further press sends nothing.
                if (dangqmoshi.length()==0){
                    if (saoFeng < 77) {
                        try {
                            JSONObject jsonObjectSao = jsonArray.getJSONObject(saoFeng);
                            Log.e("扫风", "onClick:========9========》 "+jsonObjectSao.getString("function"));
                            String irCode =jsonObjectSao.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            saoFeng++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        saoFeng=saoFeng;
                    }
                }else if (dangqmoshi.equals("制冷")){
                    // Sweep rows per mode are cooling 57 to 59, heating 60 to 62, auto 63 to 65,
                    // ventilation 66 to 68 and dehumidify 69 to 71. The counter is shared by all
                    // modes and starts at 58. A value outside the current mode's block, past its
                    // top or left by another mode, rewinds to that block's first row and sends
                    // nothing on that press.
                    if (iceFengX >= 57 && iceFengX < 60) {
                        try {
                            JSONObject jsonObjectSao = jsonArray.getJSONObject(iceFengX);
                            Log.e("扫风制冷", "onClick:=======10=========》 "+jsonObjectSao.getString("function"));
                            String irCode =jsonObjectSao.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            iceFengX++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        // For example, starting at 58, cooling sweep sends 58, then 59. The next
                        // press finds 60, rewinds to 57 and sends nothing, and the press after
                        // that sends 57.
                        iceFengX=57;
                    }

                } else if (dangqmoshi.equals("制热")){
                    if (iceFengX >= 60 && iceFengX < 63) {
                        try {
                            JSONObject jsonObjectSao = jsonArray.getJSONObject(iceFengX);
                            Log.e("扫风制热", "onClick:=======11=========》 "+jsonObjectSao.getString("function"));
                            String irCode =jsonObjectSao.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            iceFengX++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        iceFengX=60;
                    }

                } else if (dangqmoshi.equals("自动")){
                    if (iceFengX >= 63 && iceFengX < 66) {
                        try {
                            JSONObject jsonObjectSao = jsonArray.getJSONObject(iceFengX);
                            Log.e("扫风自动", "onClick:========12========》 "+jsonObjectSao.getString("function"));
                            String irCode =jsonObjectSao.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            iceFengX++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        iceFengX=63;
                    }

                } else if (dangqmoshi.equals("通风")){
                    if (iceFengX >= 66 && iceFengX < 69) {
                        try {
                            JSONObject jsonObjectSao = jsonArray.getJSONObject(iceFengX);
                            Log.e("扫风通风", "onClick:========13========》 "+jsonObjectSao.getString("function"));
                            String irCode =jsonObjectSao.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            iceFengX++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        iceFengX=66;
                    }

                } else if (dangqmoshi.equals("除湿")){
                    if (iceFengX >= 69 && iceFengX < 72) {
                        try {
                            JSONObject jsonObjectSao = jsonArray.getJSONObject(iceFengX);
                            Log.e("扫风除湿", "onClick:========14========》 "+jsonObjectSao.getString("function"));
                            String irCode =jsonObjectSao.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            iceFengX++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        iceFengX=69;
                    }

                }

            break;

                //             风量
            case R.id.lly_speed:
                // With no mode chosen, speed sends rows 80 to 93 once each. From 94 onward,
                // presses send nothing.
                if (dangqmoshi.length()==0){
                    if (fengLiang < 94) {
                        try {
                            JSONObject jsonObjectSpeed = jsonArray.getJSONObject(fengLiang);
                            Log.e(TAG, "onClick: --------------11--------------》"+fengLiang);
                            // Characters 7 and 8 of the function text name the fan speed. They
                            // choose the icon and never change what is transmitted.
                            String speed =jsonObjectSpeed.getString("function").substring(7, 9);
                            Log.e("风量", "onClick:========15=========》 "+speed+"\n"+jsonObjectSpeed.getString("function"));

                            // 自动 and 低风 share the low icon, 中风 gets the middle icon and 高风 the
                            // large one. Any other text leaves the icon as it was.
                            if (speed.equals("自动")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("低风")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("中风")){
                                imgSpeed.setBackgroundResource(R.mipmap.centerfeng);
                            }else if (speed.equals("高风")){
                                imgSpeed.setBackgroundResource(R.mipmap.bigfeng);
                            }
                            String irCode =jsonObjectSpeed.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            // The counter moves only after a successful send. A failed lookup or
                            // send leaves it on the same row.
                            fengLiang++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        } else{
                        fengLiang=fengLiang;
                    }
                }else if (dangqmoshi.equals("制冷")){
                    // fengLiang is one counter shared by every mode. Cooling uses rows 77 to 80,
                    // and a value outside them, including one left by another mode, rewinds to 77
                    // without sending.
                    if (fengLiang >= 77 && fengLiang < 81) {
                        try {
                            JSONObject jsonObjectSpeed = jsonArray.getJSONObject(fengLiang);
                            Log.e(TAG, "onClick: --------------22--------------》"+fengLiang);
                            String speed =jsonObjectSpeed.getString("function").substring(7, 9);
                            Log.e("风量", "onClick:========16=========》 "+speed+"\n"+jsonObjectSpeed.getString("function"));

                            if (speed.equals("自动")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("低风")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("中风")){
                                imgSpeed.setBackgroundResource(R.mipmap.centerfeng);
                            }else if (speed.equals("高风")){
                                imgSpeed.setBackgroundResource(R.mipmap.bigfeng);
                            }
                            String irCode =jsonObjectSpeed.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            fengLiang++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        // For example, starting from the initial 80 in cooling, one press sends
                        // row 80 and leaves 81. The next press finds 81 outside 77 to 80 and
                        // rewinds to 77 without sending.
                        fengLiang=77;
                    }

                } else if (dangqmoshi.equals("制热")){
                    // Heating, auto, ventilation and dehumidify use rows 81 to 84, 85 to 88, 89 to
                    // 92 and 93, and each rewinds to its own first row in the same way.
                    if (fengLiang >= 81 && fengLiang < 85) {
                        try {
                            JSONObject jsonObjectSpeed = jsonArray.getJSONObject(fengLiang);
                            Log.e(TAG, "onClick: --------------33--------------》"+fengLiang);
                            String speed =jsonObjectSpeed.getString("function").substring(7, 9);
                            Log.e("风量", "onClick:=======17==========》 "+speed+"\n"+jsonObjectSpeed.getString("function"));

                            if (speed.equals("自动")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("低风")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("中风")){
                                imgSpeed.setBackgroundResource(R.mipmap.centerfeng);
                            }else if (speed.equals("高风")){
                                imgSpeed.setBackgroundResource(R.mipmap.bigfeng);
                            }
                            String irCode =jsonObjectSpeed.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            fengLiang++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        fengLiang=81;
                    }

                } else if (dangqmoshi.equals("自动")){
                    if (fengLiang >= 85 && fengLiang < 89) {
                        try {
                            JSONObject jsonObjectSpeed = jsonArray.getJSONObject(fengLiang);
                            Log.e(TAG, "onClick: --------------44--------------》"+fengLiang);
                            String speed =jsonObjectSpeed.getString("function").substring(7, 9);
                            Log.e("风量", "onClick:=======18==========》 "+speed+"\n"+jsonObjectSpeed.getString("function"));

                            if (speed.equals("自动")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("低风")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("中风")){
                                imgSpeed.setBackgroundResource(R.mipmap.centerfeng);
                            }else if (speed.equals("高风")){
                                imgSpeed.setBackgroundResource(R.mipmap.bigfeng);
                            }
                            String irCode =jsonObjectSpeed.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            fengLiang++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        fengLiang=85;
                    }

                } else if (dangqmoshi.equals("通风")){
                    if (fengLiang >= 89 && fengLiang < 93) {
                        try {
                            JSONObject jsonObjectSpeed = jsonArray.getJSONObject(fengLiang);
                            Log.e(TAG, "onClick: --------------55--------------》"+fengLiang);
                            String speed =jsonObjectSpeed.getString("function").substring(7, 9);
                            Log.e("风量", "onClick:========19=========》 "+speed+"\n"+jsonObjectSpeed.getString("function"));

                            if (speed.equals("自动")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("低风")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }else if (speed.equals("中风")){
                                imgSpeed.setBackgroundResource(R.mipmap.centerfeng);
                            }else if (speed.equals("高风")){
                                imgSpeed.setBackgroundResource(R.mipmap.bigfeng);
                            }
                            String irCode =jsonObjectSpeed.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            fengLiang++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        fengLiang=89;
                    }

                } else if (dangqmoshi.equals("除湿")){
                    // Dehumidify has a single speed row, 93. Each press alternates between sending
                    // row 93 and rewinding to 93 without sending.
                    if (fengLiang >= 93 && fengLiang < 94) {
                        try {
                            JSONObject jsonObjectSpeed = jsonArray.getJSONObject(fengLiang);
                            Log.e(TAG, "onClick: --------------66--------------》"+fengLiang);
                            String speed =jsonObjectSpeed.getString("function").substring(7, 9);
                            Log.e("风量", "onClick:========20=========》 "+speed+"\n"+jsonObjectSpeed.getString("function"));

                            // Only 低风 changes the icon in this mode.
                            if (speed.equals("低风")){
                                imgSpeed.setBackgroundResource(R.mipmap.lessfeng);
                            }
                            String irCode =jsonObjectSpeed.getString("irCode");
                            sendMsg(stringConvertInt(irCode));
                            fengLiang++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        fengLiang=93;
                    }

                }
                break;



        }
    }





    /**
     * Transmits one pattern. Any exception thrown here reaches the caller's catch, so the caller's
     * counter is not advanced.
     */
    private void sendMsg(int[] pattern) {

        // This repeats the emitter check made in onClick. mCIR itself must already be non-null
        // here, since it is dereferenced without a check.
        if (!mCIR.hasIrEmitter()) {
            Toast.makeText(this, "未找到红外发生器", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.v("DDD321", Arrays.toString(pattern));
        try {
            // The carrier frequency is read from the table on every send rather than cached once
            // at load time.
            fre = jsonObject.getString("fre");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ConsumerIrManager.transmit takes the carrier frequency in hertz and a pattern of
        // alternating on and off durations in microseconds. A "fre" value that is not a whole
        // number throws NumberFormatException here.
        mCIR.transmit(Integer.valueOf(fre), pattern);
    }
    /**
     * 将String类型转为int类型的数组
     */
    private int[] stringConvertInt(String string) {
        // Returns a new array each call. Null or empty input gives a zero-length array.
        String[] buff = new String[0];
        int[] irCodeList = new int[0];
        if (TextUtils.isEmpty(string)) {
            return irCodeList;
        } else {
            // Each comma-separated token becomes one duration. For example, "9000,4500,560" gives
            // {9000, 4500, 560}.
            buff = string.split(",");
            irCodeList = new int[buff.length];
            for (int i = 0; i < buff.length; i++) {
                // parseInt accepts no spaces, so a token such as " 560" throws
                // NumberFormatException. The caller catches it and does not advance its counter.
                irCodeList[i] = Integer.parseInt(buff[i]);
            }
            return irCodeList;
        }
    }


    @Override
    protected void onDestroy() {
        // Only the default teardown runs. The loaded table and all counters go away with the
        // activity, so a new start begins again from the initial rows.
        super.onDestroy();
    }
}
