/*
 * Binds each city entry to a row showing its name and a check mark (ivGou). The mark shows only
 * when laborName, fixed at construction, is non-empty and either equals the entry's name or the
 * entry is flagged selected. An empty laborName hides every mark, even on selected entries.
 */
package com.caldanor.labor.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.activity.R;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.common.bean.ChooseSiteBean;

import java.util.List;

/**
 * 地市选择界面的adapter
 */
public class AllActivityCityAdapter extends BaseQuickAdapter<ChooseSiteBean.DataBean.SiteListBean, BaseViewHolder> {

    /**
     * Name to pre-mark, compared with equals, so the match is exact and case-sensitive.
     */
    private String laborName;

    public AllActivityCityAdapter(int layoutResId, List<ChooseSiteBean.DataBean.SiteListBean> data, String laborName) {
        super(layoutResId, data);
        this.laborName = laborName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseSiteBean.DataBean.SiteListBean item) {
        helper.setText(R.id.tvItem, StringUtil.isEmptyConvert(item.getName()));
        // E.g. with laborName "A", an unselected entry "B" hides the mark, while a selected "B"
        // shows it.
        if (!StringUtil.isEmpty(laborName)) {
            if (laborName.equals(item.getName())) {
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
