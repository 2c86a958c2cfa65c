/*
 * Binds one points-rule row, showing the rule's name and value as two text fields.
 */
package com.caldanor.labor.integral.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.bean.ScoreRuleBean;

import java.util.List;

/**
 * 积分规则Adapter
 */
public class UserScoreRuleAdapter extends BaseQuickAdapter<ScoreRuleBean.DataBean, BaseViewHolder> {

    public UserScoreRuleAdapter(int layoutId, List<ScoreRuleBean.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreRuleBean.DataBean item) {
        // Both texts pass through StringUtil.isEmptyConvert before display.
        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getName()));
        helper.setText(R.id.tvValue, StringUtil.isEmptyConvert(item.getValue()));
    }
}
