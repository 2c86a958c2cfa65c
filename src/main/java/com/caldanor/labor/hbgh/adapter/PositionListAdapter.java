/*
 * Binds each nearby position into one row of name, distance and address, showing every field
 * through StringUtil.isEmptyConvert so missing values are never passed raw to setText. It has no
 * image loading or click wiring of its own.
 */
package com.caldanor.labor.hbgh.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.bean.PositionsBean;

import java.util.List;

public class PositionListAdapter extends BaseQuickAdapter<PositionsBean.DataBean.ListBean,BaseViewHolder> {

    public PositionListAdapter(int layoutResId, @Nullable List<PositionsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionsBean.DataBean.ListBean item) {
        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getPName()));
        helper.setText(R.id.tvDistance,StringUtil.isEmptyConvert(item.getDistance()));
        helper.setText(R.id.tvAddress,StringUtil.isEmptyConvert(item.getPAddress()));
    }
}
