/*
 * Shows a list of information items in a RecyclerView, picking a row layout from how many cover
 * pictures each item has, or a single error or empty row. getItemViewType and getItemCount read
 * two mode flags and the item list, and onCreateViewHolder builds a holder for the returned type
 * code. onBindViewHolder then fills each holder by its class, marks titles the local visit
 * database has seen, and sends taps to one of two optional listener interfaces. The flags and the
 * list are read on every count and type query, so callers change them and then refresh the
 * adapter.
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
import com.caldanor.labor.qa.bean.PsyLawInformationBean;
import com.caldanor.labor.widget.ScreenUtils;

import java.util.List;

/**
 * Type codes from getItemViewType go to onCreateViewHolder, and the holder class it builds decides
 * which branch of onBindViewHolder fills the row.
 */
public class WantSafeguardingRightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list reference as given, so changes the caller makes to that list show up
     * on the next count, type or bind query.
     */
    private List<PsyLawInformationBean.DataBean.ListBean> mData;
    /**
     * Image loader that every cover picture goes through in onBindViewHolder.
     */
    private RequestManager glide;
    private OnDetailItemClickListener mOnDetailItemClickListener;
    private OnErrorItemClickListener mOnErrorItemClickListener;
    private static final String IMAGE_TYPE_IMG="img";
    private static final String IMAGE_TYPE_VIDEO="video";


    /**
     * When true, getItemCount reports one row and getItemViewType returns -1 for it, and this
     * check comes before isNoNet, so it wins when both are set.
     */
    private boolean isEmpty = false;
    /**
     * When true and isEmpty is false, the adapter shows one row of type -2.
     */
    private boolean isNoNet = false;



    /**
     * A cover list of exactly this size fills two picture slots and hides the third.
     */
    private static final int IMAGE_NUMBER_TWO = 2;

    /**
     * Neither listener is set here, and both click paths check for null before calling.
     */
    public WantSafeguardingRightsAdapter(Context context, List<PsyLawInformationBean.DataBean.ListBean> list, RequestManager glide) {
        this.mData = list;
        this.mContext = context;
        this.glide = glide;
    }

    /**
     * Despite its name, this sets the listener for item-row taps, not the error-row listener.
     */
    public void setOnItemClickListener(OnDetailItemClickListener listener) {
        this.mOnDetailItemClickListener = listener;
    }

    public void setOnErrorItemClickListener(OnErrorItemClickListener listener) {
        this.mOnErrorItemClickListener = listener;
    }

    /**
     * Each branch inflates one layout, caches its child views on the new holder and returns it.
     * Any code that matches no case falls through to the empty-message row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The incoming type must equal one of these CommonEnum codes for the matching holder to be
        // built, so the numbers getItemViewType returns have to line up with them.
        if(type== CommonEnum.InformationState.THREE_IMAGE.getCode()){
            View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_three_pic_typeface,viewGroup,false);
            ViewHolderType1 vh = new ViewHolderType1(v);
            vh.tvInfoOne = v.findViewById(R.id.tvInfoOne);
            vh.ivImageOne = v.findViewById(R.id.ivImageOne);
            vh.ivImageTwo = v.findViewById(R.id.ivImageTwo);
            vh.ivImageThree = v.findViewById(R.id.ivImageThree);
            vh.tvTime = v.findViewById(R.id.tvTime);
            vh.tvWriter = v.findViewById(R.id.tvWriter);
            vh.tvReadCount = v.findViewById(R.id.tvReadCount);
            return vh;
        } else if(type== CommonEnum.InformationState.ONE_IMAGE.getCode()){
            View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_one_pic_typeface,viewGroup,false);
            RecyclerView.ViewHolder vh = new ViewHolderType2(v);
            ((ViewHolderType2)vh).tvInfoTwo = v.findViewById(R.id.tvInfoTwo);
            ((ViewHolderType2)vh).ivImage = v.findViewById(R.id.ivImage);
            ((ViewHolderType2)vh).tvTime = v.findViewById(R.id.tvTime);
            ((ViewHolderType2)vh).tvWriter = v.findViewById(R.id.tvWriter);
            ((ViewHolderType2)vh).ivPlay = v.findViewById(R.id.ivPlay);
            ((ViewHolderType2)vh).ivVoice = v.findViewById(R.id.ivVoice);
            ((ViewHolderType2)vh).tvReadCount = v.findViewById(R.id.tvReadCount);
            return vh;
        } else if(type== CommonEnum.InformationState.ONE_IMAGE_EMPTY.getCode()){
            View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_main_news_item_no_pic_typeface,viewGroup,false);
            RecyclerView.ViewHolder vh = new ViewHolderType5(v);
            ((ViewHolderType5)vh).tvInfoThree = v.findViewById(R.id.tvInfoThree);
            ((ViewHolderType5)vh).tvTime = v.findViewById(R.id.tvTime);
            ((ViewHolderType5)vh).tvWriter = v.findViewById(R.id.tvWriter);
            ((ViewHolderType5)vh).tvReadCount = v.findViewById(R.id.tvReadCount);
            return vh;
        } else if(type== CommonEnum.InformationState.ERROR.getCode()){
            // Inflated with no parent, so the row is given explicit full-width params with a fixed
            // height of 300 dp converted to pixels.
            View v = LayoutInflater.from(mContext).inflate(R.layout.page_layout_error_net_typeface,null);
            v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 300.0F)));
            RecyclerView.ViewHolder vh = new ViewHolderType3(v);
            ((ViewHolderType3)vh).tvError = v.findViewById(R.id.tvError);
            return vh;
        } else if(type== CommonEnum.InformationState.EMPTY.getCode()){
            View v = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty,null);
            v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 300.0F)));
            RecyclerView.ViewHolder vh = new ViewHolderType4(v);
            ((ViewHolderType4)vh).tvMessage = v.findViewById(R.id.tvMessage);
            return vh;
        } else {
            // Fallback for unknown type codes; it builds the same empty-message row as the branch
            // above.
            View v = LayoutInflater.from(mContext).inflate(R.layout.page_layout_empty,null);
            v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 300.0F)));
            RecyclerView.ViewHolder vh = new ViewHolderType4(v);
            ((ViewHolderType4)vh).tvMessage = v.findViewById(R.id.tvMessage);
            return vh;
        }
    }

    /**
     * Holders are recycled, so every branch resets each view state it may have changed (title
     * style, third-image visibility, play icon) rather than only setting it in one case.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // Each click listener looks the position up when tapped.
        if (viewHolder instanceof ViewHolderType1) {
            ((ViewHolderType1) viewHolder).tvInfoOne.setText(StringUtil.isEmptyConvert(mData.get(i).getTitle()));
            ((ViewHolderType1) viewHolder).tvTime.setText(StringUtil.isEmptyConvert(mData.get(i).getPublishedTime()));
            // The else branch restores the primary text style, which a recycled holder may still
            // have from a visited item.
            if (DBVisitUtils.queryVisited(mData.get(i).getId())) {
                Utils.setVisited(mContext, ((ViewHolderType1) viewHolder).tvInfoOne);
            }else{
                Utils.setNoVisit(mContext, ((ViewHolderType1) viewHolder).tvInfoOne,R.color.common_color_text_primary);
            }
            // Shows the labor name when present, otherwise the author. Each value goes through
            // isEmptyConvert before it reaches setText.
            if (StringUtil.isEmpty(mData.get(i).getLaborName())) {
                ((ViewHolderType1) viewHolder).tvWriter.setText(StringUtil.isEmptyConvert(mData.get(i).getAuthor()));
            } else {
                ((ViewHolderType1) viewHolder).tvWriter.setText(StringUtil.isEmptyConvert(mData.get(i).getLaborName()));
            }
            // This holder is only built when getItemViewType saw two or more covers, so indexes 0
            // and 1 are present at that time.
            List<String> arrayList = mData.get(i).getCoverPictures();
            // With 2 covers, slots one and two load them and slot three turns INVISIBLE, which
            // keeps its space. With 3 or more, the first three load and slot three is made visible
            // again. With 5 covers, the last two are never shown.
            if (arrayList.size() == IMAGE_NUMBER_TWO) {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,arrayList.get(0),((ViewHolderType1) viewHolder).ivImageOne);

                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,arrayList.get(1),((ViewHolderType1) viewHolder).ivImageTwo);

                ((ViewHolderType1) viewHolder).ivImageThree.setVisibility(View.INVISIBLE);
            } else {
                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,arrayList.get(0),((ViewHolderType1) viewHolder).ivImageOne);

                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,arrayList.get(1),((ViewHolderType1) viewHolder).ivImageTwo);

                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,arrayList.get(2),((ViewHolderType1) viewHolder).ivImageThree);

                ((ViewHolderType1) viewHolder).ivImageThree.setVisibility(View.VISIBLE);
            }
            ((ViewHolderType1) viewHolder).tvReadCount.setText(String.valueOf(mData.get(i).getVisitation()));
            ((ViewHolderType1) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current position at tap time and skips the call when it
                    // is NO_POSITION, for example while the row is being removed.
                    if (mOnDetailItemClickListener != null && viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(view, viewHolder.getAbsoluteAdapterPosition());
                    }
                }
            });
        } else if (viewHolder instanceof ViewHolderType2) {
            ((ViewHolderType2) viewHolder).tvInfoTwo.setText(mData.get(i).getTitle());
            ((ViewHolderType2) viewHolder).tvTime.setText(StringUtil.isEmptyConvert(mData.get(i).getPublishedTime()));
            if (DBVisitUtils.queryVisited(mData.get(i).getId())) {
                Utils.setVisited(mContext, ((ViewHolderType2) viewHolder).tvInfoTwo);
            }else{
                Utils.setNoVisit(mContext, ((ViewHolderType2) viewHolder).tvInfoTwo,R.color.common_color_text_primary);
            }
            if (StringUtil.isEmpty(mData.get(i).getLaborName())) {
                ((ViewHolderType2) viewHolder).tvWriter.setText(StringUtil.isEmptyConvert(mData.get(i).getAuthor()));
            } else {
                ((ViewHolderType2) viewHolder).tvWriter.setText(StringUtil.isEmptyConvert(mData.get(i).getLaborName()));
            }
            List<String> arrayList = mData.get(i).getCoverPictures();

            // This holder comes from a type code meaning exactly one cover picture, so index 0 is
            // the only image loaded.
            GlideShowUtils.loadFromUrlGlobalPlaceholder(glide,StringUtil.isEmptyConvert(arrayList.get(0)), ((ViewHolderType2) viewHolder).ivImage);

            // The play icon shows only when the content type equals the video constant. The image
            // type and any other value, including null, hide it.
            String contentType=mData.get(i).getContentType();
            if (StringUtil.isEqual(contentType,IMAGE_TYPE_IMG)){
                ((ViewHolderType2) viewHolder).ivPlay.setVisibility(View.GONE);
            } else if (StringUtil.isEqual(contentType,IMAGE_TYPE_VIDEO)) {
                ((ViewHolderType2) viewHolder).ivPlay.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderType2) viewHolder).ivPlay.setVisibility(View.GONE);
            }
            ((ViewHolderType2) viewHolder).tvReadCount.setText(String.valueOf(mData.get(i).getVisitation()));
            ((ViewHolderType2) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnDetailItemClickListener != null && viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(view, viewHolder.getAbsoluteAdapterPosition());
                    }
                }
            });
        } else if (viewHolder instanceof ViewHolderType5) {
            ((ViewHolderType5) viewHolder).tvInfoThree.setText(mData.get(i).getTitle());
            ((ViewHolderType5) viewHolder).tvTime.setText(StringUtil.isEmptyConvert(mData.get(i).getPublishedTime()));
            if (DBVisitUtils.queryVisited(mData.get(i).getId())) {
                Utils.setVisited(mContext, ((ViewHolderType5) viewHolder).tvInfoThree);
            }else{
                Utils.setNoVisit(mContext, ((ViewHolderType5) viewHolder).tvInfoThree,R.color.common_color_text_primary);
            }
            if (StringUtil.isEmpty(mData.get(i).getLaborName())) {
                ((ViewHolderType5) viewHolder).tvWriter.setText(StringUtil.isEmptyConvert(mData.get(i).getAuthor()));
            } else {
                ((ViewHolderType5) viewHolder).tvWriter.setText(StringUtil.isEmptyConvert(mData.get(i).getLaborName()));
            }
            ((ViewHolderType5) viewHolder).tvReadCount.setText(String.valueOf(mData.get(i).getVisitation()));
            ((ViewHolderType5) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnDetailItemClickListener != null && viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnDetailItemClickListener.onItemClick(view, viewHolder.getAbsoluteAdapterPosition());
                    }
                }
            });
        } else if (viewHolder instanceof ViewHolderType3) {
            ((ViewHolderType3) viewHolder).tvError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The error row only forwards the tap to the listener, with no position. Any
                    // reload logic belongs to the listener.
                    if (mOnErrorItemClickListener != null) {
                        mOnErrorItemClickListener.onItemClick(view);
                    }
                }
            });
        } else if (viewHolder instanceof ViewHolderType4) {
            ((ViewHolderType4) viewHolder).tvMessage.setText("暂无数据");
        }
    }

    /**
     * Returns one row in either special mode, otherwise one row per list item. Neither setter
     * below notifies the adapter, so the count only changes after the caller refreshes it.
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
     * Codes: -1 empty mode, -2 no-network mode, then per item by cover count. A null or empty list
     * gives 2, one cover gives 1, and two or more give 0. For example, a list of 3 URLs returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (isEmpty) {
            return -1;
        } else if (isNoNet) {
            return -2;
        } else {
            // Only this per-item path reads mData, so in the special modes the list may be empty
            // without any index error.
            List<String> arrayList = mData.get(position).getCoverPictures();
            if (arrayList != null && arrayList.size() >0) {
                if (arrayList.size() >=2) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 2;
            }
        }
    }

    /**
     * Changes only the flag; call a notify method afterwards so getItemCount and getItemViewType
     * are asked again.
     */
    public void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    /**
     * Has no effect on count or type while isEmpty is true, because isEmpty is checked first.
     */
    public void setIsNoNet(boolean isNoNet) {
        this.isNoNet = isNoNet;
    }



    /**
     * Receives the holder's absolute adapter position at tap time, which indexes mData in normal
     * mode.
     */
    public interface OnDetailItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnErrorItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Holder for the multi-picture row. Its child views are cached once in onCreateViewHolder and
     * reused across binds.
     */
    public static class ViewHolderType1 extends RecyclerView.ViewHolder {
        TextView tvInfoOne;
        ImageView ivImageOne;
        ImageView ivImageTwo;
        ImageView ivImageThree;

        TextView tvTime;
        TextView tvWriter;
        TextView tvReadCount;

        public ViewHolderType1(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the single-picture row. ivVoice is looked up but never changed in
     * onBindViewHolder.
     */
    public static class ViewHolderType2 extends RecyclerView.ViewHolder {
        TextView tvInfoTwo;
        ImageView ivImage;
        ImageView ivVoice;
        ImageView ivPlay;
        TextView tvTime;
        TextView tvWriter;
        TextView tvReadCount;

        public ViewHolderType2(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the row with no pictures, holding title, time, writer and read count.
     */
    public static class ViewHolderType5 extends RecyclerView.ViewHolder {
        TextView tvInfoThree;
        TextView tvTime;
        TextView tvWriter;
        TextView tvReadCount;

        public ViewHolderType5(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the network-error row, whose tvError view takes the retry tap.
     */
    public static class ViewHolderType3 extends RecyclerView.ViewHolder {
        TextView tvError;

        public ViewHolderType3(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the empty row, whose message view gets a fixed text on every bind.
     */
    public static class ViewHolderType4 extends RecyclerView.ViewHolder {
        TextView tvMessage;

        public ViewHolderType4(@NonNull View itemView) {
            super(itemView);
        }
    }
}
