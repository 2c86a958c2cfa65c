package com.caldanor.labor.message.adapter;


import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.message.R;

import java.util.List;

/**
 * msgRealm is fixed per adapter and chooses the row layout. "system" and "college_online" are
 * special; every other value is treated as a person-to-person conversation.
 */
public class MarryMessageAdapter extends BaseQuickAdapter<InformationChildEntity, BaseViewHolder> {

    private RequestManager glide;
    private String msgRealm;

    public MarryMessageAdapter(int layoutId, List<InformationChildEntity> data, RequestManager requestManager, String type) {
        super(layoutId, data);
        glide = requestManager;
        msgRealm = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, InformationChildEntity item) {
        helper.setText(R.id.tvMessage, StringUtil.isEmptyConvert(item.getContent()));
        helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getLatestTime()));

        if ("system".equals(msgRealm)) {
            // setGone(id, false) sets the view to GONE, freeing its space. setVisible(id, false)
            // would only make it invisible.
            helper.setGone(R.id.ivHeaderAvatar, false);
            helper.setVisible(R.id.ivIcon, true);

            helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));
            helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_notice);
            helper.setGone(R.id.viewLine, false);

        } else if ("college_online".equals(msgRealm)) {
            helper.setGone(R.id.ivHeaderAvatar, false);
            helper.setGone(R.id.ivIcon, false);
            helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));
            helper.setVisible(R.id.viewLine, true);

        } else {
            // Conversation rows show the other party's name and avatar, falling back to the
            // default header image.
            helper.setGone(R.id.ivIcon, false);
            helper.setVisible(R.id.ivHeaderAvatar, true);
            // getReceiveUserCode must not be null here. If the current user is the receiver, the
            // sender is shown; otherwise the receiver is shown.
            if (item.getReceiveUserCode().equals(UserInfoManager.getUserId(mContext))) {
                helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getSendUserName()));
                GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getSendUserAvatar()),
                        helper.getView(R.id.ivHeaderAvatar), R.drawable.icon_default_header);

            } else {
                helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getReceiveUserName()));
                GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getReceiveUserIcon()),
                        helper.getView(R.id.ivHeaderAvatar), R.drawable.icon_default_header);

            }
            helper.setGone(R.id.viewLine, false);
        }

        // Same unread rule as the main list: only a positive count shows the red point.
        if (item.getUnRead() > 0) {
            helper.setVisible(R.id.ivRedPoint, true);
        } else {
            helper.setVisible(R.id.ivRedPoint, false);
        }
    }

}
