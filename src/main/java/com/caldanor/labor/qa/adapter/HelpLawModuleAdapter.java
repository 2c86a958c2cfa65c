/*
 * Binds one module entry per row: its name, a name color given by the item as text and parsed at
 * bind time, and its logo image. When the color is missing or cannot be parsed, the gray color
 * resource is used instead. The Context passed to the constructor is used only to resolve that
 * gray, and the RequestManager is used for the logo.
 */
package com.caldanor.labor.qa.adapter;

import android.content.Context;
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

public class HelpLawModuleAdapter extends BaseQuickAdapter<MainFragmentBean.DataBean.CommonAppModBean, BaseViewHolder> {

    /**
     * Kept from the constructor so the gray fallback can be resolved without relying on the base
     * class's context.
     */
    private Context context;
    private RequestManager glide;

    public HelpLawModuleAdapter(Context context, int layoutResId, List<MainFragmentBean.DataBean.CommonAppModBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.context=context;
        this.glide=glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentBean.DataBean.CommonAppModBean item) {

        helper.setText(R.id.tvName,StringUtil.isEmptyConvert(item.getAppName()));


        // An empty color falls back to gray. Any other value goes to Color.parseColor, which
        // accepts forms such as "#FF5722" or "#80FF5722"; text it cannot parse also falls back
        // to gray.
        if (StringUtil.isEmpty(item.getNameColor())){
            helper.setTextColor(R.id.tvName, ContextCompat.getColor(context,R.color.gray_666666));
        }else {
            try {
                helper.setTextColor(R.id.tvName, Color.parseColor(item.getNameColor()));
            } catch (IllegalArgumentException e) {
                helper.setTextColor(R.id.tvName, ContextCompat.getColor(context,R.color.gray_666666));
            }
        }

        // The logo goes through loadFromUrl with the constructor's RequestManager, into ivIcon.
        GlideShowUtils.loadFromUrl(glide,StringUtil.isEmptyConvert(item.getLogo()),helper.getView(R.id.ivIcon));

    }


}
