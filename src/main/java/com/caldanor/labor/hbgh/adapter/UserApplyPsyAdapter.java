/*
 * Lists message directories, writing each one's dirName into tvTitle. showIcon maps a directory id
 * string to the matching message icon, with a default icon for ids not listed, but convert binds
 * only the title.
 */
package com.caldanor.labor.hbgh.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.message.bean.MainMessageBean;

import java.util.List;

public class UserApplyPsyAdapter extends BaseQuickAdapter<MainMessageBean.DataBean, BaseViewHolder> {

    public UserApplyPsyAdapter(int layoutResId, @Nullable List<MainMessageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMessageBean.DataBean item) {
        // Only the title is bound here; the ivIcon view is not touched in this method.
        helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getDirName()));
    }

    /**
     * Sets ivIcon from a directory id, comparing exact, case-sensitive string values. Any unlisted
     * id falls to the default icon. dirId must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    private void showIcon(BaseViewHolder helper, String dirId) {
        switch (dirId) {
            case "business":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_business);
                break;
            case "mental":// 心理
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_psy);
                break;
            case "system":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_notice);
                break;
            case "law":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_law);
                break;
            case "college_online":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_college_online);
                break;
            case "marry":// 婚恋
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_marry);
                break;
            case "legal_aid_consultation":
                // 法律援助-预约咨询
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_law_yzzx);
                break;
            case "legal_service":
                // 法律服务
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_law_flfw);
                break;
            default:
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_default);
                break;
        }
    }
}
