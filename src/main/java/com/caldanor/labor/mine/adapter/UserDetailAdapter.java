package com.caldanor.labor.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.mine.R;

import java.util.List;

/**
 * Shows each text of the user's details (e.g. the employment form) as one tag.
 */
public class UserDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserDetailAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvContent, item);
    }
}
