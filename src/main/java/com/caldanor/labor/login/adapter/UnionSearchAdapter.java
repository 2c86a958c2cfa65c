/*
 * Shows a list of company query records, writing each record's name into its row's tvName view.
 */
package com.caldanor.labor.login.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.bean.CompanyQueryListBean;

import java.util.List;

public class UnionSearchAdapter extends BaseQuickAdapter<CompanyQueryListBean.DataBeans.DataBean, BaseViewHolder> {

    public UnionSearchAdapter(int layoutResId, @Nullable List<CompanyQueryListBean.DataBeans.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyQueryListBean.DataBeans.DataBean item) {
        // Called once per row with that row's item, so the row layout given to the constructor
        // must contain a tvName view.
        helper.setText(R.id.tvName, item.getName());
    }
}
