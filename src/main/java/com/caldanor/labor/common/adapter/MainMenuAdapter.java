/*
 * Binds home-menu entries: for each CommonAppModBean it shows an experience badge, the app name in
 * an optional custom colour, and a logo loaded through the injected Glide RequestManager with a
 * default placeholder. A red dot appears only on the "more" entry, and only when that entry's
 * isShowDifferentRed flag is set.
 */
package com.caldanor.labor.common.adapter;

import android.graphics.Color;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.common.R;

import java.util.List;

public class MainMenuAdapter extends BaseQuickAdapter<MainFragmentBean.DataBean.CommonAppModBean, BaseViewHolder> {
    private static final String MODULE_CODE_VALUE = "more"; //更多模块编码
    private RequestManager glide;

    public MainMenuAdapter(int layoutResId, List<MainFragmentBean.DataBean.CommonAppModBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentBean.DataBean.CommonAppModBean item) {
        //体验版图标
        if (item.getIsTest() == 1) {
            helper.setVisible(R.id.ivMenuExperience, true);
        } else {
            helper.setVisible(R.id.ivMenuExperience, false);
        }
        //名称
        helper.setText(R.id.tvMenuItem, item.getAppName());
        //logo
        GlideShowUtils.loadFromUrl(glide, item.getLogo(), helper.getView(R.id.ivMenuItem), R.drawable.icon_menu_default);
        //名称颜色
        if (!StringUtil.isEmpty(item.getNameColor())) {
            // A colour string Color.parseColor cannot parse falls back to the primary text colour.
            try {
                // For example "#FF3366" parses, while "#12" throws and falls to the catch.
                helper.setTextColor(R.id.tvMenuItem, Color.parseColor(item.getNameColor()));
            } catch (IllegalArgumentException e) {
                helper.setTextColor(R.id.tvMenuItem, Utils.getColor(mContext, R.color.common_color_text_primary));
            }
        } else {
            helper.setTextColor(R.id.tvMenuItem, Utils.getColor(mContext, R.color.common_color_text_primary));
        }
        //更多按钮红点
        if (StringUtil.isEqual(item.getAppCode(), MODULE_CODE_VALUE)) {
            // Any entry other than "more", or "more" without the flag, gets the dot removed from
            // layout; setting it explicitly in both branches matters because holders are reused
            // across entries.
            if (item.isShowDifferentRed()) {
                helper.setVisible(R.id.ivRedPoint, true);
            } else {
                helper.setGone(R.id.ivRedPoint, false);
            }
        } else {
            helper.setGone(R.id.ivRedPoint, false);
        }
    }
}
