/*
 * Binds one question per list row: question text, time, visit count, the asker's identity, up to
 * three attached images and, when present, the answering organization, answer text and answer
 * time. The images arrive as one comma-separated string from getFilePath, and the number of pieces
 * decides between one large image (ivMessage) and a strip of two or three thumbnails inside llPic.
 * Every image request goes through the RequestManager given to the constructor. Rows are recycled,
 * so each branch sets the visibility of every view it can change instead of relying on layout
 * defaults.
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
import com.caldanor.labor.qa.bean.AnswerAskBean;

import java.util.List;

public class AnswerAskAdapter extends BaseQuickAdapter<AnswerAskBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Thresholds on the number of comma-separated pieces in getFilePath: exactly 2 fills two
     * thumbnails, 3 or more fills three.
     */
    private static final int IMAGE_NUMBER_TWO=2;
    private static final int IMAGE_NUMBER_THREE=3;
    private RequestManager glide;
    public AnswerAskAdapter(int layoutResId, List<AnswerAskBean.DataBean.ListBean> data,RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerAskBean.DataBean.ListBean item) {
        ImageView ivMessage = helper.getView(R.id.ivMessage);
        LinearLayout llPic = helper.getView(R.id.llPic);


        helper.setText(R.id.tvContent, StringUtil.isEmptyConvert(item.getQuestion()));
        helper.setText(R.id.tvTime, item.getCreateTime());
        // An isAnonymous of 0 shows the real nickname, organization and avatar; any other value
        // shows the shared anonymous name and the default header drawable, with the organization
        // line gone.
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


        // A null or empty path hides both image areas.
        if (item.getFilePath()!=null&&item.getFilePath().length()>0) {
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two entries and
            // takes the two-image branch, while "a.jpg" gives one and falls to the single-image
            // branch.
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
                // With four or more pieces, such as "a,b,c,d", only the first three are loaded and
                // the rest are ignored.
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, images[2], helper.getView(R.id.ivPicThree));
                ivMessage.setVisibility(View.GONE);
                llPic.setVisibility(View.VISIBLE);
                helper.getView(R.id.ivPicThree).setVisibility(View.VISIBLE);
            }else {
                //加载一张图片
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, images[0], ivMessage);
                // A single piece goes to the large ivMessage view, and the thumbnail strip is
                // removed from the layout.
                ivMessage.setVisibility(View.VISIBLE);
                llPic.setVisibility(View.GONE);
            }
        }else {
            ivMessage.setVisibility(View.GONE);
            llPic.setVisibility(View.GONE);
        }
        // These are registered on every bind, including for hidden views, so a tap on any picture
        // reaches the adapter's item-child click listener, which can tell the pictures apart by
        // view id.
        helper.addOnClickListener(R.id.ivPicOne);
        helper.addOnClickListener(R.id.ivPicTwo);
        helper.addOnClickListener(R.id.ivPicThree);
        helper.addOnClickListener(R.id.ivMessage);



        //加载答复内容
        if (StringUtil.isNotEmpty(item.getAnswerOrganName())) {
            helper.setGone(R.id.llReplyName,true);
            helper.setGone(R.id.line,true);
            helper.setText(R.id.tvReplyName, StringUtil.isEmptyConvert(item.getAnswerOrganName()));
        }else {
            // Without an answering organization the divider is hidden as well; the branch above
            // shows it again.
            helper.setGone(R.id.llReplyName,false);
            helper.setGone(R.id.line,false);
        }


        // The answer text and the answer time are shown or hidden independently of the
        // organization name, so a row can show the name with no answer text.
        if (StringUtil.isNotEmpty(item.getAnswer())) {
            helper.setGone(R.id.tvReplyContent,true);
            helper.setText(R.id.tvReplyContent, StringUtil.isEmptyConvert(item.getAnswer()));
        }else {
            helper.setGone(R.id.tvReplyContent,false);
        }

        if (StringUtil.isNotEmpty(item.getAnswerTime())) {
            helper.setGone(R.id.tvReplyTime,true);
            helper.setText(R.id.tvReplyTime, StringUtil.isEmptyConvert(item.getAnswerTime()));
        }else {
            helper.setGone(R.id.tvReplyTime,false);
        }


    }
}
