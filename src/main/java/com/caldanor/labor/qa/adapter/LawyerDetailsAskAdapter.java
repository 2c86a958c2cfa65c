/*
 * Binds one ask-list row per question, or an empty-state row when the adapter's empty flag is set.
 * convert fills in the asker's identity, question text, time, visit count and up to three image
 * thumbnails, and loads every image through the Glide RequestManager the caller passes in. The
 * empty flag is state read on every bind, so a change made through setEmpty shows up as each row
 * is next bound. Taps on the images and buttons are registered as child clicks, so the owning
 * screen can react to them by view id.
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
import com.caldanor.labor.qa.bean.LawyerAskListBean;

import java.util.List;

public class LawyerDetailsAskAdapter extends BaseQuickAdapter<LawyerAskListBean.DataBean.ListBean, BaseViewHolder> {
    //3张图片
    private static final int IMAGE_NUMBER_THREE = 3;
    //2张图片

    private static final int IMAGE_NUMBER_TWO = 2;

    /**
     * Glide request manager supplied by the caller. Every avatar and thumbnail load in convert
     * goes through it, so the loads are tied to whatever lifecycle it was created for.
     */
    private RequestManager glide;

    /**
     * When true, every bound row shows the empty layout and its message instead of the question
     * content. It starts false, so rows show content until setEmpty(true) is called.
     */
    private boolean isEmpty = false;

    public LawyerDetailsAskAdapter(int layoutResId, List<LawyerAskListBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, LawyerAskListBean.DataBean.ListBean item) {
        // Both branches set the visibility of layoutEmpty and llContent, so a recycled row that
        // switches mode never shows both at once.
        if (isEmpty) {
            helper.setVisible(R.id.layoutEmpty, true);
            helper.setText(R.id.tvMessage, "暂无数据");
            helper.setGone(R.id.llContent, false);
        } else {
            helper.setGone(R.id.layoutEmpty, false);
            helper.setVisible(R.id.llContent, true);
            ImageView picOneView = helper.getView(R.id.ivPicOne);
            ImageView picTwoView = helper.getView(R.id.ivPicTwo);
            ImageView picThreeView = helper.getView(R.id.ivPicThree);
            ImageView singleView = helper.getView(R.id.ivSingle);
            helper.setText(R.id.tvOrganization, StringUtil.isEmptyConvert(item.getUserOrganName()));
            helper.setText(R.id.tvContent,StringUtil.isEmptyConvert(item.getQuestion()));
            helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getCreateTime()));
            // An anonymous flag of 0 shows the poster's nickname, avatar and organization. Any
            // other value shows the anonymous name string and the default header drawable, and
            // collapses the organization line.
            if (item.getIsAnonymous() == 0) {
                helper.setText(R.id.tvUserName, StringUtil.isEmptyConvert(item.getNickName()));
                GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeader), R.drawable.icon_default_header);
                helper.setVisible(R.id.tvOrganization, true);
            } else {
                helper.setText(R.id.tvUserName, R.string.anonymous_username);
                GlideShowUtils.loadFromResource(glide, R.drawable.icon_default_header, helper.getView(R.id.ivHeader));
                helper.setGone(R.id.tvOrganization, false);
            }
            String filePath = item.getFilePath();
            if (!StringUtil.isEmpty(filePath)) {
                // The number of comma-separated paths picks the layout. For example, "a.jpg,b.jpg"
                // gives length 2 and fills the first two slots with the third collapsed. "a,b,c,d"
                // gives length 4, so the first three are shown and "d" is ignored. A single path
                // such as "a.jpg" gives length 1 and uses the large single image.
                String[] imagePaths = filePath.split(",");
                if (imagePaths.length == IMAGE_NUMBER_TWO) {
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[0], helper.getView(R.id.ivPicOne));
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[1], helper.getView(R.id.ivPicTwo));
                    // Each branch sets both ivSingle and llImageMlu, because a recycled row may
                    // still carry the layout of the item it showed before.
                    helper.setGone(R.id.ivSingle, false);
                    helper.setVisible(R.id.llImageMlu, true);
                    helper.getView(R.id.ivPicThree).setVisibility(View.GONE);
                } else if (imagePaths.length >= IMAGE_NUMBER_THREE) {
                    helper.setGone(R.id.ivSingle, false);
                    helper.setVisible(R.id.llImageMlu, true);
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[0], picOneView);
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[1], picTwoView);
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[2], picThreeView);

                    picOneView.setVisibility(View.VISIBLE);
                    picTwoView.setVisibility(View.VISIBLE);
                    picThreeView.setVisibility(View.VISIBLE);
                } else {
                    helper.setVisible(R.id.ivSingle, true);
                    helper.setGone(R.id.llImageMlu, false);
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, imagePaths[0], singleView);
                }
            } else {
                helper.setGone(R.id.ivSingle, false);
                helper.setGone(R.id.llImageMlu, false);
            }

            // The evaluate button is collapsed on every content row.
            helper.setGone(R.id.tvEvaluate, false);
            helper.setText(R.id.tvCount, String.valueOf(item.getVisitation()));
            // These calls route taps on the evaluate button, each thumbnail slot and the ask
            // button to the adapter's child-click listener. The listener tells them apart by view
            // id.
            helper.addOnClickListener(R.id.tvEvaluate);
            helper.addOnClickListener(R.id.ivPicOne);
            helper.addOnClickListener(R.id.ivPicTwo);
            helper.addOnClickListener(R.id.ivPicThree);
            helper.addOnClickListener(R.id.ivSingle);
            helper.addOnClickListener(R.id.tvAsk);
        }
    }

    /**
     * Only stores the flag that convert reads; rows already on screen keep their current look
     * until they are bound again.
     */
    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
