/*
 * Binds the replies on a question's detail screen, drawing each one in llAnswer when
 * isMyselfAnswer is 1 and in llAsk otherwise, and chooses the name and avatar through a chain of
 * checks. In llAnswer rows a non-empty expertId overrides anonymity. Failing that, a reply whose
 * userCode matches the logged-in user follows the anonymity flag, except when the tag is the
 * message-board code; any other reply shows its avatar. In llAsk rows a non-empty expertId also
 * overrides, and otherwise the anonymity flag alone decides. setEmpty and setSign only affect rows
 * bound after the call.
 */
package com.caldanor.labor.qa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.bean.AskDetailsLawBean;

import java.util.List;

public class AskDetailsAnswerAdapterForLaw extends BaseQuickAdapter<AskDetailsLawBean.DataBean, BaseViewHolder> {
    private int anonymity;
    private RequestManager glide;
    private boolean empty;
    //若bSign == true 别人发起的答复详情界面 采纳按钮不进行显示
    private boolean bSign=false;
    /**
     * Question-type code compared with CommonEnum.QuestionsType.MESSAGE_BOARD; on a match, the
     * user's own anonymous replies keep their nickname and avatar.
     */
    private int mTag;

    public AskDetailsAnswerAdapterForLaw(int layoutResId, List<AskDetailsLawBean.DataBean> data, int anonymity, RequestManager glide, int tag) {
        super(layoutResId, data);
        this.anonymity=anonymity;
        this.glide=glide;
        this.mTag=tag;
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
                // Every path through this check leaves llEvaluate GONE; the label text and click
                // registration below still follow isEvaluation on the hidden view.
                if (item.getIsMyselfAnswer()==0){
                    //采纳按钮始终隐藏
                    helper.getView(R.id.llEvaluate).setVisibility(View.GONE);
                    //判断是否已采纳
                    if (item.getIsEvaluation()==1){
                        helper.getView(R.id.ivEvaluate).setVisibility(View.GONE);
                        ((TextView)helper.getView(R.id.tvEvaluate)).setText("已采纳");
                    }else {
                        //未采纳
                        helper.getView(R.id.ivEvaluate).setVisibility(View.GONE);
                        ((TextView)helper.getView(R.id.tvEvaluate)).setText("采纳");
                        helper.addOnClickListener(R.id.llEvaluate);
                    }
                }else {
                    //自己发起的隐藏采纳按钮
                    helper.getView(R.id.llEvaluate).setVisibility(View.GONE);
                }
            }

            if (item.getIsMyselfAnswer()==1) {
                //自己的答复
                helper.setGone(R.id.llAsk, false);
                helper.setVisible(R.id.llAnswer, true);
                helper.setText(R.id.tvHelpQuestions, StringUtil.isEmptyConvert(item.getAnswer()));
                helper.setText(R.id.tvAnswerTime, StringUtil.isEmptyConvert(item.getCreateTime()));
                // This nickname stays unless the anonymous, non-message-board branch below
                // overwrites it.
                helper.setText(R.id.tvAnswerName, StringUtil.isEmptyConvert(item.getNickName()));
                //如果有专家id 则展示专家信息 不区分匿不匿名
                if (StringUtil.isNotEmpty(item.getExpertId())) {
                    // An expert reply shows its avatar and nickname even when anonymity is 1; only
                    // with an empty expertId does the row compare userCode with the id from
                    // UserInfoManager to decide.
                    GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeaderAnswer), R.drawable.icon_default_header);
                }else {
                    //无专家id
                    if (StringUtil.isEqual(item.getUserCode(), UserInfoManager.getUserId(mContext))) {
                        //自己答复区分匿名与非匿名
                        if (anonymity == 1) {
                            //匿名
                            if (mTag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode()) {
                                // On the message board, the user's own anonymous reply keeps the
                                // nickname and loads the real avatar.
                                GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeaderAnswer), R.drawable.icon_default_header);
                            } else {
                                // Example: isMyselfAnswer 1, empty expertId, userCode equal to the
                                // logged-in id, anonymity 1 and a tag other than the message-board
                                // code lead here, so the row shows the anonymous name and the
                                // default header drawable.
                                helper.setText(R.id.tvAnswerName, mContext.getString(R.string.anonymous_username));
                                GlideShowUtils.loadFromResource(glide, R.drawable.icon_default_header, helper.getView(R.id.ivHeaderAnswer));
                            }
                        } else {
                            //非匿名
                            GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeaderAnswer), R.drawable.icon_default_header);
                        }
                    } else {
                        //别人回答直接显示
                        GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeaderAnswer), R.drawable.icon_default_header);
                    }
                }
                ((ImageView) helper.getView(R.id.ivTagHeadAnswer)).setVisibility(View.GONE);
            }else {
                // setGone removes the unused llAnswer from the layout, while setVisible only
                // toggles llAsk between VISIBLE and INVISIBLE.
                helper.setVisible(R.id.llAsk,true);
                helper.setGone(R.id.llAnswer,false);
                helper.setText(R.id.tvHelpAsk,StringUtil.isEmptyConvert(item.getAnswer()));
                // The llAsk name defaults to the item's nickname and is replaced below when
                // anonymity is 1 and expertId is empty.
                helper.setText(R.id.tvAskName,StringUtil.isEmptyConvert(item.getNickName()));
                helper.setText(R.id.tvAskTime,StringUtil.isEmptyConvert(item.getCreateTime()));
                //如果有专家id 则展示专家信息 不区分匿不匿名
                if (StringUtil.isNotEmpty(item.getExpertId())) {
                    GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeaderAsk), R.drawable.icon_default_header);
                }else {
                    //无专家id
                    if (anonymity == 1) {
                        //如果是匿名则用通用展示名称和头像
                        helper.setText(R.id.tvAskName, mContext.getString(R.string.anonymous_username));
                        GlideShowUtils.loadFromResource(glide, R.drawable.icon_default_header, helper.getView(R.id.ivHeaderAsk));
                    } else {
                        //如果不是匿名
                        GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(item.getHeadAvatar()), helper.getView(R.id.ivHeaderAsk), R.drawable.icon_default_header);
                    }
                }
                ((ImageView) helper.getView(R.id.ivTagHeadAsk)).setVisibility(View.GONE);
            }
        }else {
            // In the empty state only llEmpty is made visible; the other views keep whatever a
            // previous bind set.
            helper.setVisible(R.id.llEmpty,true);
        }

        // The end line is hidden in both states.
        helper.setGone(R.id.rlEndLine,false);

    }

}
