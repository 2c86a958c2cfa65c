/*
 * Binds each CompanyQueryListBean.DataBeans.DataBean in the list to a row of the given layout,
 * showing only its name in tvName.
 */
package com.caldanor.labor.union.bean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.union.R;

import java.util.List;

public class UserDataEditAdapter extends BaseQuickAdapter<CompanyQueryListBean.DataBeans.DataBean, BaseViewHolder> {
    public UserDataEditAdapter(int layoutResId, List<CompanyQueryListBean.DataBeans.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyQueryListBean.DataBeans.DataBean item) {
        // BaseQuickAdapter calls this for each bound row; no other field of the item is shown.
        helper.setText(R.id.tvName, item.getName());
    }
}
