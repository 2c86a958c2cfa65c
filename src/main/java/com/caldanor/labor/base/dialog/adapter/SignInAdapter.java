/*
 * Binds each daily reward bean into a sign-in grid cell, showing a coin amount and a day label. It
 * switches the whole cell between a checked and an unchecked look, loading the coin image through
 * the Glide RequestManager supplied by the caller.
 */
package com.caldanor.labor.base.dialog.adapter;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.R;
import com.caldanor.labor.base.bean.SignInMoneyDataBean;
import com.caldanor.labor.base.utils.Utils;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<SignInMoneyDataBean, BaseViewHolder> {
    private RequestManager glide;
    public SignInAdapter(int layoutResId, List<SignInMoneyDataBean> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInMoneyDataBean item) {
        // For coinCount 3 and dayOfWeek 3 this shows "+3" and "第3天".
        helper.setText(R.id.tvCoin,"+"+item.getCoinCount());
        helper.setText(R.id.tvDayCount,"第"+item.getDayOfWeek()+"天");
        // Both branches set the image, background, tick and both text colours, so a recycled cell
        // never keeps the previous item's look.
        if(item.isChecked()){
            //选中切换布局
            glide.load(R.drawable.icon_coin_checked).into((ImageView)helper.getView(R.id.ivCoin));
            helper.getView(R.id.llCoinBg).setBackgroundResource(R.drawable.sh_all_gray_cccccc_4);
            helper.setVisible(R.id.ivCoinGou,true);
            helper.setTextColor(R.id.tvDayCount, Utils.getColor(mContext,R.color.common_color_text_thirdary));
            helper.setTextColor(R.id.tvCoin, Utils.getColor(mContext,R.color.common_color_text_thirdary));
        }else {
            glide.load(R.drawable.icon_coin_uncheck).into((ImageView)helper.getView(R.id.ivCoin));
            helper.getView(R.id.llCoinBg).setBackgroundResource(R.drawable.sh_all_ffbc42_4);
            // setGone with false hides the tick as GONE, so it takes no space; the checked branch
            // makes it visible again.
            helper.setGone(R.id.ivCoinGou,false);
            helper.setTextColor(R.id.tvDayCount, Utils.getColor(mContext,R.color.common_color_integral));
            helper.setTextColor(R.id.tvCoin, Utils.getColor(mContext,R.color.common_color_integral));
        }
    }

    @Override
    public long getItemId(int position) {
        // The adapter position itself serves as the item id.
        return position;
    }
}
