/*
 * Renders a grouped module list: each outer item is one group's list of CommonAppModBean, shown as
 * a titled block holding its own 4-column grid driven by the inner MainAllModuleListItemAdapter.
 * The group title comes from the first module's group name, and an empty group is collapsed. Taps
 * inside a grid are turned into a (group, position) pair and passed to OnItemListener for the tile
 * or OnItemChildListener for the operation icon. The state constants are shared with the inner
 * adapter, which draws each tile the same way as the flat module adapter.
 */
package com.caldanor.labor.common.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.common.R;

import java.util.List;

public class MainAllModuleListAdapter extends BaseQuickAdapter<List<MainFragmentBean.DataBean.CommonAppModBean>, BaseViewHolder> {
    private static final String STATE_ZERO = "0"; //固定 不可删除
    private static final String STATE_ONE = "1"; //可删除
    private RequestManager glide;
    /**
     * Either listener may be null; each callback checks before calling, so that kind of tap is
     * then ignored.
     */
    private OnItemListener onItemListener;
    private OnItemChildListener onItemChildListener;

    public MainAllModuleListAdapter(int layoutResId, List<List<MainFragmentBean.DataBean.CommonAppModBean>> data, RequestManager glide, OnItemListener onItemListener, OnItemChildListener onItemChildListener) {
        super(layoutResId, data);
        this.glide = glide;
        this.onItemListener = onItemListener;
        this.onItemChildListener = onItemChildListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, List<MainFragmentBean.DataBean.CommonAppModBean> item) {
        //列表操作
        RecyclerView view = helper.getView(R.id.recyclerView);
        // A fresh layout manager and inner adapter are built on every bind, so a recycled row
        // never shows the previous group's tiles; the inner adapter works directly on the group
        // list it is given.
        view.setLayoutManager(new GridLayoutManager(mContext, 4));
        MainAllModuleListItemAdapter adapter = new MainAllModuleListItemAdapter(R.layout.adapter_main_all_module, item, glide);
        view.setAdapter(adapter);
        //设置分组名称
        if (!item.isEmpty()) {
            // Read only when the list has an element, since get(0) on an empty group would throw.
            helper.setText(R.id.tvGroupName, StringUtil.isEmptyConvert(item.get(0).getGroupName()));
        }
        //无数据时隐藏分组
        if (item.isEmpty()) {
            // setGone with false removes the block from layout so an empty group takes no space,
            // while setVisible(true) restores it when the holder is reused for a non-empty group.
            helper.setGone(R.id.llMain, false);
        } else {
            helper.setVisible(R.id.llMain, true);
        }
        //点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemListener != null) {
                    // The group index is read when the tap happens, not at bind time, and header
                    // rows are subtracted so it indexes the data list; with one header, a group at
                    // adapter position 3 reports group 2.
                    onItemListener.onItem(helper.getAbsoluteAdapterPosition() - getHeaderLayoutCount(), position);
                }
            }
        });
        //操作图标点击
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Filters to the operation icon, the only child view the inner adapter registers.
                if (view.getId() == R.id.ivModuleOperation) {
                    if (onItemChildListener != null) {
                        onItemChildListener.onItemChild(helper.getAbsoluteAdapterPosition() - getHeaderLayoutCount(), position);
                    }
                }
            }
        });
    }

    /**
     * 内部适配器
     */
    private class MainAllModuleListItemAdapter extends BaseQuickAdapter<MainFragmentBean.DataBean.CommonAppModBean, BaseViewHolder> {
        private RequestManager glide;

        public MainAllModuleListItemAdapter(int layoutResId, List<MainFragmentBean.DataBean.CommonAppModBean> data, RequestManager glide) {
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
            //操作图标 0隐藏 1移除 其他添加
            if (!StringUtil.isEqual(item.getState(), STATE_ZERO)) {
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
                    helper.setTextColor(R.id.tvName, Color.parseColor(item.getNameColor()));
                } catch (IllegalArgumentException e) {
                    helper.setTextColor(R.id.tvName, Utils.getColor(mContext, R.color.common_color_text_primary));
                }
            } else {
                helper.setTextColor(R.id.tvName, Utils.getColor(mContext, R.color.common_color_text_primary));
            }
            //logo
            GlideShowUtils.loadFromUrl(glide, item.getLogo(), helper.getView(R.id.ivIcon), R.drawable.icon_menu_default_small);
            //图标点击
            helper.addOnClickListener(R.id.ivModuleOperation);
        }
    }

    /**
     * 点击事件实现
     */
    public interface OnItemListener {
        /**
         * groupPosition indexes the outer data list; position is the module within that group.
         */
        void onItem(int groupPosition, int position);
    }

    /**
     * 操作图标点击
     */
    public interface OnItemChildListener {
        void onItemChild(int groupPosition, int position);
    }
}
