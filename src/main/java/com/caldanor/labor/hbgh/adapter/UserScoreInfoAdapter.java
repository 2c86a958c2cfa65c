/*
 * Binds points-record rows: an icon chosen from the sign of the amount and from the operation, the
 * description, the time, and the signed, coloured amount. Each row also fills a month header text
 * with the year, month and gained and consumed totals. The header is shown only when the item's
 * hasMonth flag is set.
 */
package com.caldanor.labor.hbgh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.integral.bean.UserScoreRecordBean;

import java.util.List;

/**
 * @description:用户积分/信息量 adapter
 */
public class UserScoreInfoAdapter extends BaseQuickAdapter<UserScoreRecordBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Any amount whose text contains this marker is treated as a spend and gets the mall icon,
     * whatever its operation is.
     */
    private static final String SCORE_INTEGRAL_CONTAIN = "-";

    public UserScoreInfoAdapter(int layoutResId, List<UserScoreRecordBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserScoreRecordBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tvTag, StringUtil.isEmptyConvert(item.getExt()));
        //积分为减法，即是兑换的积分
        if (StringUtil.isEmptyConvert(item.getNumber()).contains(SCORE_INTEGRAL_CONTAIN)) {
            helper.setImageResource(R.id.ivTag, R.drawable.icon_score_mall);
        } else {
            // Reached only for amounts without a minus sign. Each known operation maps to its own
            // icon, several refund and mall operations share the mall icon, and any other value,
            // including an empty one, gets the default icon.
            switch (StringUtil.isEmptyConvert(item.getOperation())) {
                case "sign":
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_sign);
                    break;
                case "activity":
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_activity);
                    break;
                case "visitation":
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_explorer);
                    break;
                case "restitution": //积分撤销
                case "return": //积分返回
                case "mall":    //积分商城
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_mall);
                    break;
                case "authentication":
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_auth);
                    break;
                case "discuss":
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_discuss);
                    break;
                case "login":
                case "register":
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_login);
                    break;
                default:
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_default);
                    break;
            }
        }
        helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getCreateTime()));
        // The amount text must parse as a whole number. A negative value such as "-50" is shown as
        // "-50 " in green. Zero or a positive value such as "20" gets an explicit plus and is
        // shown as "+20 " in red.
        if (Integer.parseInt(StringUtil.isEmptyConvert(item.getNumber())) < 0) {
            helper.setText(R.id.tvScore, StringUtil.isEmptyConvert(item.getNumber()) + " ");
            helper.setTextColor(R.id.tvScore, Utils.getColor(mContext, R.color.integral_common_green));
        } else {
            helper.setText(R.id.tvScore, "+" + StringUtil.isEmptyConvert(item.getNumber()) + " ");
            helper.setTextColor(R.id.tvScore, Utils.getColor(mContext, R.color.integral_common_red));
        }

        if (item.isHasMonth()) {
            helper.setVisible(R.id.tvMonth, true);
        } else {
            // In this library a false visibility argument to setGone hides the view entirely, so
            // non-header rows take no space for the month line.
            helper.setGone(R.id.tvMonth, false);
        }
        // The part of createTime before the first space is split on "-", and its first two pieces
        // become the year and month of the header. The header text is set even on rows where it is
        // hidden.
        String time = item.getCreateTime().split(" ")[0];
        String[] dateSplit = time.split("-");
        // intValue truncates toward zero, so a total of 12.9 is shown as 12.
        int gainScore = new Double(item.getGainScore()).intValue();
        int consumeScore = new Double(item.getConsumeScore()).intValue();
        helper.setText(R.id.tvMonth, StringUtil.isEmptyConvert(dateSplit[0] + "年" + dateSplit[1] + "月")
                + "\t\t获取积分：" + gainScore + "\t\t消耗积分：" + consumeScore);
    }
}
