/*
 * Binds each activity record to one list row: the cover image through the supplied Glide
 * RequestManager, title, a date range, a status badge, a type tag, author name, read and
 * discussion counts, and the visibility of a ticket-count view. BaseQuickAdapter calls convert
 * once for each bound row, and convert hands the badge to showState. The state string given at
 * construction applies to every row: when it is non-empty it decides every badge, otherwise each
 * item's own running status does.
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

public class ActivityListAdapter extends BaseQuickAdapter<ActivityListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Glide request manager used for every cover image load in convert.
     */
    private RequestManager glide;
    /**
     * Status codes are 0 running, 1 over and 2 not started; showState matches them against the
     * item's int status, or as decimal strings such as "1" against state.
     */
    private static final int IS_RUN_VALUE = 0;
    private static final int IS_OVER = 1;
    private static final int NO_START = 2;
    /**
     * Optional fixed status for the whole list; an empty value lets each item's runningStatus
     * choose its badge.
     */
    private String state;

    public ActivityListAdapter(int layoutResId, List<ActivityListBean.DataBean.ListBean> data, RequestManager glide, String state) {
        super(layoutResId, data);
        this.glide = glide;
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean.DataBean.ListBean item) {
        GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, item.getCoverPic(), helper.getView(R.id.ivActivityBg));
        helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));

        String startTime = "", endTime = "";
        if (!StringUtil.isEmpty(item.getStartTime())) {
            // Keeps only the date part (text before any space) and turns its dashes into dots,
            // e.g. "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd".
            startTime = (item.getStartTime().indexOf(" ") >= 0 ? item.getStartTime().substring(0, item.getStartTime().indexOf(" ")) : item.getStartTime()).replace("-", ".");
        }
        if (!StringUtil.isEmpty(item.getEndTime())) {
            endTime = (item.getEndTime().indexOf(" ") >= 0 ? item.getEndTime().substring(0, item.getEndTime().indexOf(" ")) : item.getEndTime()).replace("-", ".");
        }
        // Picks the label text: an end date alone shows by itself, a start date alone shows by
        // itself, and both give "start-end", e.g. "yyyy.MM.dd-yyyy.MM.dd"; with neither date the
        // text is set to the empty endTime.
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

        // A count of 0 makes the view INVISIBLE, so it keeps its space; -1 and any other value
        // make it GONE.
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
     * Sets the badge text and background for one row. A non-empty state takes precedence over
     * item.getRunningStatus(); e.g. state "2" labels every row no_start with the yellow background
     * whatever the item holds. A state or status outside 0, 1 and 2 leaves the badge untouched, so
     * a recycled row keeps whatever it last showed.
     */
    private void showState(BaseViewHolder helper, ActivityListBean.DataBean.ListBean item) {
        if (StringUtil.isNotEmpty(state)) {
            if (StringUtil.isEqual(state, String.valueOf(IS_RUN_VALUE))) {// 进行中 0
                helper.setText(R.id.tvActivityState, R.string.is_running);
                helper.setBackgroundRes(R.id.tvActivityState, R.drawable.sh_all_blue_2);
            } else if (StringUtil.isEqual(state, String.valueOf(NO_START))) {// 未开始 2
                helper.setText(R.id.tvActivityState, R.string.no_start);
                helper.setBackgroundRes(R.id.tvActivityState, R.drawable.sh_all_yellow_2_2);
            } else if (StringUtil.isEqual(state, String.valueOf(IS_OVER))) {// 已结束 1
                helper.setText(R.id.tvActivityState, R.string.is_over);
                helper.setBackgroundRes(R.id.tvActivityState, R.drawable.sh_all_gray_2_2);
            }
        } else {
            // Without a fixed state, each item's runningStatus picks one of the same three text
            // and background pairs.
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
}
