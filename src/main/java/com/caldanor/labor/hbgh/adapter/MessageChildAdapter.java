package com.caldanor.labor.hbgh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.DateUtils;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;

import java.util.List;

/**
 * 消息（子信息）
 */
public class MessageChildAdapter extends BaseQuickAdapter<InformationChildEntity, BaseViewHolder> {
    /**
     * The message realm chooses how every row is titled and which icon it shows. It is fixed for
     * the adapter's lifetime.
     */
    private String msgRealm;
    private RequestManager glide;

    public MessageChildAdapter(int layoutResId, List<InformationChildEntity> data, RequestManager glide, String realm) {
        super(layoutResId, data);
        this.glide = glide;
        this.msgRealm = realm;
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationChildEntity item) {
        // Older messages show only the date, without the time that MainMessageAdapter adds.
        // Today's and yesterday's messages show HH:mm, with yesterday's prefixed by "昨天 ".
        if (StringUtil.isNotEmpty(item.getLatestTime())) {
            if (DateUtils.isToday(item.getLatestTime())) {
                helper.setText(R.id.tvTime, DateUtils.formatDatePattern(item.getLatestTime(), "HH:mm"));
            } else if (DateUtils.isYesterday(item.getLatestTime())) {
                helper.setText(R.id.tvTime, "昨天 " + DateUtils.formatDatePattern(item.getLatestTime(), "HH:mm"));
            } else {
                helper.setText(R.id.tvTime, DateUtils.formatDatePattern(item.getLatestTime(), "YYYY-MM-dd"));
            }
        } else {
            helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getLatestTime()));
        }
        helper.setText(R.id.tvMessage, StringUtil.isEmptyConvert(item.getContent()));
        // The system, mental and law realms use a fixed icon, and their title falls back to the
        // realm's name when empty.
        if ("system".equals(msgRealm)) {
            if (StringUtil.isEmpty(item.getTitle())) {
                helper.setText(R.id.tvTitle, "系统消息");
            } else {
                helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));
            }
            helper.setImageResource(R.id.ivIcon, R.drawable.icon_msg_item_system);
        } else if ("mental".equals(msgRealm)) {
            if (StringUtil.isNotEmpty(item.getTitle())) {
                helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));
            } else {
                helper.setText(R.id.tvTitle, "心理咨询");
            }
            helper.setImageResource(R.id.ivIcon, R.drawable.icon_msg_item_mental);
        } else if ("law".equals(msgRealm)) {
            if (StringUtil.isNotEmpty(item.getTitle())) {
                helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));
            } else {
                helper.setText(R.id.tvTitle, "法律咨询");
            }
            helper.setImageResource(R.id.ivIcon, R.drawable.icon_msg_item_law);
        } else {
            if (item.getReceiveUserCode().equals(UserInfoManager.getUserId(mContext))) {
                helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getSendUserName()));
                ImageView ivHeaderAvatar = helper.getView(R.id.ivHeaderAvatar);
                GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getSendUserAvatar()), ivHeaderAvatar, R.drawable.icon_default_header);
            } else {
                helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getReceiveUserName()));
                ImageView ivHeaderAvatar = helper.getView(R.id.ivHeaderAvatar);
                GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getReceiveUserIcon()), ivHeaderAvatar, R.drawable.icon_default_header);
            }
        }
        // Unread state shows only as a dot, not a count. It is hidden with INVISIBLE, so the dot's
        // space is kept.
        if (item.getUnRead() > 0) {
            helper.setVisible(R.id.ivRedPoint, true);
        } else {
            helper.setVisible(R.id.ivRedPoint, false);
        }
    }
}
