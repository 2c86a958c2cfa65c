/*
 * Binds points-exchange rows from ExchangeListBean items, showing the goods name, the payment time
 * cut to timestamp length, and the points paid as a negative amount.
 */
package com.caldanor.labor.hbgh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.integral.bean.ExchangeListBean;

import java.util.List;

public class UserScoreRecordAdapter extends BaseQuickAdapter<ExchangeListBean.DataBean.ListBean, BaseViewHolder> {

    public UserScoreRecordAdapter(int layoutResId, List<ExchangeListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeListBean.DataBean.ListBean item) {
        helper.setText(R.id.tvTag, StringUtil.isEmptyConvert(item.getGoodsName()));
        // Keeps the first 19 characters, the length of a "yyyy-MM-dd HH:mm:ss" timestamp. A
        // shorter payTime is shown as it is.
        String payTime = item.getPayTime();
        helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(payTime != null && payTime.length() > 19 ? payTime.substring(0, 19) : payTime));
        // The paid points are always shown with a leading minus, since each row records points
        // spent on an exchange.
        helper.setText(R.id.tvScore, "-" + item.getPayIntegral());
    }
}
