package com.caldanor.labor.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.message.R;

import java.util.List;

/**
 * Shows one row per information entity: title, preview, time, type icon and an unread marker.
 */
public class MainMessageAdapter extends BaseQuickAdapter<InformationEntity, BaseViewHolder> {


    public MainMessageAdapter(int layoutId, List<InformationEntity> data) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, InformationEntity item) {
        helper.setText(R.id.tvTitle, StringUtil.isEmptyConvert(item.getTitle()));
        // Empty content gets a fixed prompt instead of a blank line.
        if (StringUtil.isEmpty(item.getContent())) {
            helper.setText(R.id.tvMessage, "请查收新的消息");
        } else {
            helper.setText(R.id.tvMessage, StringUtil.isEmptyConvert(item.getContent()));
        }
        helper.setText(R.id.tvTime, StringUtil.isEmptyConvert(item.getLatestTime()));

        showIcon(helper, item.getInformationType());

        // The marker shows only for a positive unread count; zero or below hides it. Both branches
        // set it because recycled rows keep the previous row's state.
        if (item.getUnRead() > 0) {
            helper.setVisible(R.id.ivRedPoint, true);
        } else {
            helper.setVisible(R.id.ivRedPoint, false);
        }
    }

    /**
     * informationType must not be null, since a switch on a null String throws
     * NullPointerException. Any unlisted type gets the default icon.
     */
    private void showIcon(BaseViewHolder helper, String informationType) {
        switch (informationType) {
            case "system":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_notice);
                break;
            case "business":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_business);
                break;
            case "college_online":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_college_online);
                break;
            case "marry":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_marry);
                break;
            case "mental":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_psy);
                break;
            case "legal_aid_consultation":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_law_yzzx);
                break;
            case "law":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_law);
                break;
            case "legal_service":
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_law_flfw);
                break;
            default:
                helper.setImageResource(R.id.ivIcon, R.drawable.icon_message_default);
        }
    }
}
