/*
 * Binds questions for a question list, drawing the question text, time, visit count, asker
 * identity and up to three attached images taken from a comma-separated path string. When the
 * constructor's showReply is true, each row also shows a reply-status icon chosen from
 * getReplyStatus. The image layout follows the piece count: two pieces fill two thumbnails, three
 * or more fill three, and one fills the large ivMessage image. Rows are recycled, so each image
 * branch resets the visibility of every view it touches.
 */
package com.caldanor.labor.qa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.bean.LawyerMainAskListBean;

import java.util.List;

public class HelpLawAllAskAdapter extends BaseQuickAdapter<LawyerMainAskListBean.DataBean.ListBean, BaseViewHolder> {
    private static final int IMAGE_NUMBER_TWO=2;
    private static final int IMAGE_NUMBER_THREE=3;
    private RequestManager glide;
    /**
     * Fixed at construction; when it is false, convert never touches ivReplyStatus.
     */
    private boolean showReply;
    public HelpLawAllAskAdapter(int layoutResId, List<LawyerMainAskListBean.DataBean.ListBean> data, RequestManager glide,boolean showReply) {
        super(layoutResId, data);
        this.glide = glide;
        this.showReply=showReply;
    }

    @Override
    protected void convert(BaseViewHolder helper, LawyerMainAskListBean.DataBean.ListBean item) {
        ImageView ivMessage = helper.getView(R.id.ivMessage);
        LinearLayout llPic = helper.getView(R.id.llPic);
        if (showReply){
            helper.setVisible(R.id.ivReplyStatus,true);
            // A replyStatus of 1 shows the replied drawable and 0 the not-replied drawable; any
            // other value leaves the image as the recycled row last had it.
            if (item.getReplyStatus()==1){
                helper.setImageResource(R.id.ivReplyStatus,R.drawable.law_reply_yes);
            }else if (item.getReplyStatus()==0){
                helper.setImageResource(R.id.ivReplyStatus,R.drawable.law_reply_no);
            }

        }
        helper.setText(R.id.tvContent, StringUtil.isEmptyConvert(item.getQuestion()));
        helper.setText(R.id.tvTime, item.getCreateTime());
        // An isAnonymous of 0 shows the real nickname, organization and avatar; any other value
        // shows the anonymous name and the default header drawable, with the organization line
        // gone.
        if (item.getIsAnonymous()==0) {
            //非匿名
            helper.setGone(R.id.tvOrganName,true);
            helper.setText(R.id.tvName,  StringUtil.isEmptyConvert(item.getNickName()));
            helper.setText(R.id.tvOrganName,  StringUtil.isEmptyConvert(item.getUserOrganName()));

            GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeader), R.drawable.icon_default_header);

        }else {
            //匿名
            helper.setGone(R.id.tvOrganName,false);
            helper.setText(R.id.tvName,  R.string.anonymous_username);
            GlideShowUtils.loadFromResource(glide,R.drawable.icon_default_header,helper.getView(R.id.ivHeader));
        }

        helper.setText(R.id.tvCount,String.valueOf(item.getVisitation()));


        if (item.getFilePath()!=null&&item.getFilePath().length()>0) {
            // For "x.png,y.png,z.png" the array has three entries and the three-thumbnail branch
            // runs; "x.png" has one and goes to ivMessage. Trailing empty pieces are dropped by
            // split.
            String[] images = item.getFilePath().split(",");
            if (images.length==IMAGE_NUMBER_TWO) {
                //加载两张图片
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, images[0], helper.getView(R.id.ivPicOne));
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, images[1], helper.getView(R.id.ivPicTwo));
                ivMessage.setVisibility(View.GONE);
                llPic.setVisibility(View.VISIBLE);
                // The third thumbnail is hidden explicitly because a recycled row may have shown
                // three.
                helper.getView(R.id.ivPicThree).setVisibility(View.GONE);
            }else if (images.length>=IMAGE_NUMBER_THREE) {
                //加载三张图片
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, images[0], helper.getView(R.id.ivPicOne));
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, images[1], helper.getView(R.id.ivPicTwo));
                // With four or more pieces only the first three are loaded.
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, images[2], helper.getView(R.id.ivPicThree));
                ivMessage.setVisibility(View.GONE);
                llPic.setVisibility(View.VISIBLE);
                helper.getView(R.id.ivPicThree).setVisibility(View.VISIBLE);
            }else {
                //加载一张图片
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, images[0], ivMessage);
                ivMessage.setVisibility(View.VISIBLE);
                llPic.setVisibility(View.GONE);
            }
        }else {
            // A null or empty path hides both image areas.
            ivMessage.setVisibility(View.GONE);
            llPic.setVisibility(View.GONE);
        }
        // Registered on every bind so taps on any picture reach the item-child click listener,
        // which tells the pictures apart by view id.
        helper.addOnClickListener(R.id.ivPicOne);
        helper.addOnClickListener(R.id.ivPicTwo);
        helper.addOnClickListener(R.id.ivPicThree);
        helper.addOnClickListener(R.id.ivMessage);

    }
}
