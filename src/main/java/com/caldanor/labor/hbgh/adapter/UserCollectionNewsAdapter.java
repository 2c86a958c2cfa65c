/*
 * Shows the user's collected news items in a list with two row layouts, one with a cover image and
 * one text-only. getItemViewType chooses the layout from the cover picture list,
 * onCreateViewHolder inflates it into one of MainNewsAdapter's holder classes, and
 * onBindViewHolder tells the two apart with instanceof to fill them. Both layouts show the same
 * title, time, writer and read count, and both style the title by the visit record kept in
 * DBVisitUtils. A click on a row is passed to the listener set through setOnItemClickListener, if
 * one is set.
 */
package com.caldanor.labor.hbgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.mine.bean.MyCollectInfoBean;

import java.util.List;

public class UserCollectionNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy. Changes the caller makes to it appear once the caller
     * notifies the adapter.
     */
    private List<MyCollectInfoBean.DataBean.ListBean> mData;
    private Context mContext;
    private RequestManager glide;
    /**
     * The holder passed to the most recent onBindViewHolder call, which getViewHolder returns. It
     * stays null until the first bind.
     */
    private RecyclerView.ViewHolder viewHolder;

    /**
     * View type for rows whose item has at least one cover picture, as chosen by getItemViewType.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_TEXT = 1;

    public interface OnDetailItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called. Clicks are ignored while it is null.
     */
    private OnDetailItemClickListener mOnDetailItemClickListener;

    public void setOnItemClickListener(OnDetailItemClickListener itemClickListener) {
        this.mOnDetailItemClickListener = itemClickListener;
    }

    public UserCollectionNewsAdapter(Context context, List<MyCollectInfoBean.DataBean.ListBean> datas, RequestManager glide) {
        mData = datas;
        mContext = context;
        this.glide = glide;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType only returns TYPE_IMAGE or TYPE_TEXT, so the final else branch builds
        // the same text holder as TYPE_TEXT.
        if (viewType == TYPE_IMAGE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_news_image_item, parent, false);

            MainNewsAdapter.ViewHolderImage viewHolder = new MainNewsAdapter.ViewHolderImage(v);

            viewHolder.tvInfo = v.findViewById(R.id.tvInfo);
            viewHolder.ivImage = v.findViewById(R.id.ivImage);
            viewHolder.tvTime = v.findViewById(R.id.tvTime);
            viewHolder.tvWriter = v.findViewById(R.id.tvWriter);
            viewHolder.tvReadCount = v.findViewById(R.id.tvReadCount);

            return viewHolder;
        } else if (viewType == TYPE_TEXT) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_news_text_item, parent, false);

            MainNewsAdapter.ViewHolderText viewHolder = new MainNewsAdapter.ViewHolderText(v);

            viewHolder.tvInfo = v.findViewById(R.id.tvInfo);
            viewHolder.tvReadCount = v.findViewById(R.id.tvReadCount);
            viewHolder.tvWriter = v.findViewById(R.id.tvWriter);
            viewHolder.tvTime = v.findViewById(R.id.tvTime);

            return viewHolder;
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_news_text_item, parent, false);

            MainNewsAdapter.ViewHolderText viewHolder = new MainNewsAdapter.ViewHolderText(v);

            viewHolder.tvInfo = v.findViewById(R.id.tvInfo);
            viewHolder.tvReadCount = v.findViewById(R.id.tvReadCount);
            viewHolder.tvWriter = v.findViewById(R.id.tvWriter);
            viewHolder.tvTime = v.findViewById(R.id.tvTime);

            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Overwritten on every bind, so getViewHolder gives whichever row was bound last, not a
        // particular one.
        this.viewHolder = holder;

        // Read once at bind time and captured by the click listener below. The listener reports
        // this position until the row is bound again.
        int adapterPosition = holder.getAbsoluteAdapterPosition();

        if (holder instanceof MainNewsAdapter.ViewHolderImage) {
            MainNewsAdapter.ViewHolderImage imageHolder = (MainNewsAdapter.ViewHolderImage) holder;

            imageHolder.tvInfo.setText(mData.get(position).getTitle());
            imageHolder.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));

            // Both branches set the title style explicitly because holders are recycled. Without
            // the else branch, a row that showed a visited item could keep that style when reused
            // for an unvisited one.
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, imageHolder.tvInfo);
            } else {
                Utils.setNoVisit(mContext, imageHolder.tvInfo, R.color.common_color_text_primary);
            }

            // A non-empty forwardLaborName always wins, shown with the "转自" prefix, whatever
            // laborName holds. For example, laborName "A" with forwardLaborName "B" shows "转自B".
            // Otherwise laborName is used, and if that is also empty the author is shown.
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    imageHolder.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    imageHolder.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
                }
            } else {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    imageHolder.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    imageHolder.tvWriter.setText(mData.get(position).getLaborName());
                }
            }

            imageHolder.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));

            List<String> coverPictures = mData.get(position).getCoverPictures();
            // Only the first cover picture is loaded. Rows reach this branch only when
            // getItemViewType saw a non-empty list, so the check matters only if the list changed
            // after the type was chosen.
            if (coverPictures != null && !coverPictures.isEmpty()) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, StringUtil.isEmptyConvert(coverPictures.get(0)), imageHolder.ivImage);
            }

            imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDetailItemClickListener != null) {
                        mOnDetailItemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        } else if (holder instanceof MainNewsAdapter.ViewHolderText) {
            MainNewsAdapter.ViewHolderText textHolder = (MainNewsAdapter.ViewHolderText) holder;

            textHolder.tvInfo.setText(mData.get(position).getTitle());
            textHolder.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));

            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, textHolder.tvInfo);
            } else {
                Utils.setNoVisit(mContext, textHolder.tvInfo, R.color.common_color_text_primary);
            }

            // Same writer rule as the image branch: forwardLaborName first, then laborName, then
            // author.
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    textHolder.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    textHolder.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
                }
            } else {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    textHolder.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    textHolder.tvWriter.setText(mData.get(position).getLaborName());
                }
            }

            // Text rows have no image view, so the cover list is not read here.
            textHolder.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));

            textHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDetailItemClickListener != null) {
                        mOnDetailItemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list and an empty list both give TYPE_TEXT. For example, one picture gives
        // TYPE_IMAGE and an empty list gives TYPE_TEXT.
        List<String> coverPictures = mData.get(position).getCoverPictures();
        if (coverPictures != null && coverPictures.size() > 0) {
            return TYPE_IMAGE;
        } else {
            return TYPE_TEXT;
        }
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * A holder with the image row's fields: the title, image, time, writer and read count views.
     * Its fields are filled by findViewById after construction rather than in the constructor.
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

    /**
     * The text-only counterpart, with the same fields minus the image view.
     */
    public static class ViewHolderText extends RecyclerView.ViewHolder {

        TextView tvInfo;
        TextView tvTime;
        TextView tvWriter;
        TextView tvReadCount;

        public ViewHolderText(View view) {
            super(view);
        }
    }
}
