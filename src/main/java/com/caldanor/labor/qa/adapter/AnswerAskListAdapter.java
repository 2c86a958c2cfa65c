/*
 * Binds the replies under one question on a detail screen, drawing each reply in the llAnswer
 * layout when isMyselfAnswer is 1 and in the llAsk layout otherwise. Two setters change how every
 * row is drawn: setEmpty switches rows to the llEmpty placeholder, and setSign hides the accept
 * area. Neither setter refreshes anything itself, so rows that are already bound change only when
 * they are bound again. The anonymity flag and organName are fixed at construction and apply to
 * all rows.
 */
package com.caldanor.labor.qa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.bean.AskDetailsLawBean;

import java.util.List;

public class AnswerAskListAdapter extends BaseQuickAdapter<AskDetailsLawBean.DataBean, BaseViewHolder> {
    private int anonymity;
    private RequestManager glide;
    /**
     * When true, convert only shows llEmpty and leaves the rest of the row as it was last bound.
     */
    private boolean empty;
    private String organName;
    //若bSign == true 别人发起的答复详情界面 采纳按钮不进行显示
    private boolean bSign=false;

    /**
     * An anonymity of 1 replaces the name and avatar in llAnswer rows; organName is the name shown
     * on every llAsk row.
     */
    public AnswerAskListAdapter(int layoutResId, List<AskDetailsLawBean.DataBean> data, int anonymity, RequestManager glide, String organName) {
        super(layoutResId, data);
        this.anonymity=anonymity;
        this.glide=glide;
        this.organName = organName;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setSign(boolean sign) {
        bSign = sign;
    }

    @Override
    protected void convert(BaseViewHolder helper, AskDetailsLawBean.DataBean item) {
        if (!empty) {
            helper.setGone(R.id.llEmpty,false);
            if (bSign){
                helper.getView(R.id.llEvaluate).setVisibility(View.GONE);
            }else {
                // With bSign false and isMyselfAnswer 0, the accept area is visible: an accepted
                // reply (isEvaluation 1) shows the accepted label without its icon, and otherwise
                // the icon and accept label appear and taps on llEvaluate go to the item-child
                // click listener.
                if (item.getIsMyselfAnswer()==0){
                    //自己的答复不显示采纳按钮
                    helper.getView(R.id.llEvaluate).setVisibility(View.VISIBLE);
                    //判断是否已采纳
                    if (item.getIsEvaluation()==1){
                        helper.getView(R.id.ivEvaluate).setVisibility(View.GONE);
                        ((TextView)helper.getView(R.id.tvEvaluate)).setText("已采纳");
                    }else {
                        //未采纳
                        helper.getView(R.id.ivEvaluate).setVisibility(View.VISIBLE);
                        ((TextView)helper.getView(R.id.tvEvaluate)).setText("采纳");
                        helper.addOnClickListener(R.id.llEvaluate);
                    }
                }else {
                    //自己发起的隐藏采纳按钮
                    helper.getView(R.id.llEvaluate).setVisibility(View.INVISIBLE);
                }
            }

            if (item.getIsMyselfAnswer()==1){
                helper.setGone(R.id.llAsk,false);
                helper.setVisible(R.id.llAnswer,true);
                helper.setText(R.id.tvHelpQuestions,StringUtil.isEmptyConvert(item.getAnswer()));
                helper.setText(R.id.tvAnswerTime,StringUtil.isEmptyConvert(item.getCreateTime()));
                // The nickname set here is overwritten just below when anonymity is 1.
                helper.setText(R.id.tvAnswerName,StringUtil.isEmptyConvert(item.getNickName()));
                if (anonymity==1){
                    helper.setText(R.id.tvAnswerName,mContext.getString(R.string.anonymous_username));
                    GlideShowUtils.loadFromResource(glide,R.drawable.icon_default_header,helper.getView(R.id.ivHeaderAnswer));
                }else {
                    GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeaderAnswer), R.drawable.icon_default_header);
                }
                ((ImageView) helper.getView(R.id.ivTagHeadAnswer)).setVisibility(View.GONE);
            }else {
                // setVisible switches only between VISIBLE and INVISIBLE, while setGone takes
                // llAnswer out of the layout, so the unused block takes no space.
                helper.setVisible(R.id.llAsk,true);
                helper.setGone(R.id.llAnswer,false);
                helper.setText(R.id.tvHelpAsk,StringUtil.isEmptyConvert(item.getAnswer()));
                // The name comes from the constructor's organName, the same for every row, and no
                // avatar is loaded for this layout.
                helper.setText(R.id.tvAskName,organName);
                helper.setText(R.id.tvAskTime,StringUtil.isEmptyConvert(item.getCreateTime()));
                ((ImageView) helper.getView(R.id.ivTagHeadAsk)).setVisibility(View.GONE);
            }
        }else {
            helper.setVisible(R.id.llEmpty,true);
        }
        // The end line is hidden on every bind, whether the row is empty or not.
        helper.setGone(R.id.rlEndLine,false);

    }

}
