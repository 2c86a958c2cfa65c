/*
 * Binds one saved post per row in the user's collection list. Each row shows the author's avatar
 * and name, the time, the post text, the thumbnails, the discussion and like counts, and a like
 * icon. It follows the same image rules as MyWorkersTeamAdapter: the comma-separated file path
 * picks one large image, a strip of two, or a strip of three. Taps on share, discuss, like and
 * each image are registered as child clicks, so the owning screen reacts by view id.
 */
package com.caldanor.labor.qa.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.bean.MyCollectPostBean;

import java.util.List;

/**
 * 我的收藏
 */
public class UserCollectionAdapter extends BaseQuickAdapter<MyCollectPostBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * 3张图片
     */
    private static final int IMAGE_NUMBER_THREE = 3;
    /**
     * 2张图片
     */
    private static final int IMAGE_NUMBER_TWO = 2;
    /**
     * Glide request manager passed in by the caller and used for every image on the row.
     */
    private RequestManager glide;

    public UserCollectionAdapter(int layoutResId, List<MyCollectPostBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectPostBean.DataBean.ListBean item) {
        // These views are fetched before the branches because the three-or-more branch and the
        // single-image branch load straight into them.
        ImageView picOneView = helper.getView(R.id.ivPicOne);
        ImageView picTwoView = helper.getView(R.id.ivPicTwo);
        ImageView picThreeView = helper.getView(R.id.ivPicThree);
        ImageView messageView = helper.getView(R.id.ivMessage);
        ImageView ivFavor = helper.getView(R.id.ivFavor);
        GlideShowUtils.loadCircleImage(glide, item.getHeadAvatar(), helper.getView(R.id.ivHeader), R.drawable.icon_default_header);
        helper.setText(R.id.tvUserName, StringUtil.isEmptyConvert(item.getNickName()));
        helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getCreateTime()));
        helper.setText(R.id.tvMessage, StringUtil.isEmptyConvert(item.getQuestion()));
        String filePath = item.getFilePath();
        if (!StringUtil.isEmpty(filePath)) {
            // For example, "p.jpg,q.jpg" gives length 2 and fills slots one and two. "a,b,c,d,e"
            // gives length 5, and only a, b and c appear. "p.jpg" gives length 1 and goes to the
            // large single view.
            String[] imagePaths = filePath.split(",");
            if (imagePaths.length == IMAGE_NUMBER_TWO) {
                //只有2张图片
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[0], helper.getView(R.id.ivPicOne));
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[1], helper.getView(R.id.ivPicTwo));
                // The single image and the strip are switched together in each branch, so a
                // recycled row never shows both.
                helper.setGone(R.id.ivMessage, false);
                helper.setVisible(R.id.llPic, true);
                // Collapsing the third slot leaves a two-image strip. The next branch makes it
                // visible again when three or more paths arrive on a recycled row.
                helper.getView(R.id.ivPicThree).setVisibility(View.GONE);
            } else if (imagePaths.length >= IMAGE_NUMBER_THREE) {
                //三张及以上
                helper.setGone(R.id.ivMessage, false);
                helper.setVisible(R.id.llPic, true);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[0], picOneView);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[1], picTwoView);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[2], picThreeView);
                picOneView.setVisibility(View.VISIBLE);
                picTwoView.setVisibility(View.VISIBLE);
                picThreeView.setVisibility(View.VISIBLE);
            } else {
                helper.setVisible(R.id.ivMessage,true);
                helper.setGone(R.id.llPic,false);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,imagePaths[0], messageView);

            }
        } else {
            // With no file path, both image areas are collapsed, leaving only the text and the
            // counts.
            helper.setGone(R.id.ivMessage, false);
            helper.setGone(R.id.llPic, false);
        }
        helper.setText(R.id.tvDiscussCount,String.valueOf(item.getCommonQuantity()));
        helper.setText(R.id.tvFavorCount,String.valueOf(item.getPraisePoints()));
        // A praise status of 1 means liked and shows the checked icon. Every other value shows the
        // unchecked icon.
        if(item.getPraiseStatus() == 1){
            GlideShowUtils.loadFromResource(glide,R.drawable.icon_favor_checked, ivFavor);
        } else {
            GlideShowUtils.loadFromResource(glide,R.drawable.icon_favor_uncheck, ivFavor);
        }

        // Share, discuss and like taps, plus each image slot, are reported to the child-click
        // listener. ivMessage covers the single-image layout and the three pic ids cover the
        // strip.
        helper.addOnClickListener(R.id.rlShare);
        helper.addOnClickListener(R.id.llDiscuss);
        helper.addOnClickListener(R.id.llFavor);
        helper.addOnClickListener(R.id.ivMessage);
        helper.addOnClickListener(R.id.ivPicOne);
        helper.addOnClickListener(R.id.ivPicTwo);
        helper.addOnClickListener(R.id.ivPicThree);
    }
}
