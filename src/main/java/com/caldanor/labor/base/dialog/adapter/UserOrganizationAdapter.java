/*
 * Shows each organisation string in the tvOrganization view of its row.
 */
package com.caldanor.labor.base.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.R;

import java.util.List;

/**
 * One organisation name per row.
 */
public class UserOrganizationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The layout given must contain R.id.tvOrganization, which convert writes to.
     */
    public UserOrganizationAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvOrganization, item);
    }
}
