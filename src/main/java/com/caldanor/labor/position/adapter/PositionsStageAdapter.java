/*
 * Binds staff entries to rows of the caller's layout. The photo URL loads into ivLogo through
 * GlideShowUtils with the shared RequestManager and the default logo drawable. Name, phone and
 * business text fill the three text views.
 */
package com.caldanor.labor.position.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.position.R;
import com.caldanor.labor.position.bean.PositionsStageBean;

import java.util.List;

public class PositionsStageAdapter extends BaseQuickAdapter<PositionsStageBean.DataBean.StaffBean, BaseViewHolder> {
    private RequestManager glide;

    public PositionsStageAdapter(int layoutResId, List<PositionsStageBean.DataBean.StaffBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PositionsStageBean.DataBean.StaffBean item) {
        // Unlike the regulation rows, these rows keep the logo area and load an image on every
        // bind.
        GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(item.getPhoto()), helper.getView(R.id.ivLogo), R.drawable.icon_business_logi_default);
        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getName()));
        helper.setText(R.id.tvPhone, StringUtil.isEmptyConvert(item.getPhone()));
        helper.setText(R.id.tvContent, StringUtil.isEmptyConvert(item.getBusiness()));
    }
}
