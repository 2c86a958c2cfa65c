/*
 * Lists saved receiving addresses, each with its recipient name and a phone number passed through
 * StringUtil.hideStr. The address is rendered as HTML so that the default address gets a red
 * "[默认]" prefix before its text.
 */
package com.caldanor.labor.mine.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.bean.ReceivingAddressListBean;

import java.util.List;

public class ReceivingAddressAdapter extends BaseQuickAdapter<ReceivingAddressListBean.DataBean,BaseViewHolder> {

    public ReceivingAddressAdapter(int layoutResId, List<ReceivingAddressListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivingAddressListBean.DataBean item) {
        String str = "";
        // Only an isDefault value of 1 marks the default; any other value shows the plain address.
        if (item.getIsDefault() == 1){
            str = "<font color='#F13232'>[默认] </font>" + StringUtil.isEmptyConvert(item.getAddress());
        }else {
            str = StringUtil.isEmptyConvert(item.getAddress());
        }
        TextView tvAddress = helper.getView(R.id.tvAddress);
        // API 24 and above use the fromHtml overload that takes flags; older releases only offer
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY keeps the older parsing behaviour, so both branches render the
            // font tag the same way.
            tvAddress.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvAddress.setText(Html.fromHtml(str));
        }
        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getUserName()));
        helper.setText(R.id.tvTel, StringUtil.hideStr(StringUtil.isEmptyConvert(item.getUserPhone()),3,4));

    }
}
