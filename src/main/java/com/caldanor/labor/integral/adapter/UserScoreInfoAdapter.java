/*
 * Binds one points-history record. It shows a tag, an icon, the time and the signed amount, plus
 * an optional month header with that month's gained and spent totals. The icon comes from the sign
 * of the amount first, then from the operation type.
 */
package com.caldanor.labor.integral.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.bean.UserScoreRecordBean;

import java.util.List;

/**
 * 积分明细列表
 */
public class UserScoreInfoAdapter extends BaseQuickAdapter<UserScoreRecordBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * An amount string containing this character is treated as a spending record.
     */
    private static final String SCORE_INTEGRAL_CONTAIN = "-";

    public UserScoreInfoAdapter(int layoutResId, List<UserScoreRecordBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserScoreRecordBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tvTag, StringUtil.isEmptyConvert(item.getExt()));

        //根据对应的操作类型，展示不同的图标
        if (StringUtil.isEmptyConvert(item.getNumber()).contains(SCORE_INTEGRAL_CONTAIN)) {
            //消费类别的
            helper.setImageResource(R.id.ivTag, R.drawable.item_score_jifen);
        } else {
            // Maps each operation key to its icon. An empty or unlisted key gets the default icon.
            switch (StringUtil.isEmptyConvert(item.getOperation())) {
                case "discuss"://评论文章
                    helper.setImageResource(R.id.ivTag, R.drawable.item_score_pinglun);
                    break;
                case "login"://登录
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_denglu);
                    break;
                case "visitation"://访问网址
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_liulan);
                    break;
                case "activity"://参加或评论活动
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_huodong);
                    break;
                case "sign"://每日签到
                    helper.setImageResource(R.id.ivTag, R.drawable.item_score_qiandao);
                    break;
                case "mall"://积分商城兑换商品
                    helper.setImageResource(R.id.ivTag, R.drawable.item_score_jifen);
                    break;
                case "authentication": //用户认证
                    helper.setImageResource(R.id.ivTag, R.drawable.item_score_renzheng);
                    break;
                case "register": //注册用户
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_zhuce);
                    break;
                default:
                    helper.setImageResource(R.id.ivTag, R.drawable.icon_score_default);
                    break;
            }
        }

        helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getCreateTime()));
        helper.setText(R.id.tvScore, StringUtil.isEmptyConvert(item.getNumber()));

        //显示月统计的view
        if (item.isHasMonth()) {
            helper.setVisible(R.id.tvMonth, true);
        } else {
            helper.setGone(R.id.tvMonth, false);
        }
        //截取时间获取对应的年月
        String[] currentTime = item.getCreateTime().split(" ")[0].split("-");
        //积分转成整数
        int gainScoreFormatter = new Double(item.getGainScore()).intValue();
        int consumeScoreFormatter = new Double(item.getConsumeScore()).intValue();
        // The header text is set even on rows where the header is hidden.
        helper.setText(R.id.tvMonth, StringUtil.isEmptyConvert(currentTime[0] + "年" + currentTime[1] + "月") + "\t\t获取积分：" + gainScoreFormatter + "\t\t消耗积分：" + consumeScoreFormatter);
    }
}
