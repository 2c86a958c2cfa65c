/*
 * Binds each URL string in the list to the ivItem view of its row, loading it through the
 * constructor's RequestManager with the global placeholder.
 */
package com.caldanor.labor.qa.adapter;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.widget.imageview.CornerAllImageView;

import java.util.List;

public class AskDetailsPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private RequestManager glide;


    public AskDetailsPicAdapter(int layoutResId, List<String> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide=glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The layout's ivItem must be a CornerAllImageView, or this cast throws
        // ClassCastException.
        GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, item, (CornerAllImageView) helper.getView(R.id.ivItem));

    }


}
