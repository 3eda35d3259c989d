package com.IxroDex.hn.adapter;

import com.IxroDex.hn.R;
import com.IxroDex.hn.bean.SaveAirBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The saved air conditioners on the home screen.
 */
public class AirSaveAdapter extends BaseQuickAdapter<SaveAirBean, BaseViewHolder> {

    public AirSaveAdapter(int layoutResId, List<SaveAirBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaveAirBean item) {
        helper.setText(R.id.tv_airName, item.getAirName());
    }
}
