/*
 * Fills one row of the user's coupon list from a record. The ticket status first decides which
 * status image shows and which background the row gets. Then the coupon name, the owner line and
 * the validity period are written, and the score text is hidden. Rows are reused by the list, so
 * each status branch sets both status images rather than relying on what the row showed before.
 */
package com.caldanor.labor.ticket.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.ticket.R;
import com.caldanor.labor.ticket.bean.MyCardListBean;

import java.util.List;

/**
 * 用户侧卡券列表
 */
public class UserTicketAdapter extends BaseQuickAdapter<MyCardListBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * The layout id goes straight to the base adapter, so that layout must contain every view id
     * used in convert.
     */
    public UserTicketAdapter(int layoutResId, List<MyCardListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCardListBean.DataBean.RecordsBean item) {
        // The status is held as text, so each enum code is turned into a string before comparing.
        // For a ticket that is not used, both status images are removed from the layout.
        if (StringUtil.isEqual(item.getTicketStatus(), String.valueOf(CommonEnum.TicketState.NOT_USED.getCode()))) {//未使用
            helper.setGone(R.id.ivUserCardTag, false);
            helper.setGone(R.id.ivBeenUse, false);
            helper.getView(R.id.rlUserCardItemBg).setBackgroundResource(R.drawable.icon_user_card_bg);
        } else if (StringUtil.isEqual(item.getTicketStatus(), String.valueOf(CommonEnum.TicketState.USED.getCode()))) {//已使用
            helper.setVisible(R.id.ivUserCardTag, false);
            helper.setGone(R.id.ivBeenUse, true);
            Glide.with(mContext).load(R.drawable.icon_user_card_already_used).into((ImageView) helper.getView(R.id.ivBeenUse));
            helper.getView(R.id.rlUserCardItemBg).setBackgroundResource(R.drawable.icon_user_card_bg_gray);
        } else if (StringUtil.isEqual(item.getTicketStatus(), String.valueOf(CommonEnum.TicketState.EXPIRED.getCode()))) {//已过期
            helper.setVisible(R.id.ivUserCardTag, true);
            helper.setGone(R.id.ivBeenUse, false);
            Glide.with(mContext).load(R.drawable.icon_user_card_timeout).into((ImageView) helper.getView(R.id.ivUserCardTag));
            helper.getView(R.id.rlUserCardItemBg).setBackgroundResource(R.drawable.icon_user_card_bg_gray_two);
        }

        helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getCouponName()));

        // With no owner name, the line is made invisible but keeps its space. Otherwise the name
        // is shown with the suffix 通用.
        if (StringUtil.isEmpty(item.getOwnerName())) {
            helper.setVisible(R.id.tvContent, false);
        } else {
            helper.setText(R.id.tvContent, StringUtil.isEmptyConvert(item.getOwnerName()) + "通用");
            helper.setVisible(R.id.tvContent, true);
        }
        // Only the text before the first space of each time is kept, so a value holding a date and
        // then a clock time shows just the date part.
        helper.setText(R.id.tvUsedTime, "时效：" + StringUtil.isEmptyConvert(item.getStartTime()).split(" ")[0] + " 至 " + StringUtil.isEmptyConvert(item.getEndTime()).split(" ")[0]);
        helper.setGone(R.id.tvUseScore, false);
    }
}
