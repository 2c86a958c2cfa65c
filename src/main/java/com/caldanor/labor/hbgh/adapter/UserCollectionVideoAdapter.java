/*
 * Binds collected video items into BaseQuickAdapter rows using the layout passed to the
 * constructor, showing each item's title, duration and cover image loaded through the shared Glide
 * RequestManager.
 */
package com.caldanor.labor.hbgh.adapter;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.bean.MyCollectVideoBean;

import java.util.List;

public class UserCollectionVideoAdapter extends BaseQuickAdapter<MyCollectVideoBean.DataBean.ListBean, BaseViewHolder> {

    private RequestManager glide;

    public UserCollectionVideoAdapter(int layoutResId, List<MyCollectVideoBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectVideoBean.DataBean.ListBean item) {
        helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));
        helper.setText(R.id.tvDuration, StringUtil.isEmptyConvert(item.getDuration()));

        // Unlike the title and duration, the cover URL is passed to the loader as it is, without
        // isEmptyConvert.
        GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, item.getCoverPic(), helper.getView(R.id.ivCoverPic));
    }
}
