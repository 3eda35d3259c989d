package com.IxroDex.hn.adapter;

import com.IxroDex.hn.R;
import com.IxroDex.hn.bean.AirTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The air-conditioner brands to choose from.
 */
public class AirTypeAdapter extends BaseQuickAdapter<AirTypeBean.RECORDSBean, BaseViewHolder> {

    public AirTypeAdapter(int layoutResId, List<AirTypeBean.RECORDSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTypeBean.RECORDSBean item) {
        helper.setText(R.id.tv_airType, item.getName());
    }
}
