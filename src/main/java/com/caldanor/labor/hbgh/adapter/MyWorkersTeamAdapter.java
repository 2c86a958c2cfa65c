/*
 * Fills a list of team posts, each with avatar, name, time, question text, reply and like counts,
 * a like icon and a grid of images. convert binds one post; when filePath holds comma-separated
 * URLs it calls initMenu, which sizes a GridLayout and calls generateView once per cell. Tapping
 * an image reports both the row's layout position and the image index through the OnImageClick
 * callback given to the constructor. Taps on share, discuss and like are registered as child
 * clicks, so the owning screen handles them through BaseQuickAdapter's item-child click listener.
 */
package com.caldanor.labor.hbgh.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.ScreenUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.qa.bean.MyWorkerListBean;

import java.util.List;

public class MyWorkersTeamAdapter extends BaseQuickAdapter<MyWorkerListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Glide request manager supplied by the host; every avatar, like icon and grid image in this
     * adapter loads through it.
     */
    private RequestManager glide;
    private static final int IMAGE_NUMBER_THREE = 3;
    private static final int IMAGE_NUMBER_TWO = 2;
    /**
     * Receives image taps from the grid; may be null, in which case taps are ignored.
     */
    private OnImageClick mOnImageClick;

    public MyWorkersTeamAdapter(int layoutResId, @Nullable List<MyWorkerListBean.DataBean.ListBean> data, RequestManager glide, OnImageClick clickCallBack) {
        super(layoutResId, data);
        this.glide=glide;
        this.mOnImageClick=clickCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkerListBean.DataBean.ListBean item) {
        // Each bind rebuilds the image grid's children from scratch, so this holder is marked
        // non-recyclable and RecyclerView will not hand it to another row.
        helper.setIsRecyclable(false);
        GlideShowUtils.loadCircleImage(glide,item.getHeadAvatar(),helper.getView(R.id.ivHeader), R.drawable.icon_default_header);
        helper.setText(R.id.tvUserName, StringUtil.isEmptyConvert(item.getNickName()));
        helper.setText(R.id.tvTime,StringUtil.isEmptyConvert(item.getCreateTime()));
        helper.setText(R.id.tvMessage,StringUtil.isEmptyConvert(item.getQuestion()));
        String imgList = item.getFilePath();
        GridLayout gridLayout = helper.getView(R.id.glImgContainer);
        // An empty or missing filePath hides the grid with GONE so it takes no space; otherwise
        // the string is split on commas, and each piece is one image URL.
        if (!StringUtil.isEmpty(imgList)) {
            initMenu(helper, gridLayout, imgList.split(","));
        } else {
            gridLayout.setVisibility(View.GONE);
        }
        helper.setText(R.id.tvDiscussCount, String.valueOf(item.getCommonQuantity()));
        helper.setText(R.id.tvFavorCount,String.valueOf(item.getPraisePoints()));
        ImageView ivFavor = helper.getView(R.id.ivFavor);
        // A praiseStatus of exactly 1 shows the checked like icon; any other value shows the
        // unchecked one.
        if (item.getPraiseStatus() == 1){
            GlideShowUtils.loadFromResource(glide,R.drawable.icon_favor_checked,ivFavor);
        }else {
            GlideShowUtils.loadFromResource(glide,R.drawable.icon_favor_uncheck,ivFavor);
        }
        helper.addOnClickListener(R.id.rlShare);
        helper.addOnClickListener(R.id.llDiscuss);
        helper.addOnClickListener(R.id.llFavor);
    }

    /**
     * Derives the grid shape from the image count, at most three per row. For 5 images, 5 % 3 = 2,
     * so rows = 5 / 3 + 1 = 2 and columns = 3, giving 6 cells. For 2 images, the small-count
     * branch gives 1 row and 2 columns.
     */
    private void initMenu(BaseViewHolder helper, GridLayout gridLayout, String[] imgList) {
        int columnCount = 0;
        int rowCount = 0;
        if (imgList.length % IMAGE_NUMBER_THREE != 0) {
            rowCount = imgList.length / IMAGE_NUMBER_THREE + 1;
        }else {
            rowCount = imgList.length / IMAGE_NUMBER_THREE;
        }
        columnCount = IMAGE_NUMBER_THREE;
        if (imgList.length<=IMAGE_NUMBER_THREE){
            rowCount = 1;
            columnCount = imgList.length;
        }
        // Children are cleared first, because the same GridLayout may already hold cells from an
        // earlier bind and addView would otherwise append to them.
        gridLayout.removeAllViews();
        gridLayout.setColumnCount(columnCount);
        gridLayout.setRowCount(rowCount);
        // fill the whole grid; cells beyond the image count stay invisible
        for (int i = 0; i < rowCount * columnCount; i++) {
            View view = generateView(i,helper,imgList);
            gridLayout.addView(view);
        }
    }

    /**
     * Builds one grid cell and tags it with its index; position is the cell index within the grid,
     * not the adapter position.
     */
    private View generateView(final int position,final BaseViewHolder helper,@NonNull String[] imgList) {
        ImageView itemView = new ImageView(mContext);
        itemView.setTag(position);
        itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // One image spans the full width. Two images each take 40% of the screen width. Three or
        // more are square at 30% of the screen width, for example 324 px on a 1080 px screen. For
        // one or two images the height is left at the LayoutParams default.
        if (imgList.length == 1) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (imgList.length == IMAGE_NUMBER_TWO) {
            params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.4);
        } else {
            params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.3);
            params.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.3);
        }
        // Margins are raw pixel values, not dp, so the gap looks smaller on denser screens.
        params.topMargin = 5;
        params.bottomMargin = 5;
        params.leftMargin = 5;
        params.rightMargin = 5;
        itemView.setLayoutParams(params);
        // Cells past the last image are set INVISIBLE rather than GONE, so they still hold their
        // space and the last row keeps its alignment.
        if (position < imgList.length) {
            GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,imgList[position],itemView);
        } else {
            itemView.setVisibility(View.INVISIBLE);
        }
        itemView.setOnClickListener(v -> {
            if (mOnImageClick != null) {
                // The row position is read at click time through getLayoutPosition, while the cell
                // index is captured when the view is built.
                mOnImageClick.onImageClick(helper.getLayoutPosition(), position);
            }
        });
        return itemView;
    }

    /**
     * Callback for image taps; groupPosition is the post's layout position and childPosition is
     * the image index within that post.
     */
    public interface OnImageClick {

        void onImageClick(int groupPosition, int childPosition);
    }
}
