/*
 * Binds each WorkStatusBean.DataDTO in the list to a row that shows the item's text, shows or
 * hides a selection marker from its chosen flag, and picks a header icon by comparing the text to
 * eight fixed labels. BaseQuickAdapter calls convert for every row it binds, passing a holder for
 * the layout given to the constructor. The Glide request manager passed in by the caller is kept
 * on the instance.
 */
package com.caldanor.labor.union.adapter;

import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.bean.WorkStatusBean;

import java.util.List;

public class FlagAdapter extends BaseQuickAdapter<WorkStatusBean.DataDTO, BaseViewHolder> {

    /**
     * Fixed labels matched exactly against the item text in convert; in the order declared here,
     * each maps to its own numbered title drawable, 1 through 8.
     */
    private static final String TRUCK_DRIVER = "货车司机";
    private static final String ONLINE_DRIVER = "网约车司机";
    private static final String COURIER = "快递员";
    private static final String DELIVERY_CLERK = "外卖配送员";
    private static final String ONLINE_RETAILERS = "电商从业者";
    private static final String LIVE_BROADCAST = "直播从业者";
    private static final String NETWORK_WRITER = "网络写手";
    private static final String OTHER_WORKERS = "其他互联网平台网约劳动者";


    RequestManager glide;


    /**
     * layoutResId and data go straight to BaseQuickAdapter, which inflates that layout for each
     * row and holds the list.
     */
    public FlagAdapter(int layoutResId, List<WorkStatusBean.DataDTO> data, RequestManager glide) {
        super(layoutResId, data);
        this.glide = glide;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkStatusBean.DataDTO item) {
        TextView tv = helper.getView(R.id.tvFlagContent);
        tv.setText(item.getItemValue());
        // Both branches write the marker's state because row holders are reused; setting only the
        // chosen case would leave a recycled row showing the previous item's selection.
        if (item.isChoose()) {
            helper.setVisible(R.id.rlChoose, true);
        } else {
            helper.setGone(R.id.rlChoose, false);
        }

        // Every path, including the final else, sets a background, so a recycled row never keeps
        // another item's icon; text that matches none of the eight labels gets img9.
        if(StringUtil.isEqual(item.getItemValue(),TRUCK_DRIVER)){
            helper.getView(R.id.ivTitleImg).setBackgroundResource(R.drawable.icon_stasus_title_img1);
        }else if(StringUtil.isEqual(item.getItemValue(),ONLINE_DRIVER)){
            helper.getView(R.id.ivTitleImg).setBackgroundResource(R.drawable.icon_stasus_title_img2);
        }else if(StringUtil.isEqual(item.getItemValue(),COURIER)){
            helper.getView(R.id.ivTitleImg).setBackgroundResource(R.drawable.icon_stasus_title_img3);
        }else if(StringUtil.isEqual(item.getItemValue(),DELIVERY_CLERK)){
            helper.getView(R.id.ivTitleImg).setBackgroundResource(R.drawable.icon_stasus_title_img4);
        }else if(StringUtil.isEqual(item.getItemValue(),ONLINE_RETAILERS)){
            helper.getView(R.id.ivTitleImg).setBackgroundResource(R.drawable.icon_stasus_title_img5);
        }else if(StringUtil.isEqual(item.getItemValue(),LIVE_BROADCAST)){
            helper.getView(R.id.ivTitleImg).setBackgroundResource(R.drawable.icon_stasus_title_img6);
        }else if(StringUtil.isEqual(item.getItemValue(),NETWORK_WRITER)){
            helper.getView(R.id.ivTitleImg).setBackgroundResource(R.drawable.icon_stasus_title_img7);
        }else if(StringUtil.isEqual(item.getItemValue(),OTHER_WORKERS)){
            helper.getView(R.id.ivTitleImg).setBackgroundResource(R.drawable.icon_stasus_title_img8);
        }else{
            helper.getView(R.id.ivTitleImg).setBackgroundResource(R.drawable.icon_stasus_title_img9);
        }
    }
}
