/*
 * Renders the user's activities as cards with a cover image, title, a compact date range, a
 * running-state badge, a type tag, the labor name, view and comment counts, and a tickets label.
 * Start and end times are each trimmed to their day part and reformatted before one of them, or
 * both joined, is chosen for display. showState picks the badge text and background by comparing
 * the running status with CommonEnum.UserActivityState codes.
 */
package com.caldanor.labor.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.bean.MyActivityListBean;

import java.util.List;

public class UserActivityListAdapter extends BaseQuickAdapter<MyActivityListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Shared Glide request manager for cover images, supplied by the host.
     */
    private RequestManager glide;
    public UserActivityListAdapter(int layoutResId, List<MyActivityListBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyActivityListBean.DataBean.ListBean item) {
        ImageView ivActivityBg = helper.getView(R.id.ivActivityBg);
        //活动图片
        GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, item.getCoverPic(), ivActivityBg);

        helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));

        // Times are "date" or "date time"; text after the first space is dropped and dashes
        // become dots, so yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd.
        String start, end = "";
        start = item.getStartTime();
        // A value that isEmpty reports as empty becomes "", so the later choice works only on
        // trimmed, reformatted strings.
        if (!StringUtil.isEmpty(start)) {
            start = start.indexOf(" ") >= 0 ? start.substring(0, start.indexOf(" ")) : start;
            start = start.replace("-", ".");
        } else {
            start = "";
        }

        end = item.getEndTime();
        if (!StringUtil.isEmpty(end)) {
            end = end.indexOf(" ") >= 0 ? end.substring(0, end.indexOf(" ")) : end;
            end = end.replace("-", ".");
        } else {
            end = "";
        }

        // An empty start shows just the end, which may be blank. An empty end shows just the
        // start. When both are present they are joined as start-end.
        if (StringUtil.isEmpty(start)) {
            helper.setText(R.id.tvTime, end);
        } else if (StringUtil.isEmpty(end)) {
            helper.setText(R.id.tvTime, start);
        } else if (StringUtil.isEmpty(start) && StringUtil.isEmpty(end)) {
            helper.setGone(R.id.tvTime, false);
        } else {
            helper.setText(R.id.tvTime, start + "-" + end);
        }

        // The badge is set before the tag and counts and does not depend on them.
        showState(helper, item);
        String type = StringUtil.isEmptyConvert(item.getType());
        // The literal tag "活动" is shown when the item has no type.
        if (!StringUtil.isEmpty(type)) {
            helper.setText(R.id.tvTag, type);
        } else {
            helper.setText(R.id.tvTag, "活动");
        }

        helper.setText(R.id.tvWriter, StringUtil.isEmptyConvert(item.getLaborName()));
        // String.valueOf is needed because passing an int to setText would be read as a string
        // resource id.
        helper.setText(R.id.tvReadCount, String.valueOf(item.getBrowse()));
        helper.setText(R.id.tvDiscussCount, String.valueOf(item.getDiscuss()));

        // Only a tickets count of 0 shows the label. A count of -1 or any other value hides it
        // with GONE; for example, 5 hides it and 0 shows it.
        int isTicket = item.getTicketsCount();
        if (isTicket == -1) {
            helper.setGone(R.id.tvCardCount, false);
        } else if (isTicket == 0) {
            helper.setVisible(R.id.tvCardCount, true);
        }else {
            helper.setGone(R.id.tvCardCount, false);
        }
    }

    /**
     * CONDUCT maps to the running text on blue, START to not-started on yellow, and END to over on
     * gray. Any other status leaves the badge's text and background unchanged.
     */
    private void showState(BaseViewHolder helper, MyActivityListBean.DataBean.ListBean item) {
        if (item.getRunningStatus() == CommonEnum.UserActivityState.CONDUCT.getCode()) {
            helper.setText(R.id.tvActivityState, R.string.is_running);
            helper.setBackgroundRes(R.id.tvActivityState,R.drawable.sh_all_blue_2);
        } else if (item.getRunningStatus() == CommonEnum.UserActivityState.START.getCode()) {
            helper.setText(R.id.tvActivityState, R.string.no_start);
            helper.setBackgroundRes(R.id.tvActivityState,R.drawable.sh_all_yellow_2_2);
        } else if (item.getRunningStatus() == CommonEnum.UserActivityState.END.getCode()) {
            helper.setText(R.id.tvActivityState, R.string.is_over);
            helper.setBackgroundRes(R.id.tvActivityState,R.drawable.sh_all_gray_2_2);
        }
    }
}
