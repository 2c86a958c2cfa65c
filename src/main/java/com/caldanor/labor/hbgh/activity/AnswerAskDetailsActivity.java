/*
 * Shows one question with its answers, lets the user send a follow-up message and rate either the
 * question or a single answer. initData reads the question id from the intent, fires the detail
 * request and registers LiveData observers on the shared HelpViewModel. Control then moves through
 * those observers: a successful detail response fills the header and picture grid, then requests
 * the answer list. Sending a message or submitting a rating reloads that list. The id, anonymity
 * flag and organ name read along the way are kept in fields and reused by later requests and by
 * the answer adapter.
 */
package com.caldanor.labor.hbgh.activity;

import android.graphics.Typeface;
import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.EvaluateDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityAnswerAskDetailsBindingImpl;
import com.caldanor.labor.qa.adapter.AnswerAskListAdapter;
import com.caldanor.labor.qa.adapter.AskDetailsPicAdapter;
import com.caldanor.labor.qa.bean.AskDetailsLawBean;
import com.caldanor.labor.qa.bean.AskDetailsLawTopBean;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;

import java.util.ArrayList;
import java.util.List;

public class AnswerAskDetailsActivity extends AppActivity<ActivityAnswerAskDetailsBindingImpl> {

    private HelpViewModel helpViewModel;
    private EvaluateDialog evaluateDialog;
    private AskDetailsPicAdapter askDetailsPicAdapter;
    private AnswerAskListAdapter askDetailsAnswerAdapterForLaw;
    /**
     * Picture paths split from the question's comma-separated filePath; rebuilt on every
     * successful detail response.
     */
    private List<String> pic;
    /**
     * Anonymity flag of the question, copied from the detail response and handed to the answer
     * adapter so answers can render the asker the same way.
     */
    private int anonymity;
    private RequestManager glide;
    private String question;
    /**
     * Question id from the intent; every request on this screen (detail, answers, send,
     * whole-question rating) is keyed by it.
     */
    private String id;
    private String organName;
    /**
     * Filled from the detail response along with the question text.
     */
    private String faqsSourceUserName,askUserCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_ask_details;
    }

    @Override
    protected void initData() {
        // White status bar with dark icons so the icons stay readable on the white title bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Activity-scoped ViewModel, so all four LiveData streams observed below belong to the
        // same instance that the request methods write to.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        glide = Glide.with(this);
        organName = getIntent().getStringExtra("organName");
        // If the extra is missing, id is null and is passed to every request as null.
        id = getIntent().getStringExtra("id");
        mBinding.titleBar.setTitle("问答详情");
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        // The bottom input bar starts hidden, and the detail observer keeps it hidden.
        mBinding.rlBottom.setVisibility(View.GONE);
        mBinding.edInput.clearFocus();
        // Vertical scrolling is disabled so the answer list lays out all its rows and scrolls with
        // its parent instead of on its own.
        mBinding.recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.recyclerViewAnswer.setNestedScrollingEnabled(false);
        mBinding.recyclerViewAnswer.setHasFixedSize(true);
        mBinding.recyclerViewAnswer.setFocusable(false);

        // The request is fired before initObserve runs. LiveData delivers the latest value once an
        // observer is added and the owner is active, so the response is not lost.
        initAskDetails();
        initClick();
        initObserve();
    }

    private void initAskDetails() {
        helpViewModel.getAskDetail(id);
    }

    private void initDataLawAskList() {
        // Only called after a successful detail load. The send and evaluation observers call the
        // ViewModel directly to refresh the same list.
        helpViewModel.getAskLawDetail(id);
    }

    private void sendAsk(String content) {
        // Blocks repeat taps while the request is in flight; the sendAsk observer makes the button
        // clickable again for both success and failure.
        mBinding.tvSend.setClickable(false);
        helpViewModel.getSendAsk(
                id,
                content,
                "");
    }

    private void initObserve() {
        helpViewModel.askDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Failure is handled at three levels: a transport error shows the response
                // message, a business code other than "P00000" shows the JSON "msg", and a null
                // data object shows a fixed toast.
                if (bean.getResponseStatus().isSuccess()) {
                    String json = bean.getResult();
                    // The raw JSON is parsed separately so its "msg" field can be shown when the
                    // typed bean reports a non-success code.
                    JSONObject jsonObject = JSONObject.parseObject(json);
                    AskDetailsLawTopBean askDetailBean = GsonHelper.getInstance().convert(json,AskDetailsLawTopBean.class);
                    if (askDetailBean != null && "P00000".equals(askDetailBean.getCode()) && askDetailBean.getData() != null) {
                        AskDetailsLawTopBean.DataBean data = askDetailBean.getData();
                        if (data != null) {
                            askUserCode = data.getUserCode();
                            question = data.getQuestion();
                            faqsSourceUserName = data.getNickName();
                            anonymity = data.getIsAnonymous();
                            mBinding.tvQuestionTime.setText(StringUtil.isEmptyConvert(data.getCreateTime()));
                            mBinding.tvContent.setText(StringUtil.isEmptyConvert(question));
                            // Only 0 shows the asker's nickname, avatar and organization. Any
                            // other value shows the anonymous label and default avatar, and hides
                            // the organization.
                            if (data.getIsAnonymous() == 0) {
                                mBinding.tvQuestionName.setText(StringUtil.isEmptyConvert(faqsSourceUserName));
                                GlideShowUtils.loadCircleImage(glide,
                                        StringUtil.isEmptyConvert(data.getHeadAvatar()),
                                        mBinding.ivHeaderQuestion,
                                        R.drawable.icon_default_header);

                                mBinding.tvOrganization.setText(StringUtil.isEmptyConvert(data.getUserOrganName()));
                                mBinding.tvOrganization.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvQuestionName.setText(getString(R.string.anonymous_username));
                                GlideShowUtils.loadFromResource(glide,
                                        R.drawable.icon_default_header,
                                        mBinding.ivHeaderQuestion);
                                mBinding.tvOrganization.setVisibility(View.GONE);
                            }

                            // An isOpen value of 1 labels the question public; anything else
                            // labels it private.
                            if (Integer.valueOf(data.getIsOpen()) == 1) {
                                mBinding.tvPublic.setText(R.string.public_question);
                            } else {
                                mBinding.tvPublic.setText(R.string.private_question);
                            }
                            if (!StringUtil.isEmpty(data.getFilePath())) {
                                // Three-column grid with scrolling disabled, for the same reason
                                // as the answer list.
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
                                // String.split drops trailing empty strings, so "a.jpg,b.jpg,"
                                // yields two items, while "a.jpg,,b.jpg" yields three with an
                                // empty middle entry.
                                String[] pictures = data.getFilePath().split(",");
                                pic = new ArrayList<>();
                                for (int i = 0; i < pictures.length; i++) {
                                    pic.add(pictures[i]);
                                }
                                askDetailsPicAdapter = new AskDetailsPicAdapter(R.layout.activity_ask_details_pic_item, pic,glide);
                                mBinding.recyclerView.setAdapter(askDetailsPicAdapter);
                                askDetailsPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    }
                                });
                            } else {
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }
                            if (Integer.valueOf(data.getIsOpen()) == 1) {
                                mBinding.rlBottom.setVisibility(View.GONE);
                            } else {
                                mBinding.rlBottom.setVisibility(View.GONE);
                            }
                            // Chains the answer request onto a successful detail load, so the
                            // answers are never fetched if the detail fails.
                            initDataLawAskList();
                        } else {
                            ToastUtils.show("获取失败");
                        }
                    } else {
                        ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(bean.getResponseStatus().getResponseMessage()));
                }
            }
        });
        helpViewModel.askLawDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String json = bean.getResult();
                    JSONObject jsonObject = JSONObject.parseObject(json);
                    AskDetailsLawBean lawBean = GsonHelper.getInstance().convert(json,AskDetailsLawBean.class);
                    // The inner check repeats this condition and also requires non-null data. A
                    // success code with null data therefore leaves the list unchanged and shows no
                    // toast.
                    if (lawBean != null && "P00000".equals(lawBean.getCode())) {
                        // 专家回复列表
                        if (lawBean != null && "P00000".equals(lawBean.getCode()) && lawBean.getData() != null) {
                            List<AskDetailsLawBean.DataBean> data = lawBean.getData();
                            // A new adapter replaces the old one on every load. It uses anonymity
                            // and organName captured earlier, and data is the list this rating
                            // callback closes over.
                            askDetailsAnswerAdapterForLaw = new AnswerAskListAdapter(R.layout.adapter_ask_answer_list_item, data, anonymity, glide, organName);
                            mBinding.recyclerViewAnswer.setAdapter(askDetailsAnswerAdapterForLaw);
                            askDetailsAnswerAdapterForLaw.setSign(true);
                            askDetailsAnswerAdapterForLaw.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only taps on the evaluate area of a row open the rating
                                    // dialog; other child clicks are ignored.
                                    if (view.getId() == R.id.llEvaluate) {
                                        EvaluateDialog.Builder builder = new EvaluateDialog.Builder(mContext);
                                        builder.setSubmitClickListener(new EvaluateDialog.OnSubmitClickListener() {
                                            @Override
                                            public void onItemClick(View view, float star) {
                                                // With a replyFlag of 1, the rating targets the
                                                // row's questionId. Otherwise it targets the row's
                                                // own id. For example, a row with id "7", questionId
                                                // "3" and replyFlag 1 sends ("3", "1"), and with
                                                // replyFlag 0 it sends ("7", "0").
                                                if (data.get(position).getReplyFlag() == 1) {
                                                    helpViewModel.getEvaluation(star,
                                                            data.get(position).getQuestionId(),
                                                            String.valueOf(data.get(position).getReplyFlag()));
                                                } else {
                                                    helpViewModel.getEvaluation(star,
                                                            data.get(position).getId(),
                                                            String.valueOf(data.get(position).getReplyFlag()));
                                                }
                                            }
                                        });
                                        // The dialog is built and shown, and the reference is kept
                                        // in evaluateDialog, overwriting any earlier one.
                                        evaluateDialog = builder.show(true);
                                        evaluateDialog.show();
                                    }

                                }
                            });
                        }
                    } else {
                        ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(bean.getResponseStatus().getResponseMessage()));
                }
            }
        });

        // 发送咨询问题
        helpViewModel.sendAsk.observe(this, new Observer<DataResult<NormalBean>>() {
            @Override
            public void onChanged(DataResult<NormalBean> normalBean) {
                // Re-enabled before the outcome is checked, so a failed send can be retried.
                mBinding.tvSend.setClickable(true);
                if (normalBean.getResponseStatus().isSuccess()) {
                    // On success the input is cleared, the keyboard is hidden and the answer list
                    // is reloaded so the new message appears.
                    mBinding.edInput.setText("");
                    KeyBoardUtils.hideSoftKeyBoard(AnswerAskDetailsActivity.this);
                    helpViewModel.getAskLawDetail(id);
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(normalBean.getResponseStatus().getResponseMessage()));
                }
            }
        });

        // Shared by both rating paths, the header button and per-answer rows, so success on either
        // path updates the header evaluate label.
        helpViewModel.evaluation.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String s = stringDataResult.getResult();
                    mBinding.tvEvaluate.setText("已采纳");
                    // The evaluate label's text changes and it stops accepting clicks, which
                    // prevents a second rating from the header.
                    mBinding.tvEvaluate.setClickable(false);
                    helpViewModel.getAskLawDetail(id);
                    // Result code 1003 tells the launching screen that a rating was submitted; the
                    // answer list is refetched at the same time.
                    AnswerAskDetailsActivity.this.setResult(1003);
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void initClick() {
        // Rates the whole question: sends the question id with an empty flag, unlike per-answer
        // ratings, which send a replyFlag.
        mBinding.tvEvaluate.setOnClickListener(view -> {
            EvaluateDialog.Builder builder = new EvaluateDialog.Builder(mContext);
            builder.setSubmitClickListener(new EvaluateDialog.OnSubmitClickListener() {
                @Override
                public void onItemClick(View view, float star) {
                    helpViewModel.getEvaluation(star,
                            id,
                            "");
                }
            });
            evaluateDialog = builder.show(true);
            evaluateDialog.show();
        });

        // 发送
        mBinding.tvSend.setOnClickListener(view -> {
            // Trimmed first, so input of only whitespace counts as empty and is rejected without a
            // request.
            String content = mBinding.edInput.getText().toString().trim();
            if (StringUtil.isEmpty(content)) {
                ToastUtils.show("请输入内容");
                return;
            }
            sendAsk(content);
        });
    }
}
