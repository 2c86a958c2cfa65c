/*
 * Renders the user's collected activities as cards with a cover, title, compact date range, state
 * badge, type tag, labor name, and view and comment counts. Times are trimmed to their day part
 * and reformatted before one of them, or both joined, is shown. The badge depends on the tickets
 * count first: 0 shows a red "券已领完" badge, and other counts show the running state through
 * showState. Both helpers write the same badge view.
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
import com.caldanor.labor.mine.bean.MyCollectActivityBean;

import java.util.List;

public class UserCollectActivityListAdapter extends BaseQuickAdapter<MyCollectActivityBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Host-supplied Glide request manager used for cover images.
     */
    private RequestManager glide;

    public UserCollectActivityListAdapter(int layoutResId, List<MyCollectActivityBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectActivityBean.DataBean.ListBean item) {
        ImageView ivActivityBg = helper.getView(R.id.ivActivityBg);
        //活动图片
        GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, item.getCoverPic(), ivActivityBg);

        helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));

        // Times are "date time" or date only; text after the first space, if any, is dropped and dashes
        // become dots, so yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd.
        String start, end = "";
        start = item.getStartTime();
        // Blank values are reset to "" so that the display choice below compares only processed
        // strings.
        if (!StringUtil.isEmpty(start)) {
            start = start.contains(" ") ? start.substring(0, start.indexOf(" ")) : start;
            start = start.replace("-", ".");
        } else {
            start = "";
        }

        end = item.getEndTime();
        if (!StringUtil.isEmpty(end)) {
            end = end.contains(" ") ? end.substring(0, end.indexOf(" ")) : end;
            end = end.replace("-", ".");
        } else {
            end = "";
        }

        // A missing start shows only the end, a missing end shows only the start, and two present
        // values are joined as start-end.
        if (StringUtil.isEmpty(start)) {
            helper.setText(R.id.tvTime, end);
        } else if (StringUtil.isEmpty(end)) {
            helper.setText(R.id.tvTime, start);
        } else if (StringUtil.isEmpty(start) && StringUtil.isEmpty(end)) {
            helper.setGone(R.id.tvTime, false);
        } else {
            helper.setText(R.id.tvTime, start + "-" + end);
        }


       // A tickets count of 0 shows the sold-out badge. Any other count, or an exception while
       // reading it, falls back to showState.
       if (StringUtil.isEmpty(String.valueOf(item.getTicketsCount()))) {
            showState(helper, item);
        } else {
            try {
                int ticketsCount = item.getTicketsCount();
                if (ticketsCount == 0) {
                    showEmptyCard(helper);
                } else {
                    showState(helper, item);
                }
            } catch (Exception e) {
                showState(helper, item);
            }
        }

        // Uses the item's type as the tag, or the literal "活动" when the type is empty.
        String type = StringUtil.isEmptyConvert(item.getType());
        if (!StringUtil.isEmpty(type)) {
            helper.setText(R.id.tvTag, type);
        } else {
            helper.setText(R.id.tvTag, "活动");
        }

        helper.setText(R.id.tvWriter, StringUtil.isEmptyConvert(item.getLaborName()));
        // Counts are converted with String.valueOf, since an int argument to setText names a
        // string resource id.
        helper.setText(R.id.tvReadCount, String.valueOf(item.getBrowse()));
        helper.setText(R.id.tvDiscussCount, String.valueOf(item.getDiscuss()));
    }

    /**
     * Matches the running status against the CONDUCT, START and END codes to set the badge text
     * and colored background. Unmatched codes leave the badge unchanged.
     */
    private void showState(BaseViewHolder helper, MyCollectActivityBean.DataBean.ListBean item) {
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

    /**
     * Writes a fixed literal and a red background into the same badge view that showState uses, so
     * each bind shows one or the other.
     */
    private void showEmptyCard(BaseViewHolder helper) {
        helper.setText(R.id.tvActivityState, "券已领完");
        helper.setBackgroundRes(R.id.tvActivityState,R.drawable.sh_all_red_2_1);
    }
}
