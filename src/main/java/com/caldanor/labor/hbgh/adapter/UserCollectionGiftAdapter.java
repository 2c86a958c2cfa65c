/*
 * Binds a list of collected gifts, one row each with title, amount, duration and kind as text.
 * Every value passes through StringUtil.isEmptyConvert before setText, and the Glide manager
 * passed in is stored on the adapter.
 */
package com.caldanor.labor.hbgh.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.bean.MyCollectGiftBean;

import java.util.List;

public class UserCollectionGiftAdapter extends BaseQuickAdapter<MyCollectGiftBean.DataBean.ListBean, BaseViewHolder> {

    private RequestManager glide;

    public UserCollectionGiftAdapter(int layoutResId, @Nullable List<MyCollectGiftBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectGiftBean.DataBean.ListBean item) {
        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getTitle()));
        helper.setText(R.id.tvAmount, StringUtil.isEmptyConvert(item.getAmount()));
        helper.setText(R.id.tvDuration, StringUtil.isEmptyConvert(item.getDuration()));
        helper.setText(R.id.tvKind, StringUtil.isEmptyConvert(item.getKind()));
    }
}
