/*
 * Shows news search results in two row styles, one with a cover image and one with text only,
 * chosen per item by getItemViewType. onCreateViewHolder inflates the matching layout and wires
 * its views into MainNewsAdapter's holder classes. onBindViewHolder fills title, time, read count
 * and writer, greys out items that DBVisitUtils records as visited, and loads the first cover
 * picture. Row taps go to an optional OnDetailItemClickListener. The adapter also keeps the most
 * recently bound holder so callers can reach it through getViewHolder.
 */
package com.caldanor.labor.hbgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.home.bean.NewsSearchBean;

import java.util.List;

public class NewsSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list held by reference; getItemCount and every bind read it directly, so callers
     * that change it must notify the adapter themselves.
     */
    private List<NewsSearchBean.DataBean.ListBean> mData;
    private Context mContext;
    /**
     * Last holder passed to onBindViewHolder; it is overwritten on every bind and stays null until
     * the first bind.
     */
    private RecyclerView.ViewHolder viewHolder;
    /**
     * View-type codes: TYPE_IMAGE for items with at least one cover picture, and TYPE_TEXT
     * otherwise.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_TEXT = 1;

    private RequestManager glide;

    public NewsSearchAdapter(Context context, List<NewsSearchBean.DataBean.ListBean> mData, RequestManager glide) {
        this.mData = mData;
        this.mContext = context;
        this.glide=glide;

    }

    /**
     * Optional row-tap listener; it is checked for null when a tap happens, so it can be set
     * before or after binding.
     */
    private OnDetailItemClickListener mOnDetailItemClickListener;

    public void setOnItemClickListener(OnDetailItemClickListener onDetailItemClickListener) {
        this.mOnDetailItemClickListener = onDetailItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 载入view
        if (viewType == TYPE_IMAGE) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_news_image_item, viewGroup, false);
            MainNewsAdapter.ViewHolderImage vhImage = new MainNewsAdapter.ViewHolderImage(view);

            vhImage.tvInfo = view.findViewById(R.id.tvInfo);
            vhImage.ivImage = view.findViewById(R.id.ivImage);
            vhImage.tvTime = view.findViewById(R.id.tvTime);
            vhImage.tvWriter = view.findViewById(R.id.tvWriter);
            vhImage.tvReadCount = view.findViewById(R.id.tvReadCount);
            return vhImage;
        } else if (viewType == TYPE_TEXT) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_news_text_item, viewGroup, false);
            MainNewsAdapter.ViewHolderText vhText = new MainNewsAdapter.ViewHolderText(view);

            vhText.tvInfo = view.findViewById(R.id.tvInfo);
            vhText.tvReadCount = view.findViewById(R.id.tvReadCount);
            vhText.tvWriter = view.findViewById(R.id.tvWriter);
            vhText.tvTime = view.findViewById(R.id.tvTime);
            return vhText;
        }else {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.adapter_news_text_item, viewGroup, false);
            MainNewsAdapter.ViewHolderText vhText = new MainNewsAdapter.ViewHolderText(view);

            vhText.tvInfo = view.findViewById(R.id.tvInfo);
            vhText.tvReadCount = view.findViewById(R.id.tvReadCount);
            vhText.tvWriter = view.findViewById(R.id.tvWriter);
            vhText.tvTime = view.findViewById(R.id.tvTime);
            return vhText;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Kept so getViewHolder can return it.
        this.viewHolder = viewHolder;
        // The absolute adapter position is captured once at bind time, and the click listener
        // reports that captured value.
        final int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
        if (viewHolder instanceof MainNewsAdapter.ViewHolderImage) {
            MainNewsAdapter.ViewHolderImage vhImage = (MainNewsAdapter.ViewHolderImage) viewHolder;
            vhImage.tvInfo.setText(mData.get(position).getTitle());
            vhImage.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            // Visited state is looked up by item id; visited titles get the visited style, and
            // others are reset to the primary text color because the holder may carry the style
            // from an earlier item.
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, vhImage.tvInfo);
            } else {
                Utils.setNoVisit(mContext, vhImage.tvInfo, R.color.common_color_text_primary);
            }
            // Writer line precedence: a non-empty forwardLaborName always wins and is shown with a
            // fixed prefix. If it is empty, laborName is shown, or author if laborName is also
            // empty. For example, laborName "A", forwardLaborName empty and author "B" shows "A".
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    vhImage.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    vhImage.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
                }

            } else {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    vhImage.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    vhImage.tvWriter.setText(mData.get(position).getLaborName());
                }

            }
            vhImage.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));
            // Only the first cover picture is loaded. getItemViewType only picks the image style
            // when this list is non-empty, and the null and empty check repeats that guard.
            List<String> images = mData.get(position).getCoverPictures();
            if (images != null && !images.isEmpty()) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, StringUtil.isEmptyConvert(images.get(0)), vhImage.ivImage);
            }
            vhImage.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnDetailItemClickListener != null) {
                        mOnDetailItemClickListener.onItemClick(view, adapterPosition);
                    }
                }
            });
        } else if (viewHolder instanceof MainNewsAdapter.ViewHolderText) {
            MainNewsAdapter.ViewHolderText vhText = (MainNewsAdapter.ViewHolderText) viewHolder;
            vhText.tvInfo.setText(mData.get(position).getTitle());
            vhText.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, vhText.tvInfo);
            } else {
                Utils.setNoVisit(mContext, vhText.tvInfo, R.color.common_color_text_primary);
            }
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    vhText.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    vhText.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
                }
            } else {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    vhText.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    vhText.tvWriter.setText(mData.get(position).getLaborName());
                }
            }
            vhText.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));
            vhText.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnDetailItemClickListener != null) {
                        mOnDetailItemClickListener.onItemClick(view, adapterPosition);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }


    /**
     * Decides the style per item: a non-null, non-empty coverPictures list gives TYPE_IMAGE, and a
     * null or empty list gives TYPE_TEXT.
     */
    @Override
    public int getItemViewType(int position) {
        List<String> images = mData.get(position).getCoverPictures();
        if (images != null && images.size() > 0) {
            return TYPE_IMAGE;
        }
        return TYPE_TEXT;
    }

    /**
     * Returns whichever holder was bound last, which need not be the one on screen at a given
     * position; it is null before any bind.
     */
    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    public interface OnDetailItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Text-only row holder; its fields are package-private and left unset by the constructor, so
     * the code that creates it must assign them.
     */
    public static class ViewHolderText extends RecyclerView.ViewHolder {
        TextView tvInfo;
        TextView tvReadCount;
        TextView tvWriter;
        TextView tvTime;
        public ViewHolderText(View view) {
            super(view);

        }
    }

    /**
     * Image row holder with the same unset-field rule, plus the cover ImageView.
     */
    public static class ViewHolderImage extends RecyclerView.ViewHolder {
        TextView tvInfo;
        ImageView ivImage;
        TextView tvTime;
        TextView tvWriter;
        TextView tvReadCount;
        public ViewHolderImage(View view) {
            super(view);

        }
    }


}
