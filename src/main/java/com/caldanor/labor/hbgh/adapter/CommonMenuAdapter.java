/*
 * Binds menu entries that show a name, a local icon resource and an optional badge count, swapping
 * the icon and name colour when the entry is selected.
 */
package com.caldanor.labor.hbgh.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.bean.CommonMenuBean;

import java.util.List;

/**
 * 菜单
 */
public class CommonMenuAdapter extends BaseQuickAdapter<CommonMenuBean, BaseViewHolder> {

    public CommonMenuAdapter(int layoutResId, List<CommonMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMenuBean item) {
        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getAppName()));
        // Selected entries get the theme colour and the selected icon resource; the others get the
        // plain icon and grey #666666 text.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tvName, Utils.getColor(mContext, R.color.theme_color));
            helper.setImageResource(R.id.ivIcon, item.getLogoSelectedResId());
        } else {
            helper.setImageResource(R.id.ivIcon, item.getLogoResId());
            helper.setTextColor(R.id.tvName, Color.parseColor("#666666"));
        }
        // The badge text is capped at 99+: a count of 150 shows 99+, 7 shows 7, and zero or a
        // negative count hides the badge so a recycled row does not keep an old count.
        if (item.getBadge() > 0) {
            helper.setVisible(R.id.tvBadgeView, true);
            if (item.getBadge() > 99) {
                helper.setText(R.id.tvBadgeView, "99+");
            } else {
                helper.setText(R.id.tvBadgeView, String.valueOf(item.getBadge()));
            }
        } else {
            helper.setGone(R.id.tvBadgeView, false);
        }
    }
}
