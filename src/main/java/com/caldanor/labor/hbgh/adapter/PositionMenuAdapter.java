/*
 * Shows the position menu entries as a name plus a logo loaded through the supplied Glide manager,
 * falling back to a default menu icon. Each item's isSelected flag decides whether the entry is
 * drawn highlighted, so changing the selection means updating the flags and rebinding.
 */
package com.caldanor.labor.hbgh.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.bean.PositionMenuBean;

import java.util.List;

public class PositionMenuAdapter extends BaseQuickAdapter<PositionMenuBean, BaseViewHolder> {

    private RequestManager glide;

    public PositionMenuAdapter(int layoutResId, @Nullable List<PositionMenuBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionMenuBean item) {
        helper.setText(R.id.tvMenuItem, StringUtil.isEmptyConvert(item.getAppName()));
        ImageView ivMenuItem = helper.getView(R.id.ivMenuItem);
        GlideShowUtils.loadFromUrl(glide,item.getLogo(),ivMenuItem,R.drawable.icon_menu_default);
        // Selected entries get the theme color and a highlight background. Unselected entries are
        // reset to a fixed gray hex color and have their background cleared, because a recycled
        // row may still carry the highlight from a selected item.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tvMenuItem, Utils.getColor(mContext, R.color.theme_color));
            ivMenuItem.setBackgroundResource(R.drawable.sh_position_select);
        } else {
            helper.setTextColor(R.id.tvMenuItem, Color.parseColor("#666666"));
            ivMenuItem.setBackground(null);
        }
    }
}
