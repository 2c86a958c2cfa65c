/*
 * Shows one question and its answers, lets the user rate the question or single answers, and can
 * post a reply. initData reads the question id from the intent and asks HelpViewModel for the
 * question; the askDetail observer fills the header and only then requests the answer list. That
 * order matters because the answer adapter reads askUserCode and anonymity, which are set from the
 * question result. A successful reply or rating requests the answer list again and rebuilds its
 * adapter; a rating also returns result code 1003 to the caller.
 */
package com.caldanor.labor.qa.activity;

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
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.EvaluateDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.adapter.AnswerAskListAdapter;
import com.caldanor.labor.qa.adapter.AskDetailsPicAdapter;
import com.caldanor.labor.qa.bean.AskDetailsLawBean;
import com.caldanor.labor.qa.bean.AskDetailsLawTopBean;
import com.caldanor.labor.qa.databinding.ActivityAskDetailsForLawBinding;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a question's details and its answers, and routes rating and reply actions through
 * HelpViewModel observers.
 */
public class AnswerAskDetailsActivity extends AppActivity<ActivityAskDetailsForLawBinding> {
    private HelpViewModel helpViewModel;
    /**
     * Replaced by a new instance each time the answer list loads.
     */
    private AnswerAskListAdapter askDetailsAnswerAdapterForLaw;
    private RequestManager glide;
    /**
     * Holds the last rating dialog opened, whether it was opened from the question button or from
     * an answer row.
     */
    private EvaluateDialog evaluateDialog;

    private String organName;
    /**
     * Taken from the "id" extra; every view-model request on this screen is keyed by it.
     */
    private String questionId;
    /**
     * Set from the question result and handed to the answer adapter, so it is null until the
     * question has loaded.
     */
    private String askUserCode;
    private String question;
    private String faqsSourceUserName;
    /**
     * Copied from the question's isAnonymous flag, where 0 means the asker is shown by name, and
     * passed to the answer adapter.
     */
    private int anonymity;
    /**
     * Image paths split from the question's comma-separated filePath.
     */
    private List<String> pic;
    private AskDetailsPicAdapter askDetailsPicAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_details_for_law;
    }

    @Override
    protected void initData() {
        // Scoped to this activity, so the view model and its observed results last as long as the
        // screen.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        glide = Glide.with(this);

        organName = getIntent().getStringExtra("organName");
        // A missing "id" extra leaves questionId null, and that null is passed to every request.
        questionId = getIntent().getStringExtra("id");


        mBinding.titleBar.setTitle("问答详情");
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);

        // The reply bar starts hidden, and the question observer sets it to hidden again on both
        // of its branches.
        mBinding.rlBottom.setVisibility(View.GONE);
        mBinding.edInput.clearFocus();
        // Vertical scrolling and nested scrolling are turned off, so the answer list never scrolls
        // itself and instead lays out all its rows.
        mBinding.recyclerViewAnswer.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.recyclerViewAnswer.setNestedScrollingEnabled(false);
        mBinding.recyclerViewAnswer.setHasFixedSize(true);
        mBinding.recyclerViewAnswer.setFocusable(false);

        // The request goes out before the observers are attached. LiveData still delivers the
        // latest value to an observer that is added later, so the first result is not lost.
        initAskDetails();
        initClick();
        initObserve();
    }

    private void initAskDetails() {
        helpViewModel.getAskDetail(questionId);
    }

    private void initDataLawAskList() {
        helpViewModel.getAskLawDetail(questionId);
    }

    private void sendAsk(String trim) {
        // Blocks a second send until the sendAsk observer turns the button back on, which it does
        // whether the send succeeds or fails.
        mBinding.tvSend.setClickable(false);
        helpViewModel.getSendAsk(questionId, trim, "");
    }

    private void initObserve() {
        helpViewModel.askDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // Success is checked at two levels: first the transport status, then the business
                // code "P00000" inside the JSON body.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    // Parsed with fastjson only so the server's "msg" can be shown when the
                    // business code is not "P00000".
                    JSONObject object = JSONObject.parseObject(result);
                    AskDetailsLawTopBean bean1 = GsonHelper.getInstance().convert(result, AskDetailsLawTopBean.class);

                    // Continues only if the body converts, the code is "P00000" and data is
                    // present; any other case shows the server's msg.
                    if (bean1 != null && "P00000".equals(bean1.getCode()) && bean1.getData() != null) {
                        AskDetailsLawTopBean.DataBean data = bean1.getData();
                        if (data != null) {
                            // Kept in fields because the answer adapter built later reads them.
                            askUserCode = data.getUserCode();
                            question = data.getQuestion();
                            faqsSourceUserName = data.getNickName();
                            anonymity = data.getIsAnonymous();
                            mBinding.tvQuestionTime.setText(StringUtil.isEmptyConvert(data.getCreateTime()));
                            mBinding.tvContent.setText(StringUtil.isEmptyConvert(question));
                            // A value of 0 shows the asker's name, avatar and organization. Any
                            // other value shows the anonymous name and the default avatar and
                            // hides the organization.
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

                            // An isOpen value of 1 labels the question as public; any other value
                            // labels it private.
                            if (Integer.valueOf(data.getIsOpen()) == 1) {
                                mBinding.tvPublic.setText(R.string.public_question);
                            } else {
                                mBinding.tvPublic.setText(R.string.private_question);
                            }

                            //图片
                            if (!StringUtil.isEmpty(data.getFilePath())) {
                                // A three-column grid with scrolling turned off, laid out the same
                                // way as the answer list.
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
                                // For example "a.jpg,b.jpg" gives two images. String.split drops
                                // trailing empty parts, so "a.jpg," gives only one.
                                String[] split = data.getFilePath().split(",");
                                pic = new ArrayList<>();
                                for (int i = 0; i < split.length; i++) {
                                    pic.add(split[i]);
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

                            if (Integer.valueOf(data.getIsOpen()) == 1) {
                                mBinding.rlBottom.setVisibility(View.GONE);
                            } else {
                                mBinding.rlBottom.setVisibility(View.GONE);
                            }

                            // The answer list is requested only after the question succeeds, so
                            // askUserCode and anonymity are already set when the adapter is built.
                            initDataLawAskList();
                        } else {
                            ToastUtils.show("获取失败");
                        }
                    } else {
                        ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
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
                    String result = bean.getResult();
                    JSONObject object = JSONObject.parseObject(result);
                    AskDetailsLawBean bean1 = GsonHelper.getInstance().convert(result, AskDetailsLawBean.class);
                    if (bean1 != null && "P00000".equals(bean1.getCode())) {
                        if (bean1 != null && "P00000".equals(bean1.getCode()) && bean1.getData() != null) {
                            List<AskDetailsLawBean.DataBean> data = bean1.getData();
                            // Each reload builds a new adapter from the new list and swaps it in,
                            // so earlier listeners go away with the old adapter.
                            askDetailsAnswerAdapterForLaw = new AnswerAskListAdapter(R.layout.adapter_ask_answer_list_item, data, anonymity, glide, askUserCode);
                            mBinding.recyclerViewAnswer.setAdapter(askDetailsAnswerAdapterForLaw);

                            askDetailsAnswerAdapterForLaw.setSign(true);

                            askDetailsAnswerAdapterForLaw.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only taps on the llEvaluate child open the rating dialog;
                                    // other child clicks are ignored.
                                    if (view.getId() == R.id.llEvaluate) {
                                        EvaluateDialog.Builder builder = new EvaluateDialog.Builder(mContext);
                                        builder.setSubmitClickListener(new EvaluateDialog.OnSubmitClickListener() {
                                            @Override
                                            public void onItemClick(View view, float score) {
                                                // Looks the item up by its position when the
                                                // dialog is submitted, using the list the adapter
                                                // was built with.
                                                if (data.get(position).getReplyFlag() == 1) {
                                                    // When replyFlag is 1, the rating targets the item's
                                                    // questionId; otherwise it targets the item's own
                                                    // id. In both cases the flag is sent as a string,
                                                    // such as "1".
                                                    helpViewModel.getEvaluation(score, data.get(position).getQuestionId(), String.valueOf(data.get(position).getReplyFlag()));
                                                } else {
                                                    helpViewModel.getEvaluation(score, data.get(position).getId(), String.valueOf(data.get(position).getReplyFlag()));
                                                }

                                            }
                                        });

                                        // Kept in evaluateDialog, the same field the
                                        // question-level rating button writes to.
                                        evaluateDialog = builder.show(true);
                                        evaluateDialog.show();
                                    }


                                }
                            });
                        }
                    } else {
                        ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(bean.getResponseStatus().getResponseMessage()));
                }
            }
        });


        helpViewModel.sendAsk.observe(this, new Observer<DataResult<NormalBean>>() {
            @Override
            public void onChanged(DataResult<NormalBean> normalBean) {
                // Turned back on before the status is checked, so a failed send still lets the
                // user try again.
                mBinding.tvSend.setClickable(true);
                if (normalBean.getResponseStatus().isSuccess()) {
                    mBinding.edInput.setText("");
                    KeyBoardUtils.hideSoftKeyBoard(AnswerAskDetailsActivity.this);
                    // Only the answer list is reloaded, so the new reply shows without fetching
                    // the question again.
                    helpViewModel.getAskLawDetail(questionId);
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(normalBean.getResponseStatus().getResponseMessage()));
                }
            }
        });

        helpViewModel.evaluation.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Both the question-level rating and the per-answer ratings report through
                    // this one observer, so either one sets the question button to "已采纳" and makes
                    // it unclickable.
                    mBinding.tvEvaluate.setText("已采纳");
                    mBinding.tvEvaluate.setClickable(false);
                    helpViewModel.getAskLawDetail(questionId);
                    // Result code 1003 is returned to the activity that opened this screen.
                    setResult(1003);
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });


    }

    private void initClick() {
        // Rates the whole question rather than a single answer.
        mBinding.tvEvaluate.setOnClickListener(view -> {
            EvaluateDialog.Builder builder = new EvaluateDialog.Builder(mContext);
            builder.setSubmitClickListener(new EvaluateDialog.OnSubmitClickListener() {
                @Override
                public void onItemClick(View view, float score) {
                    // A question-level rating targets questionId with an empty flag, unlike per-answer
                    // ratings, which send the answer's replyFlag.
                    helpViewModel.getEvaluation(score, questionId, "");
                }
            });

            evaluateDialog = builder.show(true);
            evaluateDialog.show();

        });
        mBinding.tvSend.setOnClickListener(view -> {
            // The text is trimmed, so input made only of spaces counts as empty and shows a prompt
            // instead of being sent.
            String trim = mBinding.edInput.getText().toString().trim();
            if (StringUtil.isEmpty(trim)) {
                ToastUtils.show("请输入内容");
                return;
            } else {
                sendAsk(trim);
            }
        });
    }

}
