/*
 * Binds each department entry to a row showing its organ name and a check mark (ivGou). The mark
 * shows only when laborName from the constructor is non-empty and either equals getOrganName() or
 * the entry is flagged selected. An empty laborName hides every mark, including those on selected
 * entries.
 */
package com.caldanor.labor.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.activity.R;
import com.caldanor.labor.activity.bean.SubordinateBean;
import com.caldanor.labor.base.utils.StringUtil;

import java.util.List;

/**
 * 部门选择界面的adapter
 */
public class AllActivitySubAdapter extends BaseQuickAdapter<SubordinateBean.DataBean, BaseViewHolder> {

    /**
     * Department name to pre-mark, matched exactly and case-sensitively against getOrganName().
     */
    private String laborName;

    public AllActivitySubAdapter(int layoutResId, List<SubordinateBean.DataBean> data, String laborName) {
        super(layoutResId, data);
        this.laborName = laborName;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubordinateBean.DataBean item) {
        helper.setText(R.id.tvItem, StringUtil.isEmptyConvert(item.getOrganName()));
        // E.g. with laborName "A", an unselected entry "B" hides the mark, while a selected "B"
        // shows it.
        if (!StringUtil.isEmpty(laborName)) {
            if (laborName.equals(item.getOrganName())) {
                helper.setVisible(R.id.ivGou, true);
            } else {
                if (item.isSelected()) {
                    helper.setVisible(R.id.ivGou, true);
                } else {
                    helper.setVisible(R.id.ivGou, false);
                }
            }
        } else {
            helper.setVisible(R.id.ivGou, false);
        }
    }
}
