/*
 * Shows the home page news feed in a RecyclerView with two row layouts: items with at least one
 * cover picture use the image layout and the rest use the text-only layout. getItemViewType picks
 * the type, onCreateViewHolder inflates the matching layout and caches its views in a holder, and
 * onBindViewHolder fills in the title, time, writer, read count and visited styling, then wires
 * the row tap to the listener. The list given to the constructor is used directly as the backing
 * data, so its size drives getItemCount.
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
import com.caldanor.labor.common.bean.NewsInformationBean;
import com.caldanor.labor.hbgh.R;

import java.util.List;

/**
 * 首页 资讯
 */
public class MainNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_TEXT = 1;
    private List<NewsInformationBean.DataBean.ListBean> mData;
    private OnDetailItemClickListener mOnDetailItemClickListener;
    private Context mContext;
    /**
     * The holder bound most recently, overwritten on every bind and exposed through getViewHolder.
     */
    private RecyclerView.ViewHolder viewHolder;
    private RequestManager glide;

    public MainNewsAdapter(Context context, List<NewsInformationBean.DataBean.ListBean> detailInformationBeans, RequestManager glide) {
        this.mData = detailInformationBeans;
        this.mContext = context;
        this.glide = glide;
    }

    public void setOnItemClickListener(OnDetailItemClickListener onDetailItemClickListener) {
        this.mOnDetailItemClickListener = onDetailItemClickListener;
    }

    //自定义的ViewHolder
    public static class ViewHolderImage extends RecyclerView.ViewHolder {
        /**
         * The constructor leaves these fields null; onCreateViewHolder fills them with
         * findViewById on the inflated row.
         */
        TextView tvInfo;
        TextView tvWriter;
        TextView tvReadCount;
        TextView tvTime;
        ImageView ivImage;

        public ViewHolderImage(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderText extends RecyclerView.ViewHolder {
        /**
         * Same as the image holder without the picture, and also filled in onCreateViewHolder.
         */
        TextView tvInfo;
        TextView tvWriter;
        TextView tvReadCount;
        TextView tvTime;

        public ViewHolderText(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTyep) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; any
        // type other than the two known codes falls through to the text layout.
        if (viewTyep == TYPE_IMAGE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_news_image_item, viewGroup, false);
            ViewHolderImage viewHolderImage = new ViewHolderImage(view);
            viewHolderImage.tvInfo = view.findViewById(R.id.tvInfo);
            viewHolderImage.ivImage = view.findViewById(R.id.ivImage);
            viewHolderImage.tvTime = view.findViewById(R.id.tvTime);
            viewHolderImage.tvWriter = view.findViewById(R.id.tvWriter);
            viewHolderImage.tvReadCount = view.findViewById(R.id.tvReadCount);
            return viewHolderImage;
        } else if (viewTyep == TYPE_TEXT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_news_text_item, viewGroup, false);
            ViewHolderText viewHolderText = new ViewHolderText(view);
            viewHolderText.tvInfo = view.findViewById(R.id.tvInfo);
            viewHolderText.tvReadCount = view.findViewById(R.id.tvReadCount);
            viewHolderText.tvWriter = view.findViewById(R.id.tvWriter);
            viewHolderText.tvTime = view.findViewById(R.id.tvTime);
            return viewHolderText;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_news_text_item, viewGroup, false);
            ViewHolderText viewHolderText = new ViewHolderText(view);
            viewHolderText.tvInfo = view.findViewById(R.id.tvInfo);
            viewHolderText.tvReadCount = view.findViewById(R.id.tvReadCount);
            viewHolderText.tvWriter = view.findViewById(R.id.tvWriter);
            viewHolderText.tvTime = view.findViewById(R.id.tvTime);
            return viewHolderText;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        this.viewHolder = viewHolder;
        // The position is captured once here and reused by the click listener below, so a tap
        // reports the index the row had when it was bound.
        final int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
        if (viewHolder instanceof ViewHolderImage) {
            ViewHolderImage viewHolderImage = (ViewHolderImage) viewHolder;
            viewHolderImage.tvInfo.setText(mData.get(position).getTitle());
            viewHolderImage.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            // Items whose id is recorded as visited get visited styling on the title; the others
            // are reset to the primary text colour, which also clears styling left behind by a
            // recycled row.
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, viewHolderImage.tvInfo);
            } else {
                Utils.setNoVisit(mContext, viewHolderImage.tvInfo, R.color.common_color_text_primary);
            }
            // Writer line: a non-empty forward labor name wins and shows as 转自 plus that name,
            // otherwise the labor name is shown, and if that is empty too the author is shown. For
            // example, laborName A with forwardLaborName B gives 转自B, laborName A with no forward
            // name gives A, and both empty gives the author.
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    viewHolderImage.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    viewHolderImage.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
                }
            } else {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    viewHolderImage.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    viewHolderImage.tvWriter.setText(mData.get(position).getLaborName());
                }
            }
            viewHolderImage.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));
            List<String> pictures = mData.get(position).getCoverPictures();
            // This is the same non-empty check that made this an image row in getItemViewType, and
            // only the first cover picture is shown.
            if (pictures != null && !pictures.isEmpty()) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, StringUtil.isEmptyConvert(pictures.get(0)), viewHolderImage.ivImage);
            }
            // A new listener is set on each bind and replaces the one left from the row's previous
            // item.
            viewHolderImage.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDetailItemClickListener != null)
                        mOnDetailItemClickListener.onItemClick(v, adapterPosition);
                }
            });
        } else if (viewHolder instanceof ViewHolderText) {
            ViewHolderText viewHolderText = (ViewHolderText) viewHolder;
            viewHolderText.tvInfo.setText(mData.get(position).getTitle());
            viewHolderText.tvTime.setText(StringUtil.isEmptyConvert(mData.get(position).getPublishedTime()));
            if (DBVisitUtils.queryVisited(mData.get(position).getId())) {
                Utils.setVisited(mContext, viewHolderText.tvInfo);
            } else {
                Utils.setNoVisit(mContext, viewHolderText.tvInfo, R.color.common_color_text_primary);
            }

            // Same writer precedence as in the image row.
            if (StringUtil.isEmpty(mData.get(position).getLaborName())) {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    viewHolderText.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    viewHolderText.tvWriter.setText(StringUtil.isEmptyConvert(mData.get(position).getAuthor()));
                }
            } else {
                if (!StringUtil.isEmpty(mData.get(position).getForwardLaborName())) {
                    viewHolderText.tvWriter.setText("转自" + mData.get(position).getForwardLaborName());
                } else {
                    viewHolderText.tvWriter.setText(mData.get(position).getLaborName());
                }
            }
            viewHolderText.tvReadCount.setText(String.valueOf(mData.get(position).getVisitation()));

            // Same click wiring as in the image row, reporting the adapterPosition captured at
            // bind time.
            viewHolderText.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDetailItemClickListener != null)
                        mOnDetailItemClickListener.onItemClick(v, adapterPosition);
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
        // A null or empty cover list gives TYPE_TEXT, and one or more pictures gives TYPE_IMAGE;
        // for example, a list of three URLs shows the image layout with the first URL.
        List<String> pictures = mData.get(position).getCoverPictures();
        if (null != pictures && pictures.size() > 0) {
            return TYPE_IMAGE;
        } else {
            return TYPE_TEXT;
        }
    }

    /**
     * Receives the tapped row view and the adapter position captured when that row was bound.
     */
    public interface OnDetailItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Returns the holder from the latest onBindViewHolder call, or null before any bind has
     * happened.
     */
    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }
}
