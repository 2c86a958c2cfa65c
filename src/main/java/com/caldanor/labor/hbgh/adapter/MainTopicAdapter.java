/*
 * Binds topic-style home menu items: the name, a logo loaded by URL with a default menu drawable
 * passed as the fallback, and a name colour taken from the item when it parses, black otherwise.
 */
package com.caldanor.labor.hbgh.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.hbgh.R;

import java.util.List;

/**
 * 首页 专题方式
 */
public class MainTopicAdapter extends BaseQuickAdapter<MainFragmentBean.DataBean.CommonAppModBean, BaseViewHolder> {
    private static final String MODULE_CODE_VALUE = "more";
    /**
     * The caller's Glide request manager, used for the logo load in convert.
     */
    private RequestManager glide;

    public MainTopicAdapter(int layoutResId, List<MainFragmentBean.DataBean.CommonAppModBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentBean.DataBean.CommonAppModBean item) {
        helper.setText(R.id.tvMenuItem, item.getAppName());
        ImageView ivMenuItem = helper.getView(R.id.ivMenuItem);
        GlideShowUtils.loadFromUrl(glide, item.getLogo(), ivMenuItem, R.drawable.icon_menu_default);
        // An empty nameColor, or one Color.parseColor cannot parse (it takes "#RRGGBB" or
        // "#AARRGGBB"), falls back to black.
        if (!StringUtil.isEmpty(item.getNameColor())) {
            // Catching the exception here keeps one malformed colour value from throwing out of
            // convert and breaking the bind of the whole list.
            try {
                helper.setTextColor(R.id.tvMenuItem, Color.parseColor(item.getNameColor()));
            } catch (IllegalArgumentException e) {
                helper.setTextColor(R.id.tvMenuItem, Utils.getColor(mContext, R.color.black));
            }
        } else {
            // Every path sets a colour, so a recycled row never keeps the previous item's custom
            // colour.
            helper.setTextColor(R.id.tvMenuItem, Utils.getColor(mContext, R.color.black));
        }
    }
}
