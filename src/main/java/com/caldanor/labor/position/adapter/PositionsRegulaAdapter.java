/*
 * Binds regulation entries to rows of the layout supplied by the caller. It fills the name,
 * execution time and content text and hides the logo card, so these rows load no image.
 */
package com.caldanor.labor.position.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.position.R;
import com.caldanor.labor.position.bean.PositionsStageBean;

import java.util.List;

public class PositionsRegulaAdapter extends BaseQuickAdapter<PositionsStageBean.DataBean.RegulationBean, BaseViewHolder> {
    private RequestManager glide;

    public PositionsRegulaAdapter(int layoutResId, List<PositionsStageBean.DataBean.RegulationBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PositionsStageBean.DataBean.RegulationBean item) {
        CardView crLogo = helper.getView(R.id.crLogo);
        // Set to GONE on every bind, so a recycled row never shows the card.
        crLogo.setVisibility(View.GONE);
        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getName()));
        // The execution time goes into the view whose id is tvPhone.
        helper.setText(R.id.tvPhone, StringUtil.isEmptyConvert(item.getExecutionTime()));
        helper.setText(R.id.tvContent, StringUtil.isEmptyConvert(item.getRegulationContent()));
    }
}
