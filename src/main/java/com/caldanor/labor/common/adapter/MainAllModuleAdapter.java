/*
 * Binds one module tile per CommonAppModBean in a flat grid: an experience badge, an operation
 * icon chosen from the state string, the name in an optional server-supplied colour, and a logo
 * loaded through the injected Glide RequestManager. The operation icon is registered as a
 * child-click target, so taps on it reach whatever OnItemChildClickListener the caller sets on
 * this adapter, together with the item position.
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

public class MainAllModuleAdapter extends BaseQuickAdapter<MainFragmentBean.DataBean.CommonAppModBean, BaseViewHolder> {
    private static final String STATE_ZERO = "0"; //固定 不可删除
    private static final String STATE_ONE = "1"; //可删除
    /**
     * Supplied by the caller and only passed on to GlideShowUtils, so logo loads use that caller's
     * RequestManager.
     */
    private RequestManager glide;

    public MainAllModuleAdapter(int layoutResId, List<MainFragmentBean.DataBean.CommonAppModBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentBean.DataBean.CommonAppModBean item) {
        //体验版图标
        if (item.getIsTest() == 1) {
            // Only an isTest of exactly 1 shows the badge; 0 or any other number hides it.
            helper.setVisible(R.id.ivMenuExperience, true);
        } else {
            helper.setVisible(R.id.ivMenuExperience, false);
        }
        //操作图标 0隐藏 1移除 其他添加
        if (!StringUtil.isEqual(item.getState(), STATE_ZERO)) {
            // Three-way choice: "0" hides the icon, "1" shows the remove icon, and any other
            // state, such as "2", shows the add icon.
            if (StringUtil.isEqual(item.getState(), STATE_ONE)) {
                helper.setImageResource(R.id.ivModuleOperation, R.drawable.icon_main_module_remove);
            } else {
                helper.setImageResource(R.id.ivModuleOperation, R.drawable.icon_main_module_add);
            }
            helper.setVisible(R.id.ivModuleOperation, true);
        } else {
            helper.setVisible(R.id.ivModuleOperation, false);
        }
        //名称
        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getAppName()));
        if (!StringUtil.isEmpty(item.getNameColor())) {
            // A colour string Color.parseColor cannot parse falls back to the primary text colour.
            try {
                // For example "#FF3366" parses, while "#12" throws and drops to the catch below.
                helper.setTextColor(R.id.tvName, Color.parseColor(item.getNameColor()));
            } catch (IllegalArgumentException e) {
                helper.setTextColor(R.id.tvName, Utils.getColor(mContext, R.color.common_color_text_primary));
            }
        } else {
            helper.setTextColor(R.id.tvName, Utils.getColor(mContext, R.color.common_color_text_primary));
        }
        //logo
        GlideShowUtils.loadFromUrl(glide, item.getLogo(), helper.getView(R.id.ivIcon), R.drawable.icon_menu_default_small);
        //点击
        helper.addOnClickListener(R.id.ivModuleOperation);
    }
}
