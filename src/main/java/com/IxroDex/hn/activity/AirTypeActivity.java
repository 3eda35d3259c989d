/*
 * Shows a list of air-conditioner brands read from the bundled air_type.json asset and opens
 * AirRequestActivity with the tapped brand. initView parses the JSON into records, hands that list
 * to the adapter, and sets up the click handlers and EventBus registration. The click handler
 * reads records by position, so it relies on the adapter showing the records in the same order.
 * Any AirRequestEventBus event received while registered closes this screen.
 */
package com.IxroDex.hn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxroDex.hn.R;
import com.IxroDex.hn.adapter.AirTypeAdapter;
import com.IxroDex.hn.base.BaseActivity;
import com.IxroDex.hn.bean.AirTypeBean;
import com.IxroDex.hn.eventbus.AirRequestEventBus;
import com.IxroDex.hn.utils.GetJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择空调品牌
 */
public class AirTypeActivity extends BaseActivity {
    @BindView(R.id.ib_more)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.rcl_airType)
    RecyclerView rclAirType;
    private AirTypeAdapter adapter;
    /**
     * Holds the whole parsed file; after parsing only its RECORDS list is used.
     */
    private AirTypeBean typeBeans;
    //数据集合
    private List<AirTypeBean.RECORDSBean> records;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_type);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle.setText("请选择空调品牌");
        ibBack.setImageResource(R.mipmap.back);
        //获取json并除去前面的特殊字符
        String airTypeJson = GetJsonUtil.getJSONFile(this, "air_type.json").replace("\uFEFF", "");
        //日志输出json
        Log.e(TAG, "initView: ===========================>" + airTypeJson);
        //解析json
        typeBeans = new Gson().fromJson(airTypeJson, AirTypeBean.class);
        // The same list instance goes to the adapter and is used by the click handler to look up
        // the tapped item.
        records = typeBeans.getRECORDS();
        //适配器
        adapter = new AirTypeAdapter(R.layout.recycle_air_type_item, records);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        //为RecyclerView设置布局管理器
        rclAirType.setLayoutManager(linearLayoutManager);
        //为RecyclerView设置适配器
        rclAirType.setAdapter(adapter);
        //item的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转界面，显示选择的空调品牌
                showToast("您选择了："+records.get(position).getName());
                // Each click builds a new Intent and overwrites the field, so it only ever holds
                // the most recent selection.
                intent=new Intent(AirTypeActivity.this,AirRequestActivity.class);
                // The tapped record's name and attribute type code travel as extras under the keys
                // airTypeName and airTypeCode.
                intent.putExtra("airTypeName",records.get(position).getName());
                intent.putExtra("airTypeCode",records.get(position).getAttribute_type_cd());
                startActivity(intent);
            }
        });
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /*
        * 注册事件
        * */
        if (!EventBus.getDefault().isRegistered(this)){
            // The isRegistered check matters because EventBus throws if the same subscriber is
            // registered twice.
            EventBus.getDefault().register(this);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)//可以在主线程中接收另外线程中发送的消息
    public void onMessageEvent(AirRequestEventBus airRequestEventBus) {
        // The event's contents are ignored. With ThreadMode.MAIN, finish runs on the main thread
        // even when the event is posted from another thread.
        finish();
    }
}
