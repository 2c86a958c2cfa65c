/*
 * Binds one expert row per list item: the name, the online time window, the answer count, a round
 * avatar, and a second line whose content depends on the type fixed at construction. The ask
 * button is collapsed on the row whose expert id matches the signed-in user's id from
 * UserInfoManager. Its taps go to the adapter's child-click listener.
 */
package com.caldanor.labor.qa.adapter;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.bean.ExpertListBean;

import java.util.List;

public class LawyerListAdapter extends BaseQuickAdapter<ExpertListBean.DataBean.ListBean, BaseViewHolder> {

    private RequestManager glide;

    /**
     * A value of 0 selects the practice-years label. Any other value puts the item's title in the
     * same view.
     */
    private int type;

    public LawyerListAdapter(Context context, int layoutResId, List<ExpertListBean.DataBean.ListBean> data, RequestManager glide, int type) {
        super(layoutResId, data);
        this.glide = glide;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertListBean.DataBean.ListBean item) {
        String onlineStart = StringUtil.isEmptyConvert(item.getOnlineStartTime());
        String onlineEnd = StringUtil.isEmptyConvert(item.getOnlineEndTime());
        helper.setText(R.id.tvUserName,StringUtil.isEmptyConvert(item.getName()));
        // Missing start or end times are replaced by whatever isEmptyConvert returns for empty
        // input, so the text keeps its "start - end" shape.
        helper.setText(R.id.tvTime,onlineStart + " - " +onlineEnd);
        if(type == 0){
            // The years are wrapped as a label, for example 5 becomes "执业年数：5年".
            helper.setText(R.id.tvWorkYears,"执业年数：" + item.getPracticeYears() + "年");
        }else{
            helper.setText(R.id.tvWorkYears,item.getTitle());
        }
        helper.setText(R.id.tvAskCount,String.valueOf(item.getAnswerNumber()));
        GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeader), R.drawable.icon_default_header);
        // The expert id passes through isEmptyConvert before the comparison. A match collapses the
        // ask button on the user's own row. Any other row sets it visible again, which matters
        // when a row is recycled.
        if(UserInfoManager.getUserId(mContext).equals(StringUtil.isEmptyConvert(item.getExpertId()))){
            helper.setGone(R.id.tvAsk,false);
        }else{
            helper.setVisible(R.id.tvAsk,true);
        }
        helper.addOnClickListener(R.id.tvAsk);
    }
}
