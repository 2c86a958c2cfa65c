/*
 * Shows a user's collected items in a RecyclerView, picking a row layout for each item from how
 * many cover pictures it has and its content type, or a single placeholder row when the empty flag
 * is set. getItemViewType turns each item into a raw code, onCreateViewHolder inflates a layout
 * for that code and looks up its views once into a holder, and onBindViewHolder fills that holder
 * from the item at the bound position. Bound rows show title, publish time, writer, read count and
 * a visited style looked up through DBVisitUtils. Covers load through the Glide RequestManager
 * given at construction. Row taps and error-row taps go to two optional listeners.
 */
package com.caldanor.labor.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.bean.MyCollectInfoBean;
import com.caldanor.labor.widget.ScreenUtils;

import java.util.List;

/**
 * 用户收藏列表适配器
 */
public class UserCollectionInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Content type values compared in getItemViewType and when binding single-picture rows;
     * "unImg" is only checked in getItemViewType, where it yields the same code as an unrecognized
     * type.
     */
    private static final String IMAGE_TYPE_UN_IMG = "unImg";
    private static final String IMAGE_TYPE_IMG = "img";
    private static final String IMAGE_TYPE_VIDEO = "video";
    /**
     * The caller's list, stored by reference rather than copied, so the caller's later changes
     * show up on the next bind; it must be non-null whenever isEmpty is false.
     */
    private List<MyCollectInfoBean.DataBean.ListBean> mData;

    private Context mContext;
    private OnDetailItemClickListener mOnDetailItemClickListener;
    private OnErrorItemClickListener mOnErrorItemClickListener;
    /**
     * When true, getItemCount reports one row and getItemViewType returns -1 without reading
     * mData, so the list contents are ignored.
     */
    private boolean isEmpty = false;
    /**
     * Used for every cover load, and to clear the single-picture image when an item has no cover.
     */
    private RequestManager glide;

    public UserCollectionInfoAdapter(Context context, List<MyCollectInfoBean.DataBean.ListBean> data, RequestManager glide) {
        this.mData = data;
        this.mContext = context;
        this.glide = glide;
    }

    /**
     * Either listener may stay unset; each click handler checks for null before calling it.
     */
    public void setOnItemClickListener(OnDetailItemClickListener onDetailItemClickListener) {
        this.mOnDetailItemClickListener = onDetailItemClickListener;
    }

    public void setOnErrorItemClickListener(OnErrorItemClickListener onErrorItemClickListener) {
        this.mOnErrorItemClickListener = onErrorItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType is the raw code from getItemViewType, compared against each InformationState
        // code in turn; every view is found here once, so binding does no findViewById lookups.
        if (viewType == CommonEnum.InformationState.THREE_IMAGE.getCode()) {
            // Inflating against the parent keeps the root's layout_width and layout_height from
            // the XML.
            View threeImageLayout = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_three_pic_typeface, viewGroup, false);
            holder = new ViewHolderType1(threeImageLayout);
            ((ViewHolderType1) holder).tvInfoOne = threeImageLayout.findViewById(R.id.tvInfoOne);
            ((ViewHolderType1) holder).ivImageOne = threeImageLayout.findViewById(R.id.ivImageOne);
            ((ViewHolderType1) holder).ivImageTwo = threeImageLayout.findViewById(R.id.ivImageTwo);
            ((ViewHolderType1) holder).ivImageThree = threeImageLayout.findViewById(R.id.ivImageThree);
            ((ViewHolderType1) holder).tvTime = threeImageLayout.findViewById(R.id.tvTime);
            ((ViewHolderType1) holder).tvWriter = threeImageLayout.findViewById(R.id.tvWriter);
            ((ViewHolderType1) holder).tvReadCount = threeImageLayout.findViewById(R.id.tvReadCount);
        } else if (viewType == CommonEnum.InformationState.ONE_IMAGE.getCode()) {
            View oneImageLayout = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_one_pic_typeface, viewGroup, false);
            holder = new ViewHolderType2(oneImageLayout);
            ((ViewHolderType2) holder).tvInfoTwo = oneImageLayout.findViewById(R.id.tvInfoTwo);
            ((ViewHolderType2) holder).ivImage = oneImageLayout.findViewById(R.id.ivImage);
            ((ViewHolderType2) holder).tvTime = oneImageLayout.findViewById(R.id.tvTime);
            ((ViewHolderType2) holder).tvWriter = oneImageLayout.findViewById(R.id.tvWriter);
            ((ViewHolderType2) holder).ivPlay = oneImageLayout.findViewById(R.id.ivPlay);
            ((ViewHolderType2) holder).ivVoice = oneImageLayout.findViewById(R.id.ivVoice);
            ((ViewHolderType2) holder).tvReadCount = oneImageLayout.findViewById(R.id.tvReadCount);
        } else if (viewType == CommonEnum.InformationState.ONE_IMAGE_EMPTY.getCode()) {
            // Both single-picture states share this layout and holder; this one differs only by
            // also finding viewEmpty, which stays null for ONE_IMAGE.
            View oneImageLayout = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_one_pic_typeface, viewGroup, false);
            holder = new ViewHolderType2(oneImageLayout);
            ((ViewHolderType2) holder).tvInfoTwo = oneImageLayout.findViewById(R.id.tvInfoTwo);
            ((ViewHolderType2) holder).ivImage = oneImageLayout.findViewById(R.id.ivImage);
            ((ViewHolderType2) holder).tvTime = oneImageLayout.findViewById(R.id.tvTime);
            ((ViewHolderType2) holder).tvWriter = oneImageLayout.findViewById(R.id.tvWriter);
            ((ViewHolderType2) holder).ivPlay = oneImageLayout.findViewById(R.id.ivPlay);
            ((ViewHolderType2) holder).ivVoice = oneImageLayout.findViewById(R.id.ivVoice);
            ((ViewHolderType2) holder).tvReadCount = oneImageLayout.findViewById(R.id.tvReadCount);
            ((ViewHolderType2) holder).viewEmpty = oneImageLayout.findViewById(R.id.viewEmpty);
        } else if (viewType == CommonEnum.InformationState.ERROR.getCode()) {
            // With no parent passed, the root's size from XML is not applied, so explicit params
            // make the row full width and 300 dp tall, converted to pixels by ScreenUtils.dip2px.
            View errorLayout = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_net_typeface, null);
            errorLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(mContext, 300)));
            holder = new ViewHolderType3(errorLayout);
            ((ViewHolderType3) holder).tvError = errorLayout.findViewById(R.id.tvError);
        } else if (viewType == CommonEnum.InformationState.EMPTY.getCode()) {
            View emptyLayout = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty_typeface, null);
            emptyLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(mContext, 300)));
            holder = new ViewHolderType4(emptyLayout);
            ((ViewHolderType4) holder).tvMessage = emptyLayout.findViewById(R.id.tvMessage);
        } else {
            // A code that matches none of the states gets the same empty-message layout as EMPTY,
            // so a non-null holder is returned for every code.
            View emptyLayout = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty_typeface, null);
            emptyLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(mContext, 300)));
            holder = new ViewHolderType4(emptyLayout);
            ((ViewHolderType4) holder).tvMessage = emptyLayout.findViewById(R.id.tvMessage);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The click listeners read the live position when clicked; rows read data by the
        // position argument.
        if (viewHolder instanceof ViewHolderType1) {
            ViewHolderType1 viewHolderThreeImage = (ViewHolderType1) viewHolder;

            viewHolderThreeImage.tvInfoOne.setText(mData.get(position).getTitle());

            viewHolderThreeImage.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));

            // Both branches are needed because holders are reused: a title styled for a visited
            // item must be reset for an unvisited one, and the other row types repeat this for the
            // same reason.
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, viewHolderThreeImage.tvInfoOne);
            } else {
                Utils.setNoVisit(mContext, viewHolderThreeImage.tvInfoOne, R.color.common_color_text_primary);
            }

            // The writer field shows the labor name when it is not empty and falls back to the
            // author otherwise.
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                viewHolderThreeImage.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
            } else {
                viewHolderThreeImage.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getLaborName()));
            }

            viewHolderThreeImage.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));

            List<String> coverPictures = mData.get(position).getCoverPictures();
            // With exactly two covers the third slot is made INVISIBLE, which keeps its layout
            // space; otherwise indexes 0 to 2 are loaded and any covers past the third are
            // ignored.
            if (coverPictures != null && coverPictures.size() == IMAGE_NUMBER_TWO) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, coverPictures.get(0), viewHolderThreeImage.ivImageOne);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, coverPictures.get(1), viewHolderThreeImage.ivImageTwo);
                viewHolderThreeImage.ivImageThree.setVisibility(View.INVISIBLE);
            } else if (coverPictures != null) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, coverPictures.get(0), viewHolderThreeImage.ivImageOne);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, coverPictures.get(1), viewHolderThreeImage.ivImageTwo);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, coverPictures.get(2), viewHolderThreeImage.ivImageThree);
                // Set back to VISIBLE because a reused holder may still have it hidden from a
                // two-cover item.
                viewHolderThreeImage.ivImageThree.setVisibility(View.VISIBLE);
            }
            viewHolderThreeImage.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDetailItemClickListener != null && viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(v, viewHolder.getAbsoluteAdapterPosition());
                    }
                }
            });
        } else if (viewHolder instanceof ViewHolderType2) {
            ViewHolderType2 viewHolderOneImage = (ViewHolderType2) viewHolder;

            viewHolderOneImage.tvInfoTwo.setText(mData.get(position).getTitle());

            viewHolderOneImage.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));

            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, viewHolderOneImage.tvInfoTwo);
            } else {
                Utils.setNoVisit(mContext, viewHolderOneImage.tvInfoTwo, R.color.common_color_text_primary);
            }

            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                viewHolderOneImage.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
            } else {
                viewHolderOneImage.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getLaborName()));
            }

            viewHolderOneImage.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));

            List<String> coverPictures = mData.get(position).getCoverPictures();
            // Only the first cover is shown, with R.drawable.icon_activity_item_default passed to
            // the loader alongside the URL.
            if (coverPictures != null && !coverPictures.isEmpty()) {
                GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(coverPictures.get(0)), viewHolderOneImage.ivImage, R.drawable.icon_activity_item_default);
            } else {
                // Clearing cancels any load still pending into this view from an earlier item, and
                // the null drawable removes the image a reused holder still shows.
                glide.clear(viewHolderOneImage.ivImage);
                viewHolderOneImage.ivImage.setImageDrawable(null);
            }
            String contentType = mData.get(position).getContentType();
            // The play icon is shown for "video" and hidden for "img" and any other content type.
            if (StringUtil.isEqual(contentType, IMAGE_TYPE_IMG)) {
                viewHolderOneImage.ivPlay.setVisibility(View.GONE);
            } else if (StringUtil.isEqual(contentType, IMAGE_TYPE_VIDEO)) {
                viewHolderOneImage.ivPlay.setVisibility(View.VISIBLE);
            } else {
                viewHolderOneImage.ivPlay.setVisibility(View.GONE);
            }
            viewHolderOneImage.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDetailItemClickListener != null && viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(v, viewHolder.getAbsoluteAdapterPosition());
                    }
                }
            });
        } else if (viewHolder instanceof ViewHolderType5) {
            // Text-only rows get the same title, time, visited style, writer and read count as
            // picture rows, with no cover loading.
            ViewHolderType5 viewHolderNoImage = (ViewHolderType5) viewHolder;

            viewHolderNoImage.tvInfoThree.setText(mData.get(position).getTitle());

            viewHolderNoImage.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));

            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, viewHolderNoImage.tvInfoThree);
            } else {
                Utils.setNoVisit(mContext, viewHolderNoImage.tvInfoThree, R.color.common_color_text_primary);
            }

            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                viewHolderNoImage.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
            } else {
                viewHolderNoImage.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getLaborName()));
            }

            viewHolderNoImage.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));
            viewHolderNoImage.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDetailItemClickListener != null && viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(v, viewHolder.getAbsoluteAdapterPosition());
                    }
                }
            });
        } else if (viewHolder instanceof ViewHolderType3) {
            ((ViewHolderType3) viewHolder).tvError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The error row carries no position; the listener receives only the tapped
                    // view.
                    if (mOnErrorItemClickListener != null) {
                        mOnErrorItemClickListener.onItemClick(v);
                    }
                }
            });
        } else if (viewHolder instanceof ViewHolderType4) {
            ((ViewHolderType4) viewHolder).tvMessage.setText("暂无数据");
        }
    }

    @Override
    public int getItemCount() {
        // The placeholder row counts as one even if mData still holds items.
        if (isEmpty) {
            return 1;
        } else {
            return mData.size();
        }
    }

    // Raw view type codes, matched against CommonEnum.InformationState codes in onCreateViewHolder
    @Override
    public int getItemViewType(int position) {
        // The placeholder code; its layout is whichever InformationState it matches, or the
        // fallback branch if none.
        if (isEmpty) {
            return -1;
        }
        // Cover count decides first: none gives 2 and three or more give 0 whatever the content
        // type; only one or two covers fall through to the content type. For example, two covers
        // with "video" give 1, two with "unImg" give 2, and one cover with an unrecognized type
        // also gives 2.
        List<String> coverPictures = mData.get(position).getCoverPictures();
        if (coverPictures == null || coverPictures.size() <= 0) {
            return 2;
        } else if (coverPictures.size() >= IMAGE_NUMBER_THREE) {
            return 0;
        }
        String contentType = mData.get(position).getContentType();
        if (StringUtil.isEqual(contentType, IMAGE_TYPE_IMG)) {
            return 1;
        } else if (StringUtil.isEqual(contentType, IMAGE_TYPE_UN_IMG)) {
            return 2;
        } else if (StringUtil.isEqual(contentType, IMAGE_TYPE_VIDEO)) {
            return 1;
        }
        return 2;
    }

    /**
     * Sends no change notification; the caller has to notify the adapter afterwards for the new
     * count and view types to appear.
     */
    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    /**
     * Holder for three-picture rows; its fields are filled by onCreateViewHolder, not the
     * constructor, as in the other holders.
     */
    public static class ViewHolderType1 extends RecyclerView.ViewHolder {
        TextView tvInfoOne;
        TextView tvWriter;
        TextView tvTime;
        TextView tvReadCount;
        ImageView ivImageOne;
        ImageView ivImageTwo;
        ImageView ivImageThree;

        public ViewHolderType1(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder shared by both single-picture states; viewEmpty is only assigned for ONE_IMAGE_EMPTY.
     */
    public static class ViewHolderType2 extends RecyclerView.ViewHolder {
        TextView tvInfoTwo;
        TextView tvWriter;
        TextView tvTime;
        ImageView ivImage;
        ImageView ivPlay;
        ImageView ivVoice;
        TextView tvReadCount;
        View viewEmpty;

        public ViewHolderType2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for rows with title, writer, time and read count but no image views.
     */
    public static class ViewHolderType5 extends RecyclerView.ViewHolder {
        TextView tvInfoThree;
        TextView tvWriter;
        TextView tvTime;
        TextView tvReadCount;

        public ViewHolderType5(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the error row; binding only attaches the tap handler to tvError.
     */
    public static class ViewHolderType3 extends RecyclerView.ViewHolder {
        TextView tvError;

        public ViewHolderType3(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the empty row, also used for any code that matches no state.
     */
    public static class ViewHolderType4 extends RecyclerView.ViewHolder {
        TextView tvMessage;

        public ViewHolderType4(View itemView) {
            super(itemView);
        }
    }

    /**
     * position is read from the holder at tap time and is never RecyclerView.NO_POSITION.
     */
    public interface OnDetailItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnErrorItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Exactly two covers hide the third slot when binding three-picture rows, and three or more
     * select code 0 in getItemViewType.
     */
    private static final int IMAGE_NUMBER_TWO = 2;
    private static final int IMAGE_NUMBER_THREE = 3;
}
