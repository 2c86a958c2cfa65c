/*
 * Renders collected posts with a circular avatar, nickname, creation time, question text,
 * pictures, comment and like counts, and a like icon. Pictures come from a comma-separated file
 * path. Two URLs, or three or more, fill a picture strip; one URL goes into a single large image
 * view; an empty path hides both. Share, comment, like and picture views are registered as child
 * clicks so the host listener can tell them apart.
 */
package com.caldanor.labor.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.bean.MyCollectPostBean;

import java.util.List;

public class UserCollectionAdapter extends BaseQuickAdapter<MyCollectPostBean.DataBean.ListBean, BaseViewHolder> {
    private RequestManager glide;
    /**
     * URL-count thresholds that choose between the two-picture and three-picture strip layouts.
     */
    private static final int IMAGE_NUMBER_TWO = 2;
    private static final int IMAGE_NUMBER_THREE = 3;
    public UserCollectionAdapter(int layoutResId, List<MyCollectPostBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyCollectPostBean.DataBean.ListBean item) {
        ImageView ivPicOne = helper.getView(R.id.ivPicOne);
        ImageView ivPicTwo = helper.getView(R.id.ivPicTwo);
        ImageView ivPicThree = helper.getView(R.id.ivPicThree);
        ImageView ivMessage = helper.getView(R.id.ivMessage);

        // The avatar is cropped to a circle, with icon_default_header as its fallback drawable.
        GlideShowUtils.loadCircleImage(glide, item.getHeadAvatar(), helper.getView(R.id.ivHeader), R.drawable.icon_default_header);

        helper.setText(R.id.tvUserName, StringUtil.isEmptyConvert(item.getNickName()));
        helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getCreateTime()));
        helper.setText(R.id.tvMessage, StringUtil.isEmptyConvert(item.getQuestion()));
        String imageUrl = item.getFilePath();
        if (!StringUtil.isEmpty(imageUrl)) {
            // String.split drops trailing empty strings, so "a,b," yields 2 entries and "a" yields
            // 1.
            String[] urls = imageUrl.split(",");
            //判断图片数量是几张
            if (urls.length == IMAGE_NUMBER_TWO) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, urls[0], helper.getView(R.id.ivPicOne));
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, urls[1], helper.getView(R.id.ivPicTwo));
                helper.setGone(R.id.ivMessage, false);
                helper.setVisible(R.id.llPic, true);
                helper.getView(R.id.ivPicThree).setVisibility(View.GONE);
            } else if (urls.length >= IMAGE_NUMBER_THREE) {
                helper.setGone(R.id.ivMessage, false);
                helper.setVisible(R.id.llPic, true);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, urls[0], ivPicOne);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, urls[1], ivPicTwo);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, urls[2], ivPicThree);
                ivPicOne.setVisibility(View.VISIBLE);
                ivPicTwo.setVisibility(View.VISIBLE);
                ivPicThree.setVisibility(View.VISIBLE);
            } else {
                helper.setVisible(R.id.ivMessage, true);
                helper.setGone(R.id.llPic, false);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, urls[0], ivMessage);
            }
        } else {
            // With no path, both the large image and the picture strip are hidden.
            helper.setGone(R.id.ivMessage, false);
            helper.setGone(R.id.llPic, false);
        }

        helper.setText(R.id.tvDiscussCount, String.valueOf(item.getCommonQuantity()));
        helper.setText(R.id.tvFavorCount, String.valueOf(item.getPraisePoints()));

        ImageView ivFavor = helper.getView(R.id.ivFavor);
        // Only a praiseStatus of 1 shows the checked like icon; every other value shows the
        // unchecked one.
        if (item.getPraiseStatus() == 1) {
            GlideShowUtils.loadFromResource(glide, R.drawable.icon_favor_checked, ivFavor);
        }else {
            GlideShowUtils.loadFromResource(glide, R.drawable.icon_favor_uncheck, ivFavor);
        }
        // These ids are sent to the item-child-click listener; views hidden with GONE on this row
        // cannot receive taps.
        helper.addOnClickListener(R.id.rlShare);
        helper.addOnClickListener(R.id.llDiscuss);
        helper.addOnClickListener(R.id.llFavor);
        helper.addOnClickListener(R.id.ivMessage);
        helper.addOnClickListener(R.id.ivPicOne);
        helper.addOnClickListener(R.id.ivPicTwo);
        helper.addOnClickListener(R.id.ivPicThree);
    }
}
