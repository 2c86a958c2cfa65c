/*
 * Lists company query entries with a BaseQuickAdapter, writing each entry's name into tvName of
 * the row layout given at construction.
 */
package com.caldanor.labor.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.bean.CompanyQueryListBean;

import java.util.List;

/**
 * 用户个人数据编辑适配器
 */
public class UserDataEditAdapter extends BaseQuickAdapter<CompanyQueryListBean.DataBeans.DataBean, BaseViewHolder> {

    public UserDataEditAdapter(int layoutResId, List<CompanyQueryListBean.DataBeans.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyQueryListBean.DataBeans.DataBean item) {
        // Only the name is set, so the layout passed to the constructor must contain tvName.
        helper.setText(R.id.tvName, item.getName());
    }
}
