/*
 * Binds one row per question in a message list. Each row shows who asked, when, the question text,
 * at most one thumbnail and whether a reply exists. Identity fields switch on the anonymous flag,
 * and the state label switches on reply status, with its colour read from resources through the
 * base adapter's context. All images load through the RequestManager passed in by the caller.
 */
package com.caldanor.labor.qa.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.bean.MessageQuestionBean;

import java.util.List;

public class MessageQuestionAdapter extends BaseQuickAdapter<MessageQuestionBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Glide request manager used for the avatar, the thumbnail and the default header.
     */
    private RequestManager glide;

    public MessageQuestionAdapter(int layoutResId, List<MessageQuestionBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageQuestionBean.DataBean.ListBean item) {
        TextView organizationView = helper.getView(R.id.tvOrganization);

        helper.setText(R.id.tvContent, StringUtil.isEmptyConvert(item.getQuestion()));
        // An empty creation time collapses tvTime instead of showing blank text. The else branch
        // makes it visible again, so a recycled row that had it collapsed shows the time.
        if (StringUtil.isEmpty(item.getCreateTime())) {
            helper.setGone(R.id.tvTime, false);
        } else {
            helper.setGone(R.id.tvTime, true);
            helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getCreateTime()));
        }
        // A flag of 0 means the poster is named, so the nickname, organization and avatar are
        // shown. Any other value uses the anonymous name string and the default header, and hides
        // the organization view.
        if (item.getIsAnonymous() == 0) {
            helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getNickName()));
            helper.setText(R.id.tvOrganization, StringUtil.isEmptyConvert(item.getUserOrganName()));
            GlideShowUtils.loadCircleImage(glide, item.getHeadAvatar(), helper.getView(R.id.ivHeader), R.drawable.icon_default_header);
            organizationView.setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tvName,mContext.getString(R.string.anonymous_username));
            GlideShowUtils.loadFromResource(glide, R.drawable.icon_default_header, helper.getView(R.id.ivHeader));

           organizationView.setVisibility(View.GONE);
        }
        if (StringUtil.isEmpty(item.getFilePath())) {
            helper.setGone(R.id.ivPic, false);
        } else {
            // Only the first entry of the comma-separated list is shown: "a.jpg,b.jpg" displays
            // "a.jpg" alone, and the path list is known to be non-empty at this point.
            String firstImagePath = item.getFilePath().split(",")[0];
            GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, StringUtil.isEmptyConvert(firstImagePath), helper.getView(R.id.ivPic));
            helper.setVisible(R.id.ivPic, true);
        }

        // A reply status of 0 shows the pending label in the reply-state colour. Every other value
        // is shown as answered, in the tertiary text colour.
        if (item.getReplyStatus() == 0) {
            //待回复
            helper.setText(R.id.tvState,R.string.pending_reply);
            helper.setTextColor(R.id.tvState,mContext.getResources().getColor(R.color.color_replay_state));
        } else {
            helper.setText(R.id.tvState,R.string.recovered);
            helper.setTextColor(R.id.tvState,mContext.getResources().getColor(R.color.common_color_text_thirdary));
        }


    }
}
