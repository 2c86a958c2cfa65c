/*
 * Fills a RecyclerView with saved news items, choosing a three-picture, one-picture, error or
 * empty-placeholder layout for each row. getItemViewType reads the item's cover list and content
 * type and returns a number. onCreateViewHolder inflates the layout whose
 * CommonEnum.InformationState code matches that number, and onBindViewHolder fills each holder
 * according to its class. The isEmpty flag, set through setEmpty, overrides the list, so the
 * adapter reports a single row that becomes the placeholder. Row taps and error-text taps go to
 * listeners the caller may register; neither listener is required.
 */
package com.caldanor.labor.qa.adapter;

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
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.bean.MyCollectInfoBean;
import com.caldanor.labor.widget.ScreenUtils;

import java.util.List;

/**
 * 收藏资讯列表的适配器
 */
public class UserCollectionInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cover counts that pick a layout: three or more covers get the three-picture row, and exactly
     * two covers leave that row's third slot hidden.
     */
    private static final int IMAGE_NUMBER_THREE = 3;
    private static final int IMAGE_NUMBER_TWO = 2;
    /**
     * Content-type values compared in getItemViewType and onBindViewHolder; "unImg" makes
     * getItemViewType return 2 even when covers exist.
     */
    private static final String IMAGE_TYPE_IMG = "img";
    private static final String IMAGE_TYPE_UN_IMG = "unImg";
    private static final String IMAGE_TYPE_VIDEO = "video";

    /**
     * Held by reference, not copied, so the caller must notify the adapter after changing it.
     * Positions from getItemViewType, onBindViewHolder and the click handlers all index this list.
     */
    private List<MyCollectInfoBean.DataBean.ListBean> mData;
    private Context mContext;

    /**
     * Both listeners may stay null; each click handler checks them when tapped, so they can be set
     * after rows are bound.
     */
    private OnDetailItemClickListener mOnDetailItemClickListener;
    private OnErrorItemClickListener mOnErrorItemClickListener;
    /**
     * When true, mData is ignored and one placeholder row is shown, even if the list holds items.
     */
    private boolean isEmpty = false;

    /**
     * Glide RequestManager used for every cover load and for clearing pending ones; the caller
     * chooses which lifecycle it follows.
     */
    private RequestManager glide;

    //构造方法,传入数据
    public UserCollectionInfoAdapter(Context context, List<MyCollectInfoBean.DataBean.ListBean> data, RequestManager glide) {
        this.mData = data;
        this.mContext = context;
        this.glide = glide;
    }

    /**
     * Receives taps on content rows only, not on the error or empty rows.
     */
    public void setOnItemClickListener(OnDetailItemClickListener onDetailItemClickListener) {
        this.mOnDetailItemClickListener = onDetailItemClickListener;
    }

    /**
     * Receives taps on the error row's tvError text only.
     */
    public void setOnErrorItemClickListener(OnErrorItemClickListener onErrorItemClickListener) {
        this.mOnErrorItemClickListener = onErrorItemClickListener;
    }

    //该方法是用来创建ViewHolder实例
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 给RecyclerView的Item绑定xml布局
        if (viewType == CommonEnum.InformationState.THREE_IMAGE.getCode()) {
            // Inflated against the parent, so the layout_width and layout_height in the row's XML
            // root are applied.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_three_pic_typeface, parent, false);
            // Views are looked up once and cached on the holder, so binding never calls
            // findViewById.
            ViewHolderType1 threeImageViewHolder = new ViewHolderType1(itemView);
            threeImageViewHolder.tvInfoOne = itemView.findViewById(R.id.tvInfoOne);
            threeImageViewHolder.ivImageOne = itemView.findViewById(R.id.ivImageOne);
            threeImageViewHolder.ivImageTwo = itemView.findViewById(R.id.ivImageTwo);
            threeImageViewHolder.ivImageThree = itemView.findViewById(R.id.ivImageThree);
            threeImageViewHolder.tvTime = itemView.findViewById(R.id.tvTime);
            threeImageViewHolder.tvWriter = itemView.findViewById(R.id.tvWriter);
            threeImageViewHolder.tvReadCount = itemView.findViewById(R.id.tvReadCount);
            return threeImageViewHolder;
        } else if (viewType == CommonEnum.InformationState.ONE_IMAGE.getCode()) {
            // The one-picture layout serves both ONE_IMAGE and ONE_IMAGE_EMPTY codes; only the
            // latter looks up viewEmpty, which stays null on ONE_IMAGE holders.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_one_pic_typeface, parent, false);
            ViewHolderType2 holder = new ViewHolderType2(itemView);
            holder.tvInfoTwo = itemView.findViewById(R.id.tvInfoTwo);
            holder.ivImage = itemView.findViewById(R.id.ivImage);
            holder.tvTime = itemView.findViewById(R.id.tvTime);
            holder.tvWriter = itemView.findViewById(R.id.tvWriter);
            holder.ivPlay = itemView.findViewById(R.id.ivPlay);
            holder.ivVoice = itemView.findViewById(R.id.ivVoice);
            holder.tvReadCount = itemView.findViewById(R.id.tvReadCount);
            return holder;
        } else if (viewType == CommonEnum.InformationState.ONE_IMAGE_EMPTY.getCode()) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_one_pic_typeface, parent, false);
            ViewHolderType2 holder = new ViewHolderType2(itemView);
            holder.tvInfoTwo = itemView.findViewById(R.id.tvInfoTwo);
            holder.ivImage = itemView.findViewById(R.id.ivImage);
            holder.tvTime = itemView.findViewById(R.id.tvTime);
            holder.tvWriter = itemView.findViewById(R.id.tvWriter);
            holder.ivPlay = itemView.findViewById(R.id.ivPlay);
            holder.ivVoice = itemView.findViewById(R.id.ivVoice);
            holder.tvReadCount = itemView.findViewById(R.id.tvReadCount);
            holder.viewEmpty = itemView.findViewById(R.id.viewEmpty);
            return holder;
        } else if (viewType == CommonEnum.InformationState.ERROR.getCode()) {
            //error
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_net_typeface, null);
            // Inflated with a null root, so the XML root's size is dropped; full width and a 300
            // dp height, converted to pixels by ScreenUtils.dip2px, are set here instead.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 300));
            itemView.setLayoutParams(lp);
            ViewHolderType3 mErrorViewHolder = new ViewHolderType3(itemView);
            mErrorViewHolder.tvError = itemView.findViewById(R.id.tvError);
            return mErrorViewHolder;
        } else if (viewType == CommonEnum.InformationState.EMPTY.getCode()) {
            //无数据
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty_typeface, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 300));
            itemView.setLayoutParams(lp);
            ViewHolderType4 emptyViewHolder = new ViewHolderType4(itemView);
            emptyViewHolder.tvMessage = itemView.findViewById(R.id.tvMessage);
            return emptyViewHolder;
        } else {
            //无数据
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty_typeface, null);
            // Any unmatched view type ends here and gets the same empty placeholder as EMPTY. This
            // includes the -1 returned while isEmpty is set, unless some CommonEnum code equals
            // it.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 300));
            itemView.setLayoutParams(lp);
            ViewHolderType4 emptyViewHolder = new ViewHolderType4(itemView);
            emptyViewHolder.tvMessage = itemView.findViewById(R.id.tvMessage);
            return emptyViewHolder;
        }
    }

    //绑定数据，该方法主要用于为子项数据赋值
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The click listeners read the live position when clicked. The row data below is read
        // with the position argument.
        if (holder instanceof ViewHolderType1) {
            // Both visited branches below set a style, so a recycled title never keeps the look of
            // the holder's previous item.
            ViewHolderType1 threeImageViewHolder = (ViewHolderType1) holder;
            //为TextView赋值
            threeImageViewHolder.tvInfoOne.setText(mData.get(position).getTitle());
            threeImageViewHolder.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            // Visited state is looked up by item id in the local database on every bind. Visited
            // titles get the visited style; others get the primary text color.
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, threeImageViewHolder.tvInfoOne);
            } else {
                Utils.setNoVisit(mContext, threeImageViewHolder.tvInfoOne, R.color.common_color_text_primary);
            }
            // The byline prefers getLaborName and falls back to getAuthor only when
            // StringUtil.isEmpty reports the labor name empty.
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                threeImageViewHolder.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
            } else {
                threeImageViewHolder.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getLaborName()));
            }
            // Raw count with no formatting: a visitation of 1520 shows as "1520".
            threeImageViewHolder.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));

            List<String> imgPaths = mData.get(position).getCoverPictures();
            // 两张图时隐藏第三张，否则三张都加载
            if (imgPaths != null && imgPaths.size() == IMAGE_NUMBER_TWO) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,
                        imgPaths.get(0),
                        threeImageViewHolder.ivImageOne);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,
                        imgPaths.get(1),
                        threeImageViewHolder.ivImageTwo);
                // INVISIBLE, unlike GONE, keeps the third slot's space in the layout.
                threeImageViewHolder.ivImageThree.setVisibility(View.INVISIBLE);
            } else if (imgPaths != null) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,
                        imgPaths.get(0),
                        threeImageViewHolder.ivImageOne);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,
                        imgPaths.get(1),
                        threeImageViewHolder.ivImageTwo);
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,
                        imgPaths.get(2),
                        threeImageViewHolder.ivImageThree);
                // Made visible again because a recycled holder may have been hidden by the
                // two-cover case.
                threeImageViewHolder.ivImageThree.setVisibility(View.VISIBLE);
            }

            threeImageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new listener is set on every bind, replacing the one from the holder's
                    // previous item.
                    if (mOnDetailItemClickListener != null && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(view, holder.getAbsoluteAdapterPosition());//将事件暴露出去
                    }
                }
            });
        } else if (holder instanceof ViewHolderType2) {
            ViewHolderType2 oneImageViewHolder = (ViewHolderType2) holder;
            //为TextView赋值
            oneImageViewHolder.tvInfoTwo.setText(mData.get(position).getTitle());
            oneImageViewHolder.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, oneImageViewHolder.tvInfoTwo);
            } else {
                Utils.setNoVisit(mContext, oneImageViewHolder.tvInfoTwo, R.color.common_color_text_primary);
            }
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                oneImageViewHolder.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
            } else {
                oneImageViewHolder.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getLaborName()));
            }
            oneImageViewHolder.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));
            List<String> urls = mData.get(position).getCoverPictures();

            // With no covers, the image is cleared; R.drawable.icon_activity_item_default is passed
            // for a cover whose URL converts to empty.
            if (urls != null && !urls.isEmpty()) {
                // Only the first cover is shown, even when the list holds more.
                GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(urls.get(0)), oneImageViewHolder.ivImage, R.drawable.icon_activity_item_default);
            } else {
                // Clearing cancels any load still pending from the holder's previous item, so it
                // cannot arrive later and overwrite this row.
                glide.clear(oneImageViewHolder.ivImage);
                oneImageViewHolder.ivImage.setImageDrawable(null);
            }

            // The play icon is shown for "video" and hidden for "img" and any other type.
            String contentType = mData.get(position).getContentType();
            if (StringUtil.isEqual(contentType, IMAGE_TYPE_IMG)) {
                oneImageViewHolder.ivPlay.setVisibility(View.GONE);
            } else if (StringUtil.isEqual(contentType, IMAGE_TYPE_VIDEO)) {
                oneImageViewHolder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                oneImageViewHolder.ivPlay.setVisibility(View.GONE);
            }

            oneImageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnDetailItemClickListener != null && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(view, holder.getAbsoluteAdapterPosition());//将事件暴露出去
                    }
                }
            });
        } else if (holder instanceof ViewHolderType5) {
            // Text-only row: same title, time, visited style, byline and count as the picture
            // rows, with no image to load.
            ViewHolderType5 viewHolder = (ViewHolderType5) holder;
            //为TextView赋值
            viewHolder.tvInfoThree.setText(mData.get(position).getTitle());
            viewHolder.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, viewHolder.tvInfoThree);
            } else {
                Utils.setNoVisit(mContext, viewHolder.tvInfoThree, R.color.common_color_text_primary);
            }
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                viewHolder.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
            } else {
                viewHolder.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getLaborName()));
            }
            viewHolder.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnDetailItemClickListener != null && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(view, holder.getAbsoluteAdapterPosition());//将事件暴露出去
                    }
                }
            });
        } else if (holder instanceof ViewHolderType3) {
            ((ViewHolderType3) holder).tvError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The error tap passes only the view; no position is given because the row
                    // holds no item.
                    if (mOnErrorItemClickListener != null) {
                        mOnErrorItemClickListener.onItemClick(v);
                    }
                }
            });
        } else if (holder instanceof ViewHolderType4) {
            ((ViewHolderType4) holder).tvMessage.setText("暂无数据");
        }
    }

    //返回item的个数！
    @Override
    public int getItemCount() {
        // One row for the placeholder; getItemViewType then returns before reading mData.
        if (isEmpty) {
            return 1;
        } else {
            return mData.size();
        }
    }

    /**
     * 自定义分类
     *
     * @param position position
     * @return 返回的类型
     */
    //分类的定义的几种类型
    @Override
    public int getItemViewType(int position) {
        // Returns before reading mData, so the list's contents do not matter while the flag is
        // set.
        if (isEmpty == true) {
            return -1;
        }

        List<String> imgPaths = mData.get(position).getCoverPictures();
        // Null or empty cover lists skip straight to the final return of 2.
        if (imgPaths != null && imgPaths.size() > 0) {
            // Three or more covers give 0 whatever the content type. For example, four covers
            // return 0, and the three-picture row shows only the first three.
            if (imgPaths.size() >= IMAGE_NUMBER_THREE) {
                return 0;
            }
            // One or two covers: "img" and "video" give 1, while "unImg" or any other type gives
            // 2. For example, two covers with type "video" return 1.
            String contentType = mData.get(position).getContentType();
            if (StringUtil.isEqual(contentType, IMAGE_TYPE_IMG)) {
                return 1;
            } else if (StringUtil.isEqual(contentType, IMAGE_TYPE_UN_IMG)) {
                return 2;
            } else if (StringUtil.isEqual(contentType, IMAGE_TYPE_VIDEO)) {
                return 1;
            }
        }
        return 2;
    }

    /**
     * Holder for three-picture rows; its fields are filled in onCreateViewHolder, not in the
     * constructor.
     */
    public static class ViewHolderType1 extends RecyclerView.ViewHolder {
        TextView tvInfoOne;
        ImageView ivImageOne;
        ImageView ivImageTwo;
        ImageView ivImageThree;
        TextView tvTime;
        TextView tvWriter;
        TextView tvReadCount;

        public ViewHolderType1(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one-picture rows; viewEmpty is filled only when created for the ONE_IMAGE_EMPTY
     * code.
     */
    public static class ViewHolderType2 extends RecyclerView.ViewHolder {
        TextView tvInfoTwo;
        ImageView ivImage;
        TextView tvTime;

        TextView tvWriter;
        ImageView ivPlay;
        ImageView ivVoice;
        TextView tvReadCount;
        View viewEmpty;

        public ViewHolderType2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder with text fields only and no image views.
     */
    public static class ViewHolderType5 extends RecyclerView.ViewHolder {
        TextView tvInfoThree;
        TextView tvTime;

        TextView tvWriter;
        TextView tvReadCount;

        public ViewHolderType5(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the error row; only tvError is kept, as the tap target.
     */
    public static class ViewHolderType3 extends RecyclerView.ViewHolder {
        TextView tvError;

        public ViewHolderType3(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the empty placeholder; tvMessage gets the fixed "暂无数据" text on bind.
     */
    public static class ViewHolderType4 extends RecyclerView.ViewHolder {
        TextView tvMessage;

        public ViewHolderType4(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Only stores the flag. The caller must then notify the adapter, for example with
     * notifyDataSetChanged, so getItemCount and getItemViewType are read again.
     */
    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    /**
     * position is the holder's getAbsoluteAdapterPosition at tap time and is never NO_POSITION.
     */
    public interface OnDetailItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the tapped tvError view.
     */
    public interface OnErrorItemClickListener {
        void onItemClick(View view);
    }
}
