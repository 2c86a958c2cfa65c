package com.caldanor.labor.hbgh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.utils.DateUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;

import java.util.List;

/**
 * 首页 消息
 */
public class MainMessageAdapter extends BaseQuickAdapter<InformationEntity, BaseViewHolder> {
    public MainMessageAdapter(int layoutResId, List<InformationEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationEntity item) {
        helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));
        // An empty body is replaced by a generic "please check the new message" prompt rather than
        // left blank.
        if (StringUtil.isEmpty(item.getContent())) {
            helper.setText(R.id.tvMessage, "请查收新的消息");
        } else {
            helper.setText(R.id.tvMessage, StringUtil.isEmptyConvert(item.getContent()));
        }
        // Today's messages show only HH:mm, and yesterday's show "昨天 " plus HH:mm. Anything older
        // shows the date with the time. Every date check needs a non-empty time string.
        if (StringUtil.isNotEmpty(item.getLatestTime())) {
            if (DateUtils.isToday(item.getLatestTime())) {
                helper.setText(R.id.tvTime, DateUtils.formatDatePattern(item.getLatestTime(), "HH:mm"));
            } else if (DateUtils.isYesterday(item.getLatestTime())) {
                helper.setText(R.id.tvTime, "昨天 " + DateUtils.formatDatePattern(item.getLatestTime(), "HH:mm"));
            } else {
                helper.setText(R.id.tvTime, DateUtils.formatDatePattern(item.getLatestTime(), "YYYY-MM-dd HH:mm"));
            }
        } else {
            helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getLatestTime()));
        }
        showIcon(helper, item.getInformationType());
        // The unread count is shown uncapped. Zero hides the badge with INVISIBLE, so it keeps its
        // space, unlike the GONE used in the menu badge.
        if (item.getUnRead() > 0) {
            helper.setVisible(R.id.tvBadgeView, true);
            helper.setText(R.id.tvBadgeView, String.valueOf(item.getUnRead()));
        } else {
            helper.setVisible(R.id.tvBadgeView, false);
        }
    }

    /**
     * Maps the information type to its list icon. Any value not listed falls back to the default
     * icon.
     */
    private void showIcon(BaseViewHolder helper, String dirId) {
        switch (dirId) {
            case "marry":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_marry);
                break;
            case "business":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_business);
                break;
            case "college_online":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_college_online);
                break;
            case "legal_service":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_law_flfw);
                break;
            case "legal_aid_consultation":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_law_yzzx);
                break;
            case "system":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_msg_item_system);
                break;
            case "mental":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_msg_item_mental);
                break;
            case "law":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_msg_item_law);
                break;
            default:
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_default);
                break;
        }
    }
}
