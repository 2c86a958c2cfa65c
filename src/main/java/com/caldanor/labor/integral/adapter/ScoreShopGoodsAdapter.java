/*
 * Binds one points-shop goods row. It shows the name, the first ticket's points, stock and store,
 * the validity date and the delivery mode. It also sets a redeem button whose text, background and
 * enabled state follow the item's state, and loads the cover image through the shared Glide
 * RequestManager. All field access runs inside one try block, so any missing data drops the row
 * into a blanked, disabled fallback instead of crashing the list.
 */
package com.caldanor.labor.integral.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.bean.ShopGoodsListBean;

import java.util.List;

/**
 * 积分商家商品Adapter
 */
public class ScoreShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The Glide RequestManager given by the caller. Every cover image and placeholder load in
     * convert goes through it.
     */
    RequestManager glide;

    public ScoreShopGoodsAdapter(int layoutId, List<ShopGoodsListBean.DataBean.ListBean> data, RequestManager glide) {
        super(layoutId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsListBean.DataBean.ListBean item) {
        // Any exception in the block goes to the catch below. That includes a null or empty ticket
        // list, a null endTime, or a null state or isPost being unboxed for a switch.
        try {
            helper.setText(R.id.tvGoodsName, StringUtil.isEmptyConvert(item.getName()));
            // Only the first ticket is read. An empty ticket list throws on get(0) and leaves the
            // row in the catch fallback.
            helper.setText(R.id.tvGoodsScore, item.getTicketList().get(0).getIntegral().toString());
            // Stock is shown as remaining over total. For example, 3 remaining of 10 gives "3/10".
            helper.setText(R.id.tvStorage, item.getTicketList().get(0).getRemainingNo() + "/" + item.getTicketList().get(0).getTotalNum());
            helper.setText(R.id.tvBusinessName, item.getTicketList().get(0).getStoreName());
            // Keeps only the text before the first space of endTime, dropping the time part of a
            // "date time" string.
            helper.setText(R.id.tvValidateDate, "有效期至" + item.getEndTime().split(" ")[0]);
            // isPost values other than 0, 1 and 2 leave tvPostType's text as it was.
            switch (item.getIsPost()) {
                case 0:
                    helper.setText(R.id.tvPostType, "自取");
                    break;
                case 1:
                    helper.setText(R.id.tvPostType, "邮寄");
                    break;
                case 2:
                    helper.setText(R.id.tvPostType, "邮寄/自取");
                    break;
            }
            //kind为1时隐藏配送方式
            helper.getView(R.id.tvPostType).setVisibility(View.VISIBLE);
            // The null check comes first because comparing a null kind with 1 would unbox it and
            // throw.
            if (item.getTicketList().get(0).getKind() != null) {
                if (item.getTicketList().get(0).getKind() == 1) {
                    helper.getView(R.id.tvPostType).setVisibility(View.INVISIBLE);
                }
            }

            TextView tvExchange = helper.getView(R.id.tvExchange);
            //1可兑换 2已售罄 3已过期
            switch (item.getState()) {
                case 1:
                    tvExchange.setText("立即兑换");
                    tvExchange.setBackground(mContext.getDrawable(R.drawable.sh_all_blue_6));
                    tvExchange.setEnabled(true);
                    break;
                case 2:
                    tvExchange.setText("已售罄");
                    tvExchange.setBackground(tvExchange.getResources().getDrawable(R.drawable.sh_all_gray_6));
                    tvExchange.setEnabled(false);
                    break;
                case 3:
                    tvExchange.setText("已过期");
                    tvExchange.setBackground(tvExchange.getResources().getDrawable(R.drawable.sh_all_gray_6));
                    tvExchange.setEnabled(false);
                    break;
            }

            // Only the first comma-separated URL is loaded. For example, "a.jpg,b.jpg" loads
            // "a.jpg".
            if (!StringUtil.isEmpty(item.getCoverPic())) {
                String[] images = item.getCoverPic().split(",");
                // A cover made only of commas, such as ",", splits to an empty array and falls to
                // the default image.
                if (images.length > 0) {
                    GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, StringUtil.isEmptyConvert(images[0]), helper.getView(R.id.ivGoods));
                } else {
                    GlideShowUtils.loadFromResource(glide, R.drawable.icon_activity_item_default, helper.getView(R.id.ivGoods));
                }
            } else {
                GlideShowUtils.loadFromResource(glide, R.drawable.icon_activity_item_default, helper.getView(R.id.ivGoods));
            }
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tvGoodsScore, "");
            helper.setText(R.id.tvStorage, "");
            helper.setText(R.id.tvBusinessName, "");
            helper.setText(R.id.tvValidateDate, "");
            helper.setText(R.id.tvPostType, "");
            TextView tvExchange = helper.getView(R.id.tvExchange);
            tvExchange.setText("");
            tvExchange.setEnabled(false);
            GlideShowUtils.loadFromResource(glide, R.drawable.icon_activity_item_default, helper.getView(R.id.ivGoods));
        }
    }
}
