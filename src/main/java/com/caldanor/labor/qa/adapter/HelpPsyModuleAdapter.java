/*
 * Binds each module entry to a row with its name, a name color parsed from the item's text, and
 * its logo. A missing or unparsable color falls back to the gray resource. Unlike an adapter that
 * stores its own Context, this one resolves the gray through BaseQuickAdapter's mContext, which
 * the base class fills in before rows are bound.
 */
package com.caldanor.labor.qa.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.qa.R;

import java.util.List;

public class HelpPsyModuleAdapter extends BaseQuickAdapter<MainFragmentBean.DataBean.CommonAppModBean, BaseViewHolder> {

    private RequestManager glide;

    public HelpPsyModuleAdapter(int layoutResId, List<MainFragmentBean.DataBean.CommonAppModBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide=glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentBean.DataBean.CommonAppModBean item) {

        helper.setText(R.id.tvName,StringUtil.isEmptyConvert(item.getAppName()));


        // An empty color falls back to gray. Any other value goes to Color.parseColor, which
        // accepts forms such as "#FF5722"; unparsable text also falls back to gray.
        if (StringUtil.isEmpty(item.getNameColor())){
            // mContext comes from the base class, so no Context has to be passed to the
            // constructor.
            helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext,R.color.gray_666666));
        }else {
            try {
                helper.setTextColor(R.id.tvName, Color.parseColor(item.getNameColor()));
            } catch (IllegalArgumentException e) {
                helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext,R.color.gray_666666));
            }
        }

        // The logo goes through loadFromUrl with the constructor's RequestManager, into ivIcon.
        GlideShowUtils.loadFromUrl(glide,StringUtil.isEmptyConvert(item.getLogo()),helper.getView(R.id.ivIcon));

    }


}
