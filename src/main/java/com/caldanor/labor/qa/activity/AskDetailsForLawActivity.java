/*
 * Shows the detail page for one question (a law or psychology expert question, a message-board
 * post or a mailbox item), lets the user reply and rate the answers, and for expert questions
 * sends an in-app message and records it in the local database. initData reads the intent extras
 * and starts the question request; the askDetail observer fills the header and then requests the
 * replies, whose observer builds the answer list. A send tap goes through sendAsk to the sendAsk
 * LiveData; for expert tags that observer calls sendMessage, and the sendInner observer writes the
 * conversation, updates the information tables, posts EventBus events and reloads the page.
 * inputStr and the messageUser* fields are shared state, written earlier in this flow and read by
 * the later steps.
 */
package com.caldanor.labor.qa.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.DetailUrlBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.dialog.EvaluateDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.ConversationEntity;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.util.DBConversationUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.SendMessageUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.MessageSendBean;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.adapter.AskDetailsAnswerAdapterForLaw;
import com.caldanor.labor.qa.adapter.AskDetailsPicAdapter;
import com.caldanor.labor.qa.bean.AskDetailsLawBean;
import com.caldanor.labor.qa.bean.AskDetailsLawTopBean;
import com.caldanor.labor.qa.databinding.ActivityAskDetailsForLawBinding;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * describe：提问详情
 */
public class AskDetailsForLawActivity extends AppActivity<ActivityAskDetailsForLawBinding> {

    /**
     * The question text and the asker (source) and expert (target) names, codes and avatars are
     * all taken from the question detail response; they decide who receives the reply message.
     */
    private String question;
    private String faqsSourceUserName;
    private String faqsSourceUserId;
    private String faqsTargetUserName;
    private String faqsTargetUserId;
    private String faqsTargetUserAvatar;
    private String faqsSourceUserAvatar;
    /**
     * A Glide request manager tied to this activity's lifecycle, shared with both list adapters.
     */
    private RequestManager glide;
    /**
     * 问题ID
     */
    private String askId;
    /**
     * Filled from isAnonymous in the detail response, but forced to 0 before the answer adapter is
     * built for MAILBOX and ASK_ANSWER tags; the sendAsk observer reads it to choose whether the
     * reply message is anonymous.
     */
    private int anonymity;
    /**
     * 是否为我的提问 （0 不是我的 1是我的）
     */
    private int isMyselfQuestion;
    /**
     * Image paths taken by splitting the question's comma-separated file path.
     */
    private List<String> pic;
    private AskDetailsPicAdapter askDetailsPicAdapter;
    private AskDetailsAnswerAdapterForLaw askDetailsAnswerAdapterForLaw;
    /**
     * Holds the four LiveData streams observed in initObserve: askDetail, askLawDetail, sendAsk
     * and evaluation.
     */
    private HelpViewModel helpViewModel;

    /**
     * 专家的UserCode
     */
    private String expertUserCode;

    /**
     * 专家类型（心理、法律）
     */
    private String expertType;

    /**
     * 心理专家
     */
    private static final String EXPERT_TYPE_PSY = "psychology_ask";

    /**
     * 法律专家
     */
    private static final String EXPERT_TYPE_LAW = "law_ask";

    /**
     * 评价
     */
    private EvaluateDialog evaluateDialog;
    /**
     * Read from the intent, then overwritten with "hide" for message-board and mailbox items; when
     * it equals "hide", setSign(true) is called on the answer adapter.
     */
    private String sign;
    /**
     * Question type code from the intent, defaulting to 0; it picks the title, whether the reply
     * box shows, whether a message is sent after a reply, and the message realm.
     */
    private int tag = 0;

    //互动参数
    private CommonViewModel commonViewModel;
    /**
     * Passed unchanged to getSendAsk with each reply.
     */
    private String lawyerId;
    /**
     * Created during construction, so it uses the looper of the thread that built the activity; it
     * only runs the delayed scroll after a message is sent.
     */
    Handler handler = new Handler();
    /**
     * Recipient of the in-app message; set from intent extras first, then replaced when the
     * question detail arrives.
     */
    private String messageUserName = "";
    private String messageUserCode = "";
    private String messageUserAvatar = "";
    //信箱 information表 ID
    private String informationId ="";
    /**
     * Key of the main information row that updateInformation refreshes after a message is sent;
     * informationId plays the same role for the child row.
     */
    private String informationMainId ="";
    //发送的评论内容
    private String inputStr = "";
    /**
     * Only compared with IS_SEND_VALUE; any other value, including null, counts as not yet sent.
     */
    private String isSend;//是否发送过咨询
    private static final String IS_SEND_VALUE = "1"; //已发送标志
    /**
     * When sign holds this value, setSign(true) is called on the answer adapter.
     */
    private static final String ACCEPT_HIDE = "hide";//取值：“hide”时，不显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks ARouter to inject route parameters; the extras used here are still read directly
        // from the intent in initData.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_details_for_law;
    }

    @Override
    protected void initData() {

        // A missing string extra gives null, and a missing tag gives 0, which falls into the
        // default title branch.
        sign = getIntent().getStringExtra("sign");
        tag = getIntent().getIntExtra("tag", 0);
        lawyerId= getIntent().getStringExtra("lawyerId");
        isSend = getIntent().getStringExtra("isSend");
        // Message-board and mailbox items get their own title and force sign to "hide"; every
        // other tag shows the question-and-answer title.
        if (tag == CommonEnum.QuestionsType.MESSAGE_BOARD.getCode()) {
            mBinding.titleBar.setTitle("留言详情");
            sign=ACCEPT_HIDE;
        } else if (tag == CommonEnum.QuestionsType.MAILBOX.getCode()) {
            mBinding.titleBar.setTitle("信箱详情");
            sign=ACCEPT_HIDE;
        } else {
            mBinding.titleBar.setTitle("问答详情");
        }
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);

        // Both view models are scoped to this activity, so their LiveData outlives a configuration
        // change.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        glide = Glide.with(this);
        askId = getIntent().getStringExtra("id");

        messageUserName = getIntent().getStringExtra("messageUserName");
        messageUserCode = getIntent().getStringExtra("messageUserCode");
        messageUserAvatar = getIntent().getStringExtra("messageUserAvatar");
        informationId = getIntent().getStringExtra("informationId");
        informationMainId = getIntent().getStringExtra("informationMainId");
        //是否跳转过来的专家的UserCode,作为判断跳转过来的唯一标识
        expertUserCode = getIntent().getStringExtra("expertUserCode");
        expertType = getIntent().getStringExtra("expertType");

        mBinding.edInput.clearFocus();

        // Vertical scrolling is switched off so the whole answer list lays out inside the outer
        // scroll view, which is what fullScroll later moves.
        mBinding.recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.recyclerViewAnswer.setNestedScrollingEnabled(false);
        mBinding.recyclerViewAnswer.setHasFixedSize(true);
        mBinding.recyclerViewAnswer.setFocusable(false);

        // The question request is fired here; its reply is handled by the observer that
        // initObserve registers, which in turn starts the reply-list request.
        initAskDetails();
        initClick();
        initObserve();
    }
    /**
     * Loads the question header; also called again after an in-app message is stored, so the whole
     * page reloads.
     */
    private void initAskDetails() {
        helpViewModel.getAskDetail(askId);
    }

    /**
     * Called only from the askDetail observer once the header is filled, so the replies always
     * load after the question.
     */
    private void initDataLawAskList() {
        helpViewModel.getAskLawDetail(askId);
    }


    private void initObserve() {
        //问答详情
        helpViewModel.askDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Three levels of checks: the transport must succeed, the body must contain
                // "code", and the code must be "P00000"; a body without "code" is ignored with no
                // toast, and any other code shows the server's msg.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject error = JSONObject.parseObject(result);
                        //返回成功
                        if (StringUtil.isEqual(error.getString("code"), "P00000")) {

                            // The body is parsed twice: fastjson reads the code for the check
                            // above, and Gson maps the full body into the bean used below.
                            AskDetailsLawTopBean bean1 = GsonHelper.getInstance().convert(result, AskDetailsLawTopBean.class);
                            if (bean1 != null && "P00000".equals(bean1.getCode())) {

                                if (bean1.getData() != null) {
                                    AskDetailsLawTopBean.DataBean data = bean1.getData();
                                    if (data != null) {
                                        question = data.getQuestion();
                                        faqsSourceUserName = data.getNickName();
                                        faqsSourceUserId = data.getUserCode();
                                        faqsSourceUserAvatar = data.getHeadAvatar();
                                        faqsTargetUserName = data.getExpertName();
                                        faqsTargetUserId = data.getExpertUserCode();
                                        faqsTargetUserAvatar = data.getExpertHeadAvatar();
                                        //默认匿名为0，不匿名
                                        anonymity = data.getIsAnonymous();
                                        // 1 means the question belongs to the current user; it
                                        // gates the reply box and the anonymity choice after a
                                        // reply.
                                        isMyselfQuestion = data.getIsMyselfQuestion();

                                        //反馈不可回复
                                        if (StringUtil.isEqual("feedback", data.getField())) {

                                            // Feedback items never show the reply box, whatever
                                            // the tag or expert type.
                                            mBinding.rlSend.setVisibility(View.GONE);

                                        } else if (tag == CommonEnum.QuestionsType.MAILBOX.getCode()) {
                                            //信箱不可回复
                                            mBinding.rlSend.setVisibility(View.GONE);
                                        } else {
                                            // For law or psychology questions the reply box
                                            // depends only on expertUserCode, and the rating
                                            // button on serviceScore and replyStatus; other
                                            // questions depend on isSend and ownership instead.
                                            if (StringUtil.isEqual(expertType, EXPERT_TYPE_LAW) || StringUtil.isEqual(expertType, EXPERT_TYPE_PSY)) {
                                                //展示回复输入框
                                                if (!StringUtil.isEmpty(expertUserCode)) {
                                                    mBinding.rlSend.setVisibility(View.VISIBLE);
                                                } else {

                                                    mBinding.rlSend.setVisibility(View.GONE);
                                                }

                                                //判空评价
                                                if (StringUtil.isEmpty(data.getServiceScore()) || StringUtil.isEqual(data.getServiceScore(), "0")) {
                                                    // Example: serviceScore "" or "0" with replyStatus 1
                                                    // shows the rating button ready to tap; replyStatus
                                                    // 0 hides it until the expert has replied.
                                                    if (data.getReplyStatus() == 1) {
                                                        mBinding.tvEvaluate.setVisibility(View.VISIBLE);
                                                    } else {
                                                        mBinding.tvEvaluate.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    // Example: serviceScore "4" shows the button greyed
                                                    // as already rated, makes it unclickable, and also
                                                    // hides the reply box, even if it was just made
                                                    // visible above.
                                                    mBinding.tvEvaluate.setVisibility(View.VISIBLE);
                                                    mBinding.tvEvaluate.setText("已评价");
                                                    mBinding.tvEvaluate.setClickable(false);
                                                    mBinding.tvEvaluate.setBackgroundResource(R.drawable.sh_all_gray_6);
                                                    mBinding.tvEvaluate.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                                    mBinding.rlSend.setVisibility(View.GONE);
                                                }
                                            } else {
                                                //不展示评价
                                                mBinding.tvEvaluate.setVisibility(View.GONE);

                                                //判断是否已发送过
                                                if (StringUtil.isEqual(isSend, IS_SEND_VALUE)) {
                                                    // A consultation already marked sent ("1") cannot be
                                                    // replied to again from this screen.
                                                    mBinding.rlSend.setVisibility(View.GONE);
                                                } else {
                                                    // When the question is not the user's own, rlSend is
                                                    // left with whatever visibility it already had; only
                                                    // the owner's question turns the box on here.
                                                    if (isMyselfQuestion == 0) {
                                                        mBinding.tvEvaluate.setVisibility(View.GONE);
                                                    } else {
                                                        mBinding.tvEvaluate.setVisibility(View.GONE);
                                                        mBinding.rlSend.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        }
                                        // If the current user asked the question, the reply goes
                                        // to the expert; otherwise it goes back to the asker.
                                        // These values replace the intent extras.
                                        if (UserInfoManager.getUserId(mContext).equals(faqsSourceUserId)) {
                                            messageUserName=faqsTargetUserName;
                                            messageUserAvatar=faqsTargetUserAvatar;
                                            messageUserCode=faqsTargetUserId;
                                        } else {
                                            messageUserName=faqsSourceUserName;
                                            messageUserAvatar=faqsSourceUserAvatar;
                                            messageUserCode=faqsSourceUserId;
                                        }

                                        mBinding.tvQuestionTime.setText(StringUtil.isEmptyConvert(data.getCreateTime()));
                                        mBinding.tvContent.setText(StringUtil.isEmptyConvert(question));
                                        // Anonymous questions hide the asker's name, avatar and
                                        // organization and show the default header image instead.
                                        if (data.getIsAnonymous() == 0) {
                                            mBinding.tvQuestionName.setText(StringUtil.isEmptyConvert(faqsSourceUserName));
                                            GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(data.getHeadAvatar()), mBinding.ivHeaderQuestion, R.drawable.icon_default_header);
                                            mBinding.tvOrganization.setText(StringUtil.isEmptyConvert(data.getUserOrganName()));
                                            mBinding.tvOrganization.setVisibility(View.VISIBLE);
                                        } else {
                                            mBinding.tvQuestionName.setText(getString(R.string.anonymous_username));
                                            GlideShowUtils.loadFromResource(glide, R.drawable.icon_default_header, mBinding.ivHeaderQuestion);
                                            mBinding.tvOrganization.setVisibility(View.GONE);
                                        }
                                        // isOpen 1 marks the question as public; any other number
                                        // shows it as private.
                                        if (Integer.valueOf(data.getIsOpen()) == 1) {
                                            mBinding.tvPublic.setText(R.string.public_question);

                                        } else {
                                            mBinding.tvPublic.setText(R.string.private_question);

                                        }
                                        // Example: "a.jpg,b.jpg,c.jpg,d.jpg" becomes four entries
                                        // in a 3-column grid, so two rows; String.split drops
                                        // trailing empties, so "a.jpg,b.jpg," gives two entries.
                                        if (!StringUtil.isEmpty(data.getFilePath())) {
                                            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3) {
                                                @Override
                                                public boolean canScrollVertically() {
                                                    return false;
                                                }
                                            });
                                            mBinding.recyclerView.setNestedScrollingEnabled(false);
                                            mBinding.recyclerView.setHasFixedSize(true);
                                            mBinding.recyclerView.setFocusable(false);
                                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                                            // Each comma-separated piece becomes one grid item,
                                            // kept in the same order.
                                            String[] cut = data.getFilePath().split(",");
                                            pic = new ArrayList<>();
                                            for (int i = 0; i < cut.length; i++) {
                                                pic.add(cut[i]);
                                            }
                                            askDetailsPicAdapter = new AskDetailsPicAdapter(R.layout.activity_ask_details_pic_item, pic, glide);
                                            mBinding.recyclerView.setAdapter(askDetailsPicAdapter);

                                            askDetailsPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                                }
                                            });
                                        } else {
                                            mBinding.recyclerView.setVisibility(View.GONE);
                                        }

                                        //问题详情的回复
                                        initDataLawAskList();

                                    } else {
                                        ToastUtils.show("获取失败");
                                    }
                                }

                            }

                        } else {

                            // Server-side failures show the msg field of the response.
                            ToastUtils.show(error.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });


        //问答详情回复
        helpViewModel.askLawDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Unlike the header, this body is mapped straight into the bean with no "code"
                // pre-check; a null bean or any code other than "P00000" is silently ignored.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();

                    AskDetailsLawBean bean1 = GsonHelper.getInstance().convert(result, AskDetailsLawBean.class);

                    if (bean1 != null && "P00000".equals(bean1.getCode())) {
                        if (bean1.getData() != null) {

                            List<AskDetailsLawBean.DataBean> data = bean1.getData();
                            // The field itself is changed, so after the first reply load these
                            // tags keep anonymity 0 for the rest of the screen's life.
                            if (tag == CommonEnum.QuestionsType.MAILBOX.getCode() || tag == CommonEnum.QuestionsType.ASK_ANSWER.getCode()) {
                                anonymity = 0;
                            }
                            // A new adapter is created on every reply reload, after a reply or a
                            // rating, and it replaces the previous one.
                            askDetailsAnswerAdapterForLaw = new AskDetailsAnswerAdapterForLaw(R.layout.adapter_ask_answer_item, data, anonymity, glide, tag);

                            mBinding.recyclerViewAnswer.setAdapter(askDetailsAnswerAdapterForLaw);

                            if (StringUtil.isEqual(sign, ACCEPT_HIDE)) {
                                askDetailsAnswerAdapterForLaw.setSign(true);
                            }

                            askDetailsAnswerAdapterForLaw.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only taps on the per-answer rating area open the dialog;
                                    // other child views of an answer are not handled here.
                                    if (view.getId() == R.id.llEvaluate) {
                                        //评价
                                        EvaluateDialog.Builder builder = new EvaluateDialog.Builder(mContext);
                                        builder.setSubmitClickListener(new EvaluateDialog.OnSubmitClickListener() {
                                            @Override
                                            public void onItemClick(View view, float score) {
                                                // replyFlag 1 rates by the question id, any other
                                                // flag by the answer's own id. Example: replyFlag 1,
                                                // questionId "Q", id "R" gives getEvaluation(score,
                                                // "Q", "1").
                                                if (data.get(position).getReplyFlag() == 1) {
                                                    helpViewModel.getEvaluation(score, data.get(position).getQuestionId(), String.valueOf(data.get(position).getReplyFlag()));

                                                } else {
                                                    helpViewModel.getEvaluation(score, data.get(position).getId(), String.valueOf(data.get(position).getReplyFlag()));

                                                }
                                            }
                                        });

                                        // The field keeps the most recently opened rating dialog.
                                        evaluateDialog = builder.show(true);
                                        evaluateDialog.show();
                                    }

                                }
                            });
                        }


                    }
                } else {
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });

        //回复
        helpViewModel.sendAsk.observe(this, new Observer<DataResult<NormalBean>>() {
            @Override
            public void onChanged(DataResult<NormalBean> normalBean) {
                // On success the input is cleared, the keyboard hidden and the reply list
                // reloaded, whether or not a message follows.
                if (normalBean.getResponseStatus().isSuccess()) {
                    mBinding.edInput.setText("");
                    KeyBoardUtils.hideSoftKeyBoard(AskDetailsForLawActivity.this);
                    helpViewModel.getAskLawDetail(askId);

                    // Only law and psychology question or reply tags go on to send an in-app
                    // message; message-board, mailbox and other tags stop after the reload.
                    if(tag==CommonEnum.QuestionsType.PSY.getCode()||tag==CommonEnum.QuestionsType.LAW.getCode()||tag==CommonEnum.QuestionsType.LAW_REPLY.getCode()||tag==CommonEnum.QuestionsType.PSY_REPLY.getCode()) {
                        if (normalBean != null && "P00000".equals(normalBean.getResult().getCode())) {
                            // Order of the choice: someone else's question always sends under the
                            // user's name; for the user's own question, Anonymity.YES sends
                            // anonymously, NO sends named, and any other value also sends
                            // anonymously.
                            if (isMyselfQuestion == 0) {
                                sendMessage(askId, false,
                                        UserInfoManager.getNickName(mContext),
                                        UserInfoManager.getHeadAvatar(mContext));
                            } else if (anonymity == CommonEnum.Anonymity.YES.getCode()) {
                                sendMessage(askId, true,
                                        UserInfoManager.getNickName(mContext),
                                        UserInfoManager.getHeadAvatar(mContext));
                            } else if (anonymity == CommonEnum.Anonymity.NO.getCode()) {
                                sendMessage(askId, false,
                                        UserInfoManager.getNickName(mContext),
                                        UserInfoManager.getHeadAvatar(mContext));
                            } else {
                                sendMessage(askId, true,
                                        UserInfoManager.getNickName(mContext),
                                        UserInfoManager.getHeadAvatar(mContext));
                            }
                        } else {
                            // A business failure on an expert tag shows the server message; the
                            // input has already been cleared above.
                            ToastUtils.show(StringUtil.isEmptyConvert(normalBean.getResult().getMsg()));
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(normalBean.getResponseStatus().getResponseMessage()));
                }
            }
        });

        //评价
        helpViewModel.evaluation.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Handles both the per-answer rating and the top rating button, since both call
                // getEvaluation.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();

                    if (result.contains("code")) {
                        JSONObject error = JSONObject.parseObject(result);
                        //返回成功
                        if (StringUtil.isEqual(error.getString("code"), "P00000")) {
                            // Locks the top button as rated and reloads replies so each answer
                            // shows its new rating state.
                            mBinding.tvEvaluate.setText("已评价");
                            mBinding.tvEvaluate.setClickable(false);
                            mBinding.tvEvaluate.setBackgroundResource(R.drawable.sh_all_gray_6);
                            mBinding.tvEvaluate.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                            helpViewModel.getAskLawDetail(askId);

                            // Marks the activity result as OK, so a caller that started this
                            // screen for a result can tell that a rating was made.
                            setResult(RESULT_OK);


                        } else {

                            ToastUtils.show(error.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());

                }
            }
        });

        //互动消息接口
        commonViewModel.sendInner.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Same three-level code check as the header: transport success, "code" present,
                // then "P00000".
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject error = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(error.getString("code"), "P00000")) {
                            MessageSendBean bean = GsonHelper.getInstance().convert(result, MessageSendBean.class);

                            if (bean != null && bean.getData() != null) {
                                MessageSendBean.DataBean data = bean.getData();
                                // A local record of the message just sent: its content is inputStr
                                // from sendAsk, its receiver is the messageUser* recipient, and
                                // its time and realm come from the server response.
                                ConversationEntity conversationEntity = new ConversationEntity();
                                conversationEntity.setConversationId(StringUtil.isEmptyConvert(data.getId()));
                                conversationEntity.setTitle(StringUtil.isEmptyConvert(inputStr));
                                conversationEntity.setContent(StringUtil.isEmptyConvert(inputStr));
                                conversationEntity.setCreateTime(StringUtil.isEmptyConvert(data.getPostTime()));
                                conversationEntity.setInformationType(StringUtil.isEmptyConvert(data.getMsgRealm()));
                                conversationEntity.setSendUserCode(UserInfoManager.getUserId(mContext));
                                // False is stored for every record written here; it is the message
                                // this user sent.
                                conversationEntity.setTag(false);
                                conversationEntity.setReceiveUserCode(messageUserCode);
                                conversationEntity.setReceiveUserName(messageUserName);
                                conversationEntity.setReceiveUserAvatar(messageUserAvatar);
                                conversationEntity.setLoginUserCode(StringUtil.isEmptyConvert(UserInfoManager.getUserId(mContext)));

                                String detailUrl = data.getDetailUrl();
                                DetailUrlBean detailUrlBean = null;
                                try {
                                    // A missing or unparsable detailUrl leaves detailUrlBean null,
                                    // and the local conversation record below is skipped.
                                    detailUrlBean = GsonHelper.getInstance().convert(detailUrl, DetailUrlBean.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Item id, URL, anonymity and routing target are taken from the
                                // server's echo of the detailUrl, not from local state.
                                if (detailUrlBean != null && detailUrlBean.getInfo() != null) {
                                conversationEntity.setItemId(StringUtil.isEmptyConvert(detailUrlBean.getInfo().getItemId()));
                                conversationEntity.setUrl(StringUtil.isEmptyConvert(detailUrlBean.getInfo().getUrl()));
                                // The anonymous flag from the echoed info decides whether the
                                // stored sender is the anonymous name with an empty avatar or the
                                // user's own nickname and avatar.
                                conversationEntity.setAnonymous(detailUrlBean.getInfo().isAnonymous() ? 1 : 0);
                                if (detailUrlBean.getInfo().isAnonymous()) {
                                    conversationEntity.setSendUserName(getString(R.string.anonymous_username));
                                    conversationEntity.setSendUserAvatar("");
                                } else {
                                    conversationEntity.setSendUserName(UserInfoManager.getNickName(mContext));
                                    conversationEntity.setSendUserAvatar(UserInfoManager.getHeadAvatar(mContext));
                                }

                                conversationEntity.setTarget(StringUtil.isEmptyConvert(detailUrlBean.getTarget()));
                                conversationEntity.setType(StringUtil.isEmptyConvert(detailUrlBean.getType()));

                                // Stored before the child row is updated, so the fallback below
                                // can build the child list from conversations that include this
                                // one.
                                DBConversationUtils.insertConversation(conversationEntity);

                                //更新informationChild
                                if (!DBInformationChildUtils.updateInformationContentTimeOther(mContext, informationId,
                                        inputStr,
                                        StringUtil.isEmptyConvert(data.getPostTime()),
                                        StringUtil.isEmptyConvert(detailUrlBean.getInfo().getItemId()),
                                        StringUtil.isEmptyConvert(detailUrlBean.getInfo().getUrl()),
                                        detailUrlBean.getTarget(),
                                        detailUrlBean.getType())) {
                                    // If no child row matched informationId, the child list for
                                    // this realm is rebuilt from the stored conversations.
                                    updateInformationChild();
                                }
                                }

                                // Posted on the default EventBus whether or not the detail URL
                                // could be parsed, for subscribers outside this screen.
                                EventBus.getDefault().post(new EbMessage("35002", null));

                                // Refreshes the main information row with the latest text, time
                                // and realm, with an empty string as the last argument.
                                DBInformationUtils.updateInformation(mContext, informationMainId,
                                        inputStr,
                                        StringUtil.isEmptyConvert(data.getPostTime()),
                                        StringUtil.isEmptyConvert(data.getMsgRealm()), "");

                                // A second event follows the main row update.
                                EventBus.getDefault().post(new EbMessage("35001", null));


                                // Reloads the header, which chains a reload of the reply list.
                                initAskDetails();
                                KeyBoardUtils.hideSoftKeyBoard(mContext, mBinding.edInput);
                                mBinding.edInput.setText("");

                                //发送成功后滑动到底部
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
                                    }
                                }, 500);

                            } else {
                                // A success code with no data body is shown to the user as a
                                // failed submit.
                                ToastUtils.show("提交失败");
                            }


                        } else {

                            ToastUtils.show(StringUtil.isEmptyConvert(error.getString("msg")));
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));

                }
            }
        });
    }

    private void initClick() {
        //评价
        mBinding.tvEvaluate.setOnClickListener(view -> {
            EvaluateDialog.Builder builder = new EvaluateDialog.Builder(mContext);
            builder.setSubmitClickListener(new EvaluateDialog.OnSubmitClickListener() {
                @Override
                public void onItemClick(View view, float score) {
                    // The top button rates the whole question, using askId with reply flag "1".
                    helpViewModel.getEvaluation(score, askId, "1");
                }
            });

            evaluateDialog = builder.show(true);
            evaluateDialog.show();
        });

        //回复
        mBinding.tvSend.setOnClickListener(view -> {
            // Whitespace-only input is trimmed to empty and rejected with a toast instead of being
            // sent.
            String s = mBinding.edInput.getText().toString().trim();
            if (StringUtil.isEmpty(s)) {
                ToastUtils.show("请输入内容");
            } else {
                sendAsk(s);
            }

        });



    }
    /**
     * 回复
     *
     * @param inputContent 文本内容
     */
    private void sendAsk(String inputContent) {
        // Saved so that sendMessage and the sendInner observer can reuse the text after the
        // network calls; a second send before the first one returns overwrites it.
        inputStr = inputContent;
        helpViewModel.getSendAsk(askId, inputContent, lawyerId);
    }

    /**
     * 发送消息接口
     */
    private void sendMessage(String itemId, boolean anonymous, String senderName, String senderAvatar) {
        //消息过期时间
        Calendar time = Calendar.getInstance();
        // Example: a message sent on the 31st of a month with a 30-day month three months on
        // expires on the 30th, since Calendar clamps to the month's last day.
        time.add(Calendar.MONTH, 3);
        SendMessageUtils sendMessageUtils = new SendMessageUtils();
        SendMessageUtils.SendMsgBean bean = new SendMessageUtils.SendMsgBean();
        bean.setId("");
        bean.setTitle(inputStr);
        bean.setContent(inputStr);
        // Expiry is sent as epoch milliseconds.
        bean.setExpireTime(time.getTime().getTime());
        // Only the PSY and LAW tags set a realm and detail URL here; the reply tags reach this
        // method too and leave both at the bean's defaults.
        if (tag == CommonEnum.QuestionsType.PSY.getCode()) {
            bean.setMsgRealm("mental");
            // The detail URL is JSON built by concatenation; the sendInner observer parses its
            // type, target, info.itemId and anonymous back out of the server's reply. Example:
            // itemId "42", anonymous false gives info itemId "42" with anonymous false.
            bean.setDetailUrl("{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"mentalReply\\\",\\\"info\\\":{\\\"itemId\\\":" +
                    "\\\"" + itemId + "\\\",\\\"anonymous\\\":" + anonymous + ",\\\"senderAvatar\\\":\\\"" + senderAvatar + "\\\"}}");
        } else if (tag == CommonEnum.QuestionsType.LAW.getCode()) {
            bean.setMsgRealm("law");
            bean.setDetailUrl("{\\\"type\\\":\\\"native\\\",\\\"target\\\":\\\"lawReply\\\",\\\"info\\\":{\\\"itemId\\\":" +
                    "\\\"" + itemId + "\\\",\\\"anonymous\\\":" + anonymous + ",\\\"senderAvatar\\\":\\\"" + senderAvatar + "\\\"}}");
        }
        bean.setCoverUrl("");
        // Sent to a single endpoint; receiver name and code come from the recipient chosen in the
        // askDetail observer.
        bean.setScope(SendMessageUtils.IMailScopeEnum.ENDPOINT);
        bean.setRcvName(messageUserName);
        bean.setMailRcversCode(messageUserCode);
        bean.setMailRcversName(messageUserName);
        bean.setMailRcversType("");
        bean.setSenderId(StringUtil.isEmptyConvert(UserInfoManager.getUserId(mContext)));
        bean.setSenderName(StringUtil.isEmptyConvert(senderName));
        // The response arrives in the sendInner observer, which writes the local records.
        commonViewModel.getSendInner(bean);
    }

    /**
     * 当列表没有该用户对应的互动消息，更新互动消息列表
     */
    private void updateInformationChild() {
        // Uses the same tag-to-realm mapping as sendMessage; tags other than LAW and PSY query
        // with an empty realm.
        String information = "";
        if (tag == CommonEnum.QuestionsType.LAW.getCode()) {
            information = "law";
        } else if (tag == CommonEnum.QuestionsType.PSY.getCode()) {
            information = "mental";
        }
        // Builds the child list from the stored conversations for this realm and the current user,
        // then inserts it in one call.
        List<InformationChildEntity> informationChildEntityList = DBConversationUtils.queryConversationListForOther(mContext, information, UserInfoManager.getUserId(mContext));
        DBInformationChildUtils.insertInformationChildUserCode(mContext, information, informationChildEntityList);
    }
}
