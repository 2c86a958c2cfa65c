/*
 * Binds each activity record in search results to a row and fills the same views as
 * ActivityListAdapter: cover, title, date range, status badge, type tag, author, counts and
 * ticket-count visibility. The badge always comes from the item's own running status, because this
 * adapter takes no fixed state. Cover images load through the supplied Glide RequestManager, with
 * icon_activity_item_default passed to GlideShowUtils.loadFromUrl.
 */
package com.caldanor.labor.activity.adapter;


import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.activity.R;
import com.caldanor.labor.activity.bean.ActivityListBean;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;

import java.util.List;

public class ActivitySearchAdapter extends BaseQuickAdapter<ActivityListBean.DataBean.ListBean, BaseViewHolder> {

    private RequestManager glide;
    /**
     * Status codes matched against item.getRunningStatus(): 0 running, 1 over, 2 not started.
     */
    private static final int IS_RUN_VALUE = 0;
    private static final int IS_OVER = 1;
    private static final int NO_START = 2;

    public ActivitySearchAdapter(int layoutResId, List<ActivityListBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ActivityListBean.DataBean.ListBean item) {
        GlideShowUtils.loadFromUrl(glide, item.getCoverPic(), helper.getView(R.id.ivActivityBg), R.drawable.icon_activity_item_default);
        helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));

        String startTime = "", endTime = "";
        if (!StringUtil.isEmpty(item.getStartTime())) {
            // Keeps the date (text before any space) with dashes turned into dots,
            // e.g. "yyyy-MM-dd HH:mm" gives "yyyy.MM.dd".
            startTime = (item.getStartTime().indexOf(" ") >= 0 ? item.getStartTime().substring(0, item.getStartTime().indexOf(" ")) : item.getStartTime()).replace("-", ".");
        }
        if (!StringUtil.isEmpty(item.getEndTime())) {
            endTime = (item.getEndTime().indexOf(" ") >= 0 ? item.getEndTime().substring(0, item.getEndTime().indexOf(" ")) : item.getEndTime()).replace("-", ".");
        }
        // Time label: a lone date shows by itself, and two dates join as "start-end", e.g.
        // "yyyy.MM.dd-yyyy.MM.dd"; with no dates the text is an empty string.
        if (StringUtil.isEmpty(startTime)) {
            helper.setText(R.id.tvTime, endTime);
        } else {
            if (StringUtil.isEmpty(endTime)) {
                helper.setText(R.id.tvTime, startTime);
            } else {
                if (StringUtil.isEmpty(startTime) && StringUtil.isEmpty(endTime)) {
                    helper.setGone(R.id.tvTime, false);
                } else {
                    helper.setText(R.id.tvTime, startTime + "-" + endTime);
                }
            }
        }

        showState(helper, item);
        // An empty type falls back to the literal tag "活动".
        String tag = StringUtil.isEmptyConvert(item.getType());
        if (!StringUtil.isEmpty(tag)) {
            helper.setText(R.id.tvTag, tag);
        } else {
            helper.setText(R.id.tvTag, "活动");
        }
        helper.setText(R.id.tvWriter, StringUtil.isEmptyConvert(item.getLaborName()));
        helper.setText(R.id.tvReadCount, String.valueOf(item.getBrowse()));

        helper.setText(R.id.tvDiscussCount, String.valueOf(item.getDiscuss()));

        // A count of 0 hides the ticket-count view with INVISIBLE, which keeps its space; -1 and
        // every other value remove it with GONE.
        int ticketsCount = item.getTicketsCount();
        if (ticketsCount == -1) {
            helper.setGone(R.id.tvCardCount, false);
        } else if (ticketsCount == 0) {
            helper.setVisible(R.id.tvCardCount, false);
        } else {
            helper.setGone(R.id.tvCardCount, false);
        }
    }

    /**
     * Chooses the badge text and background from the item's runningStatus; any value other than 0,
     * 1 or 2 changes nothing, so a recycled row shows whatever it last displayed.
     */
    private void showState(BaseViewHolder helper, ActivityListBean.DataBean.ListBean item) {
        if (item.getRunningStatus() == IS_RUN_VALUE) {// 进行中
            helper.setText(R.id.tvActivityState, R.string.is_running);
            helper.setBackgroundRes(R.id.tvActivityState, R.drawable.sh_all_blue_2);
        } else if (item.getRunningStatus() == NO_START) {// 未开始
            helper.setText(R.id.tvActivityState, R.string.no_start);
            helper.setBackgroundRes(R.id.tvActivityState, R.drawable.sh_all_yellow_2_2);
        } else if (item.getRunningStatus() == IS_OVER) {// 已结束
            helper.setText(R.id.tvActivityState, R.string.is_over);
            helper.setBackgroundRes(R.id.tvActivityState, R.drawable.sh_all_gray_2_2);
        }
    }
}
