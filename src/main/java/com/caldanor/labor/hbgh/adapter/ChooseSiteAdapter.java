/*
 * Binds each row of a site picker: name, explanation text, logo, and a highlight that follows the
 * item's selected flag. How a row looks depends only on its bean, so changing the selection means
 * updating the beans' flags and rebinding the rows.
 */
package com.caldanor.labor.hbgh.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.common.bean.SiteListBean;
import com.caldanor.labor.hbgh.R;

import java.util.List;

/**
 * 选站点
 */
public class ChooseSiteAdapter extends BaseQuickAdapter<SiteListBean, BaseViewHolder> {
    /**
     * The caller's Glide request manager; the logo load in convert goes through it.
     */
    private RequestManager glide;

    public ChooseSiteAdapter(int layoutResId, List<SiteListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteListBean item) {
        helper.setText(R.id.tvSiteName, item.getName());
        helper.setText(R.id.tvSupport, StringUtil.isEmptyConvert(item.getSiteExplain()));
        ImageView ivLogo = helper.getView(R.id.ivLogo);
        // The launcher icon is passed as the fallback image for the logo load.
        GlideShowUtils.loadFromUrl(glide, item.getLogo(), ivLogo, R.mipmap.ic_launcher);
        // Both branches set the background and both text colours, so a recycled row never keeps
        // the previous item's highlight.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.llProvince, R.drawable.sh_all_blue_6);
            helper.setTextColor(R.id.tvSiteName, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tvSupport, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundRes(R.id.llProvince, R.drawable.sh_all_white_6);
            helper.setTextColor(R.id.tvSiteName, ContextCompat.getColor(mContext, R.color.gray_666666));
            helper.setTextColor(R.id.tvSupport, ContextCompat.getColor(mContext, R.color.common_color_text_thirdary));
        }
    }
}
