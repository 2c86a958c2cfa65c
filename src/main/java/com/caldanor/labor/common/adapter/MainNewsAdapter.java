/*
 * Adapts a list of news items into a RecyclerView feed with three article row layouts, chosen by
 * how many cover pictures an item has, plus a single-row error page and a single-row empty page.
 * The two flags set through setEmpty and setIsNoNet override the list: while either is on,
 * getItemCount reports one row and getItemViewType returns a status type instead of reading mData.
 * onCreateViewHolder inflates a layout per view type and fills the holder's view fields, and
 * onBindViewHolder branches on the holder class to fill it from mData. Article clicks go to the
 * detail listener and error-page clicks go to the error listener.
 */
package com.caldanor.labor.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.ScreenUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.common.R;
import com.caldanor.labor.common.bean.NewsInformationBean;

import java.util.List;

/**
 * Holders are plain RecyclerView.ViewHolder subclasses, so each bind branch works out the row kind
 * with instanceof rather than from the view type.
 */
public class MainNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, so getItemCount and every bind read its current
     * contents; the caller must notify the adapter after changing it.
     */
    private List<NewsInformationBean.DataBean.ListBean> mData;
    private Context mContext;
    /**
     * isEmpty is checked before isNoNet in both getItemCount and getItemViewType, so when both are
     * true the empty page wins.
     */
    private boolean isEmpty = false;
    private boolean isNoNet = false;
    private MainNewsAdapter.OnDetailItemClickListener mOnDetailItemClickListener;
    private MainNewsAdapter.OnErrorItemClickListener mOnErrorItemClickListener;
    /**
     * Glide request manager shared by every cover image load in the rows.
     */
    private RequestManager glide;

    /**
     * Receives the row's view and the holder's adapter position as read when the row is clicked.
     */
    public interface OnDetailItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the clicked tvError view from the error page.
     */
    public interface OnErrorItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Holds the given context, list and Glide manager as they are; nothing is loaded until
     * RecyclerView asks for rows.
     */
    public MainNewsAdapter(Context mContext, List<NewsInformationBean.DataBean.ListBean> data, RequestManager glide) {
        this.mData = data;
        this.mContext = mContext;
        this.glide = glide;
    }

    public void setOnItemClickListener(MainNewsAdapter.OnDetailItemClickListener onItemClickListener) {
        mOnDetailItemClickListener = onItemClickListener;
    }

    public void setOnErrorItemClickListener(MainNewsAdapter.OnErrorItemClickListener onMineItemClickListener) {
        mOnErrorItemClickListener = onMineItemClickListener;
    }

    /**
     * Picks the layout by comparing viewType with the CommonEnum.InformationState codes, then
     * looks up the child views once and stores them on the holder so binds need no findViewById.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == CommonEnum.InformationState.THREE_IMAGE.getCode()) {
            // Inflated against the parent, so the layout_width and layout_height in the row's XML
            // root are applied. The error and empty pages set explicit params below.
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_three_pic_typeface, parent, false);
            viewHolder = new ViewHolderType1(view);
            ((ViewHolderType1) viewHolder).tvInfoOne = view.findViewById(R.id.tvInfoOne);
            ((ViewHolderType1) viewHolder).ivImageOne = view.findViewById(R.id.ivImageOne);
            ((ViewHolderType1) viewHolder).ivImageTwo = view.findViewById(R.id.ivImageTwo);
            ((ViewHolderType1) viewHolder).ivImageThree = view.findViewById(R.id.ivImageThree);
            ((ViewHolderType1) viewHolder).tvTime = view.findViewById(R.id.tvTime);
            ((ViewHolderType1) viewHolder).tvWriter = view.findViewById(R.id.tvWriter);
            ((ViewHolderType1) viewHolder).tvReadCount = view.findViewById(R.id.tvReadCount);
            ((ViewHolderType1) viewHolder).viewEmpty = view.findViewById(R.id.viewEmpty);
        } else if (viewType == CommonEnum.InformationState.ONE_IMAGE.getCode()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_one_pic_typeface, parent, false);
            viewHolder = new ViewHolderType2(view);
            ((ViewHolderType2) viewHolder).tvInfoTwo = view.findViewById(R.id.tvInfoTwo);
            ((ViewHolderType2) viewHolder).ivImage = view.findViewById(R.id.ivImage);
            ((ViewHolderType2) viewHolder).tvTime = view.findViewById(R.id.tvTime);
            ((ViewHolderType2) viewHolder).tvWriter = view.findViewById(R.id.tvWriter);
            ((ViewHolderType2) viewHolder).ivPlay = view.findViewById(R.id.ivPlay);
            ((ViewHolderType2) viewHolder).ivVoice = view.findViewById(R.id.ivVoice);
            ((ViewHolderType2) viewHolder).tvReadCount = view.findViewById(R.id.tvReadCount);
            ((ViewHolderType2) viewHolder).viewEmpty = view.findViewById(R.id.viewEmpty);
        } else if (viewType == CommonEnum.InformationState.ONE_IMAGE_EMPTY.getCode()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_no_pic_typeface, parent, false);
            viewHolder = new ViewHolderType5(view);
            ((ViewHolderType5) viewHolder).tvInfoThree = view.findViewById(R.id.tvInfoThree);
            ((ViewHolderType5) viewHolder).tvReadCount = view.findViewById(R.id.tvReadCount);
            ((ViewHolderType5) viewHolder).tvWriter = view.findViewById(R.id.tvWriter);
            ((ViewHolderType5) viewHolder).viewEmpty = view.findViewById(R.id.viewEmpty);
            ((ViewHolderType5) viewHolder).tvTime = view.findViewById(R.id.tvTime);
        } else if (viewType == CommonEnum.InformationState.ERROR.getCode()) {
            // With a null parent the inflated root has no layout params of its own, so full width
            // and a 300dp height are set here.
            view = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_net_typeface, null);
            view.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(mContext, 300)
            ));
            viewHolder = new ViewHolderType3(view);
            ((ViewHolderType3) viewHolder).tvError = view.findViewById(R.id.tvError);
        } else if (viewType == CommonEnum.InformationState.EMPTY.getCode()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty, null);
            view.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(mContext, 300)
            ));
            viewHolder = new ViewHolderType4(view);
            ((ViewHolderType4) viewHolder).tvMessage = view.findViewById(R.id.tvMessage);
        } else {
            // Any view type that matches none of the codes above falls back to the empty page.
            view = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty, null);
            view.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(mContext, 300)
            ));
            viewHolder = new ViewHolderType4(view);
            ((ViewHolderType4) viewHolder).tvMessage = view.findViewById(R.id.tvMessage);
        }
        return viewHolder;
    }

    private static final String IMAGE_TYPE_VIDEO = "video";
    private static final String IMAGE_TYPE_IMG = "img";
    private static final int IMAGE_NUMBER_THREE = 3;
    private static final int IMAGE_NUMBER_TWO = 2;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Records the most recently bound holder for getViewHolder; it is overwritten on every
        // bind of every row type.
        viewHolder = holder;
        // Taken once at bind time for the last-row check. The three item click listeners read the
        // live position when clicked.
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        // Each article branch sets every view on every bind, including both sides of each choice,
        // because a recycled holder still shows the previous item's text, colour and visibility.
        if (holder instanceof ViewHolderType1) {
            ((ViewHolderType1) holder).tvInfoOne.setText(mData.get(position).getTitle());
            // Title colour comes from the local visit record for the item's id, with a visited
            // style and an unvisited style in the primary text colour.
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, ((ViewHolderType1) holder).tvInfoOne);
            } else {
                Utils.setNoVisit(mContext, ((ViewHolderType1) holder).tvInfoOne, R.color.common_color_text_primary);
            }
            ((ViewHolderType1) holder).tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            // Writer label order: a non-empty forwarded name always gives "转自" plus that name,
            // whatever laborName holds; otherwise a non-empty laborName is shown; otherwise the
            // author, passed through isEmptyConvert. For example, laborName "A" and an empty
            // forwarded name show "A".
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    ((ViewHolderType1) holder).tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    ((ViewHolderType1) holder).tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
                }
            } else {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    ((ViewHolderType1) holder).tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    ((ViewHolderType1) holder).tvWriter.setText(mData.get(position).getLaborName());
                }
            }
            ((ViewHolderType1) holder).tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));
            // A null or empty picture list loads nothing, so the image views keep whatever they
            // showed before.
            List<String> imageUrls = mData.get(position).getCoverPictures();
            if (imageUrls != null && imageUrls.size() > 0) {
                // With exactly two URLs the third slot is made INVISIBLE, not GONE, so it still
                // takes its space and the first two images keep their width.
                if (imageUrls.size() == 2) {
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,imageUrls.get(0), ((ViewHolderType1) holder).ivImageOne);
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,imageUrls.get(1), ((ViewHolderType1) holder).ivImageTwo);
                    ((ViewHolderType1) holder).ivImageThree.setVisibility(View.INVISIBLE);
                } else {
                    // The other branch loads the first three URLs and sets the third slot back to
                    // VISIBLE, since a recycled holder may have hidden it.
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,imageUrls.get(0), ((ViewHolderType1) holder).ivImageOne);
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,imageUrls.get(1), ((ViewHolderType1) holder).ivImageTwo);
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,imageUrls.get(2), ((ViewHolderType1) holder).ivImageThree);
                    ((ViewHolderType1) holder).ivImageThree.setVisibility(View.VISIBLE);
                }
            }

            // viewEmpty is shown only under the row whose bind-time position is the last index of
            // mData; for example, with 10 items only position 9 shows it.
            if (adapterPosition == mData.size() - 1) {
                ((ViewHolderType1) holder).viewEmpty.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderType1) holder).viewEmpty.setVisibility(View.GONE);
            }

            // The position is read again at click time, so inserts or removals after this bind do
            // not send a stale index, and a holder being removed (NO_POSITION) reports nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickPosition = holder.getAbsoluteAdapterPosition();
                    if (mOnDetailItemClickListener != null && clickPosition != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(v, clickPosition);
                    }
                }
            });
        } else if (holder instanceof ViewHolderType2) {
            ((ViewHolderType2) holder).tvInfoTwo.setText(mData.get(position).getTitle());
            ((ViewHolderType2) holder).tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, ((ViewHolderType2) holder).tvInfoTwo);
            } else {
                Utils.setNoVisit(mContext, ((ViewHolderType2) holder).tvInfoTwo, R.color.common_color_text_primary);
            }
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    ((ViewHolderType2) holder).tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    ((ViewHolderType2) holder).tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
                }
            } else {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    ((ViewHolderType2) holder).tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    ((ViewHolderType2) holder).tvWriter.setText(mData.get(position).getLaborName());
                }
            }
            ((ViewHolderType2) holder).tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));
            // Only the first cover URL is used for this single-image row.
            List<String> imageUrls = mData.get(position).getCoverPictures();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,StringUtil.isEmptyConvert(imageUrls.get(0)), ((ViewHolderType2) holder).ivImage);
            }
            // The play icon is shown for "video" and hidden for "img" and any other content type.
            String imageType = mData.get(position).getContentType();
            if (StringUtil.isEqual(imageType, IMAGE_TYPE_IMG)){
                ((ViewHolderType2) holder).ivPlay.setVisibility(View.GONE);
            } else if (StringUtil.isEqual(imageType,IMAGE_TYPE_VIDEO)) {
                ((ViewHolderType2) holder).ivPlay.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderType2) holder).ivPlay.setVisibility(View.GONE);
            }

            if (adapterPosition == mData.size() - 1) {
                ((ViewHolderType2) holder).viewEmpty.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderType2) holder).viewEmpty.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickPosition = holder.getAbsoluteAdapterPosition();
                    if (mOnDetailItemClickListener != null && clickPosition != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(v, clickPosition);
                    }
                }
            });
        } else if (holder instanceof ViewHolderType5) {
            ((ViewHolderType5) holder).tvInfoThree.setText(mData.get(position).getTitle());
            ((ViewHolderType5) holder).tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, ((ViewHolderType5) holder).tvInfoThree);
            } else {
                Utils.setNoVisit(mContext, ((ViewHolderType5) holder).tvInfoThree, R.color.common_color_text_primary);
            }
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    ((ViewHolderType5) holder).tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    ((ViewHolderType5) holder).tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
                }
            } else {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    ((ViewHolderType5) holder).tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    ((ViewHolderType5) holder).tvWriter.setText(mData.get(position).getLaborName());
                }
            }

            ((ViewHolderType5) holder).tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));
            if (adapterPosition == mData.size() - 1) {
                ((ViewHolderType5) holder).viewEmpty.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderType5) holder).viewEmpty.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickPosition = holder.getAbsoluteAdapterPosition();
                    if (mOnDetailItemClickListener != null && clickPosition != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(v, clickPosition);
                    }
                }
            });
        } else if (holder instanceof ViewHolderType3) {
            ((ViewHolderType3) holder).tvError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The error page forwards taps on tvError only, not on the whole row, and does
                    // nothing while no error listener is set.
                    if (mOnErrorItemClickListener != null) {
                        mOnErrorItemClickListener.onItemClick(view);
                    }
                }
            });
        } else if (holder instanceof ViewHolderType4) {
            ((ViewHolderType4) holder).tvMessage.setText("暂无数据");
        }
    }

    /**
     * View fields are assigned by onCreateViewHolder after construction, so a holder built
     * anywhere else has them null.
     */
    public static class ViewHolderType2 extends RecyclerView.ViewHolder {
        public TextView tvInfoTwo;
        public ImageView ivImage;
        public TextView tvTime;
        public TextView tvWriter;
        public TextView tvReadCount;
        public ImageView ivPlay;
        ImageView ivVoice;
        public View viewEmpty;

        public ViewHolderType2(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderType1 extends RecyclerView.ViewHolder {
        public TextView tvInfoOne;
        public ImageView ivImageOne;
        public ImageView ivImageTwo;
        public ImageView ivImageThree;
        public TextView tvTime;
        public TextView tvWriter;
        public TextView tvReadCount;
        public View viewEmpty;

        public ViewHolderType1(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderType5 extends RecyclerView.ViewHolder {
        public TextView tvInfoThree;
        public TextView tvTime;
        public TextView tvWriter;
        public TextView tvReadCount;
        public View viewEmpty;

        public ViewHolderType5(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderType4 extends RecyclerView.ViewHolder {
        public TextView tvMessage;

        public ViewHolderType4(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderType3 extends RecyclerView.ViewHolder {
        public TextView tvError;

        public ViewHolderType3(View itemView) {
            super(itemView);
        }
    }

    /**
     * In empty or no-network mode one status row is shown in place of the list, so the fixed count
     * of 1 keeps binds from indexing mData.
     */
    @Override
    public int getItemCount() {
        if (isEmpty) {
            return 1;
        } else if (isNoNet) {
            return 1;
        } else {
            return mData.size();
        }
    }

    /**
     * Article types are chosen from the picture count: 3 or more gives 0, 1 or 2 gives 1, and none
     * or null gives 2. For example, two covers give type 1, the single-image row. The status types
     * are -1 for empty and -2 for no network.
     */
    @Override
    public int getItemViewType(int position) {
        if (isEmpty) {
            return -1;
        } else if (isNoNet) {
            return -2;
        } else {
            if (mData.get(position).getCoverPictures() != null
                    && mData.get(position).getCoverPictures().size() > 0) {
                if (mData.get(position).getCoverPictures().size() >= 3) {
                    return 0;
                } else {//除了无图，使用一张图缩率图模式
                    return 1;
                }
            } else {
                return 2;
            }
        }
    }

    /**
     * Only stores the flag; RecyclerView sees the change only after the adapter is notified.
     */
    public void setEmpty(boolean enable) {
        isEmpty = enable;
    }

    /**
     * Same as setEmpty: the flag takes effect on the next notify.
     */
    public void setIsNoNet(boolean enable) {
        isNoNet = enable;
    }

    /**
     * Null until the first bind, and afterwards the last holder bound, which need not be the one
     * currently on screen.
     */
    private RecyclerView.ViewHolder viewHolder;
    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }
}
