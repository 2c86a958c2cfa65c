/*
 * Binds each position bean to a row of the layout passed in. Its image URL is loaded through
 * GlideShowUtils with the activity's RequestManager and a default logo drawable. Its name,
 * distance and address fill the three text views.
 */
package com.caldanor.labor.position.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.position.R;
import com.caldanor.labor.position.bean.PositionsBean;

import java.util.List;

public class PositionsAdapter extends BaseQuickAdapter<PositionsBean.DataBean, BaseViewHolder> {
    private RequestManager glide;

    public PositionsAdapter(int layoutResId, List<PositionsBean.DataBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PositionsBean.DataBean item) {
        GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(item.getImageUrl()), helper.getView(R.id.ivLogo), R.drawable.icon_business_logi_default);
        // Every value passes through StringUtil.isEmptyConvert before display, the image URL
        // included.
        helper.setText(R.id.tvBusinessName,  StringUtil.isEmptyConvert(item.getpName()));
        helper.setText(R.id.tvDistance,  StringUtil.isEmptyConvert(item.getDistance()));
        helper.setText(R.id.tvBusinessAddress,  StringUtil.isEmptyConvert(item.getpAddress()));
    }
}
