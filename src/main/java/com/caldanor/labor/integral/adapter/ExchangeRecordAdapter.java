/*
 * Binds one exchange record per row in a list: goods name, points paid, exchange time and a
 * shipping-state label. The adapter base class calls convert for each visible row with the
 * matching list item.
 */
package com.caldanor.labor.integral.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.bean.ExchangeListBean;

import java.util.List;

/**
 * 兑换记录列表
 */
public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Post status codes. Any postStatus other than these two, such as 0 or 3, is shown as
     * self-pickup by the else branch in convert.
     */
    private static final int POST_STATUS_CONSIGNMENT = 1;    //待发货
    private static final int POST_STATUS_DELIVERED = 2;    //已发货

    public ExchangeRecordAdapter(int layoutId, List<ExchangeListBean.DataBean.ListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeListBean.DataBean.ListBean item) {
        helper.setText(R.id.tvExchangeName, StringUtil.isEmptyConvert(item.getGoodsName()));
        // The text is the points value followed by the "积分" suffix. For example, 200 becomes
        // "200积分".
        helper.setText(R.id.tvExchangeScore, StringUtil.isEmptyConvert(item.getPayIntegral() + "积分"));
        // 兑换时间
        String payTime = item.getPayTime();
        // Only the first 19 characters are shown; a shorter or missing payTime is shown as is.
        String finishTime = payTime != null && payTime.length() > 19 ? payTime.substring(0, 19) : payTime;
        helper.setText(R.id.tvExchangeTime, StringUtil.isEmptyConvert(finishTime));
        //判断发货状态
        if (item.getPostStatus() == POST_STATUS_CONSIGNMENT) {
            //待发货
            helper.setText(R.id.tvExchangeState, "待发货");
        } else if (item.getPostStatus() == POST_STATUS_DELIVERED) {
            //已发货
            helper.setText(R.id.tvExchangeState, "已发货");
        } else {
            // This is reached for every postStatus except 1 and 2, so an unknown or unset status
            // is labelled "自取".
            helper.setText(R.id.tvExchangeState, "自取");
        }
    }
}
