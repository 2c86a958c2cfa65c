/*
 * Shows search terms in a list. BaseQuickAdapter calls convert for each row, which writes the
 * String item into the view tvHistory, so the layoutResId given to the constructor must contain
 * that id.
 */
package com.caldanor.labor.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.activity.R;

import java.util.List;

/**
 * 搜索历史的adapter：每个条目显示一个搜索词
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvHistory, item);
    }
}
