/*
 * Binds each position into a row with a logo image, name, distance and address. The logo URL
 * passes through isEmptyConvert before it reaches Glide, and R.drawable.icon_business_logi_default
 * is passed as the fallback image for the logo.
 */
package com.caldanor.labor.hbgh.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.bean.PositionsBean;

import java.util.List;

public class PositionsAdapter extends BaseQuickAdapter<PositionsBean.DataBean.ListBean, BaseViewHolder> {

    private RequestManager glide;

    public PositionsAdapter(int layoutResId, @Nullable List<PositionsBean.DataBean.ListBean> data,
                            RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionsBean.DataBean.ListBean item) {
        // The URL is normalised by isEmptyConvert first, so a null imageUrl never reaches the
        // loader directly.
        GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(item.getImageUrl()),
                helper.getView(R.id.ivLogo), R.drawable.icon_business_logi_default);
        helper.setText(R.id.tvBusinessName, StringUtil.isEmptyConvert(item.getPName()));
        helper.setText(R.id.tvDistance,StringUtil.isEmptyConvert(item.getDistance()));
        helper.setText(R.id.tvBusinessAddress,StringUtil.isEmptyConvert(item.getPAddress()));
    }
}
