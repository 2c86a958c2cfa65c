/*
 * Binds each contact entry to a list row with its name and phone number. It also registers the
 * call button so the host's item-child-click listener can react when it is tapped.
 */
package com.caldanor.labor.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.bean.ContactUsBean;

import java.util.List;

public class ContactUsAdapter extends BaseQuickAdapter<ContactUsBean.DataBean,BaseViewHolder> {


    public ContactUsAdapter(int layoutResId, List<ContactUsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactUsBean.DataBean item) {
        helper.setText(R.id.tvName, StringUtil.isEmptyConvert(item.getName()));
        helper.setText(R.id.tvPhone, StringUtil.isEmptyConvert(item.getPhone()));
        // Registering this child id sends taps on the call button to the adapter's
        // item-child-click listener, not to the row's item-click listener.
        helper.addOnClickListener(R.id.tvCallPhone);
    }
}
