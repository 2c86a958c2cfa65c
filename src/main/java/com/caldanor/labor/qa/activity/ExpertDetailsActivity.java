/*
 * Shows the profile of one lawyer or psychology expert, chosen by intent extras, along with a
 * paged list of questions put to them. initData reads the extras and sets up the title, the list
 * and the listeners. It then asks the HelpViewModel for the profile and the first page of
 * questions. Three observers in initObserve render the responses; they either replace or append to
 * askAllList, which is shared with the adapter. Tapping a question opens its detail page for a
 * result so the read count can be raised on return, and the ask buttons open
 * SubmitQuestionActivity for logged-in users.
 */
package com.caldanor.labor.qa.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.adapter.LawyerDetailsAskAdapter;
import com.caldanor.labor.qa.bean.ExpertDetailsBean;
import com.caldanor.labor.qa.bean.LawyerAskListBean;
import com.caldanor.labor.qa.databinding.ActivityExpertDetailsBinding;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Des:  律师/心理专家详情页
 */
public class ExpertDetailsActivity extends AppActivity<ActivityExpertDetailsBinding> {

    /**
     * A single Glide request manager bound to this activity; it loads the header avatar and is
     * also handed to the list adapter for row images.
     */
    private RequestManager glide;
    private HelpViewModel helpViewModel;
    // 留言对象
    private ExpertDetailsBean expertDetailsBean;
    private LawyerDetailsAskAdapter lawyerDetailsAskAdapter;
    private String lawyerId;
    private String columnCode;
    private int type;
    /**
     * This same list instance is given to the adapter in initData, so the observers change it in
     * place with clear and addAll and then notify the adapter; assigning a new list here would
     * leave the adapter showing the old one.
     */
    private List<LawyerAskListBean.DataBean.ListBean> askAllList = new ArrayList<>();
    /**
     * One-based page number shared by refresh and load more: refresh resets it to 1, and load more
     * raises it before requesting, so a second load asks for page 2 with limit 10 rows.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * readCountView and clickPosition remember the row last tapped so onActivityResult can update
     * it; readCountView stays null until the first tap, which keeps the result handler from acting
     * earlier.
     */
    private View readCountView;
    private int clickPosition;
    private final static int REQUEST_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs routing injection on this activity; none of the fields here is annotated for it,
        // because initData reads the values straight from the intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_details;
    }

    @Override
    protected void initData() {
        // The expert id, column code and type come from the launching intent; type falls back to 0
        // when the extra is absent.
        lawyerId = getIntent().getStringExtra("id");
        columnCode = getIntent().getStringExtra("columnCode");
        type = getIntent().getIntExtra("type", 0);
        glide = Glide.with(this);
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);

        // Only the LAW type gets the lawyer title; every other type value, including an unknown
        // one, gets the psychology title.
        if (type == CommonEnum.QuestionsType.LAW.getCode()) {
            mBinding.titleBar.setTitle(R.string.lawyer_page);
        } else {
            mBinding.titleBar.setTitle(R.string.psychology_page);
        }
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        mBinding.tvAnswerCountName.setText(StringUtil.justifyString(getString(R.string.answer_count), 5));
        mBinding.tvFeedbackRate.setText(StringUtil.justifyString(getString(R.string.answer_feedback_rate), 5));
        mBinding.tvFeedbackSatisfied.setText(StringUtil.justifyString(getString(R.string.answer_feedback_satisfied), 5));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over askAllList itself, which is why the observers must change that
        // list rather than replace it.
        lawyerDetailsAskAdapter = new LawyerDetailsAskAdapter(R.layout.activity_lawyer_details_ask_item, askAllList, glide);
        mBinding.recyclerView.setAdapter(lawyerDetailsAskAdapter);
        lawyerDetailsAskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The main information record follows the type: "mental" for PSY, else "law".
                InformationEntity entity = DBInformationUtils.queryInformationListForMsgRealm(mContext, type == CommonEnum.QuestionsType.PSY.getCode() ? "mental" : "law");
                // The detail page receives the question id, the expert id and the fixed flag "1"
                // under isSend.
                Intent intent = new Intent(mContext, AskDetailsForLawActivity.class);
                intent.putExtra("id", String.valueOf(askAllList.get(position).getId()));
                intent.putExtra("lawyerId", lawyerId);
                intent.putExtra("isSend", "1");
                // 留言answer会话id
                List<InformationChildEntity> lstInfoChild = null;
                // A LAW screen looks up child records tagged lawReply and law, while a PSY screen
                // uses mentalReply and mental; for any other type the list stays null, and
                // informationId is then sent as an empty string.
                if (type == CommonEnum.QuestionsType.LAW.getCode()) {
                    lstInfoChild = DBInformationChildUtils.queryInformationChildListForInfoOther(mContext, StringUtil.isEmptyConvert(askAllList.get(position).getId()), "",
                            "lawReply",
                            "native", "law");
                } else if (type == CommonEnum.QuestionsType.PSY.getCode()) {
                    lstInfoChild = DBInformationChildUtils.queryInformationChildListForInfoOther(mContext, StringUtil.isEmptyConvert(askAllList.get(position).getId()), "",
                            "mentalReply",
                            "native", "mental");
                }
                // When several child records match, only the first one's information id is passed
                // on.
                if (lstInfoChild != null && !lstInfoChild.isEmpty()) {
                    intent.putExtra("informationId", StringUtil.isEmptyConvert(lstInfoChild.get(0).getInformationId()));
                } else {
                    intent.putExtra("informationId", "");
                }
                if (entity != null) {
                    intent.putExtra("informationMainId", StringUtil.isEmptyConvert(entity.getInformationId()));
                } else {
                    intent.putExtra("informationMainId", "");
                }
                // The page is started for a result so that onActivityResult can raise this row's
                // read count when the user comes back.
                startActivityForResult(intent, REQUEST_CODE);
                readCountView = view;
                clickPosition = position;
            }
        });
        // Handles the ask button inside a row. It does nothing unless the user is logged in, and
        // it builds the same extras as the header ask button, but from the row's id, name and
        // avatar, with an empty user code. The main information record is always looked up under
        // "law" here, whatever the type.
        lawyerDetailsAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvAsk) {
                    if (UserInfoManager.getLoginState(mContext)) {
                        InformationEntity entity = DBInformationUtils.queryInformationListForMsgRealm(mContext, "law");
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", String.valueOf(askAllList.get(position).getId()));
                        map.put("tag", type);
                        map.put("messageUserName", StringUtil.isEmptyConvert(askAllList.get(position).getExpertName()));
                        map.put("messageUserCode", "");
                        map.put("messageUserAvatar", StringUtil.isEmptyConvert(askAllList.get(position).getHeadAvatar()));
                        map.put("messageUserId", "");
                        map.put("informationId", "");
                        if (entity != null) {
                            map.put("informationMainId", StringUtil.isEmptyConvert(entity.getInformationId()));
                        } else {
                            map.put("informationMainId", "");
                        }
                        map.put("columnCode", columnCode);
                        startAty(SubmitQuestionActivity.class, map);
                    }
                }
            }
        });

        // Load more starts disabled; only the first-page observer turns it on, and only when
        // further pages remain.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the request asks for the next page.
                page++;
                getAskListMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh reloads the profile and starts the list over from page 1; the
                // first-page observer then replaces the list instead of appending.
                getAskDetails();
                page = 1;
                getAskList();
            }
        });
        initClick();
        initObserve();

        // The first load happens after the listeners and observers are in place, using the same
        // sequence as a refresh.
        getAskDetails();
        page = 1;
        getAskList();
    }

    /**
     * 请求详情数据
     */
    private void getAskDetails() {
        helpViewModel.getLawsDetails(lawyerId, columnCode);
    }

    /**
     * 请求提问
     */
    private void getAskList() {
        helpViewModel.getLawsDetailsList(page, limit, lawyerId);
    }

    private void getAskListMore() {
        // Uses a separate request so that its response reaches the lawDetailsListMore observer,
        // which appends rows instead of replacing them.
        helpViewModel.getLawsDetailsListMore(page, limit, lawyerId);
    }

    private void initObserve() {
        // A profile response is rendered only when the status succeeds, the body contains "code"
        // and that code equals P00000; a body without "code" is ignored. Any other code shows the
        // server msg in a toast and calls showPageLayout(false), and a failed status shows the
        // response message.
        helpViewModel.lawDetails.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            expertDetailsBean = GsonHelper.getInstance().convert(result, ExpertDetailsBean.class);
                            if (expertDetailsBean != null && expertDetailsBean.getData() != null) {
                                // The ask button is hidden when the logged-in user's id equals the
                                // expert id being shown, so an expert cannot ask themselves.
                                if (UserInfoManager.getUserId(mContext).equals(String.valueOf(lawyerId))) {
                                    mBinding.tvAsk.setVisibility(View.GONE);
                                } else {
                                    mBinding.tvAsk.setVisibility(View.VISIBLE);
                                }
                                mBinding.tvUserName.setText(StringUtil.isEmptyConvert(expertDetailsBean.getData().getName()));
                                GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(expertDetailsBean.getData().getHeadAvatar()), mBinding.ivHeader, R.drawable.icon_default_header);

                                String startTime = StringUtil.isEmptyConvert(expertDetailsBean.getData().getOnlineStartTime());
                                String endTime = StringUtil.isEmptyConvert(expertDetailsBean.getData().getOnlineEndTime());
                                // The online start and end times are placed into one formatted
                                // string resource, as its two arguments in that order.
                                mBinding.tvOnlineTime.setText(getString(R.string.start_time_end_time_online, startTime, endTime));

                                // Type 0 shows practice years, for example 5 becomes "执业年数：5年";
                                // any other type shows the expert's title instead.
                                if (type == 0) {
                                    mBinding.tvWorkYears.setText("执业年数：" + expertDetailsBean.getData().getPracticeYears() + "年");
                                } else {
                                    mBinding.tvWorkYears.setText(expertDetailsBean.getData().getTitle());
                                }

                                // The numbers are turned into text by concatenation, because
                                // setText with a bare int would be read as a resource id.
                                mBinding.tvAnswerCount.setText(expertDetailsBean.getData().getAnswerNumber() + "");
                                mBinding.tvFeedbackSatisfiedCount.setText(expertDetailsBean.getData().getScore() + "");
                                mBinding.tvFeedbackRateCount.setText(expertDetailsBean.getData().getFeedbackRate());

                                mBinding.tvSynopsisContent.setText(StringUtil.isEmptyConvert(expertDetailsBean.getData().getIntroduction()));

                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(false);
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        // The first-page observer replaces the whole list. On every path it ends with
        // finishRefresh, so the refresh indicator stops whether the call succeeded, failed, or
        // returned a body without "code".
        helpViewModel.lawDetailsList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            LawyerAskListBean lawyerAskListBean = GsonHelper.getInstance().convert(result, LawyerAskListBean.class);
                            // A list response is applied whether or not the details response has
                            // arrived yet.
                            if (lawyerAskListBean.getData() != null) {
                                askAllList.clear();
                                askAllList.addAll(lawyerAskListBean.getData().getList());
                                lawyerDetailsAskAdapter.setEmpty(false);
                                lawyerDetailsAskAdapter.notifyDataSetChanged();
                                // Load more stays off once the current page is the last one. For
                                // example, pages 3 with pageNum 1 enables it and clears any
                                // earlier no-more-data state, while pages 1 with pageNum 1
                                // disables it.
                                if (lawyerAskListBean.getData().getPages() == lawyerAskListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            }
                        } else {
                            // An error code from the server shows its msg, switches the adapter to
                            // its empty state and turns off load more.
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            lawyerDetailsAskAdapter.setEmpty(true);
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });

        // The load-more observer appends rows to the existing list. Every branch ends the loading
        // indicator, and a failed status or an error code also turns off load more.
        helpViewModel.lawDetailsListMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            LawyerAskListBean lawyerAskListBean = GsonHelper.getInstance().convert(result, LawyerAskListBean.class);
                            if (lawyerAskListBean.getData() != null) {
                                List<LawyerAskListBean.DataBean.ListBean> moreList = lawyerAskListBean.getData().getList();
                                askAllList.addAll(moreList);
                                lawyerDetailsAskAdapter.setEmpty(false);
                                lawyerDetailsAskAdapter.notifyDataSetChanged();

                                // Reaching the last page, for example pageNum 3 of pages 3, ends
                                // loading with the no-more-data footer; otherwise loading ends
                                // normally and stays available.
                                if (lawyerAskListBean.getData().getPages() == lawyerAskListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                mBinding.smartRefresh.finishLoadMore();
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    } else {
                        mBinding.smartRefresh.finishLoadMore();
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * The header ask button needs a login and a loaded profile; a tap made before the profile
     * response arrives returns without doing anything.
     */
    private void initClick() {
        mBinding.tvAsk.setOnClickListener(v -> {
            if (UserInfoManager.getLoginState(mContext)) {
                if (expertDetailsBean == null || expertDetailsBean.getData() == null) return;
                InformationEntity entity = DBInformationUtils.queryInformationListForMsgRealm(mContext, "law");
                Map<String, Object> map = new HashMap<>();
                // Unlike the row button, this passes the expert's own id together with the user
                // code from the loaded profile.
                map.put("id", String.valueOf(lawyerId));
                map.put("tag", type);
                map.put("messageUserName", StringUtil.isEmptyConvert(expertDetailsBean.getData().getName()));
                map.put("messageUserCode", StringUtil.isEmptyConvert(expertDetailsBean.getData().getUserCode()));
                map.put("messageUserAvatar", StringUtil.isEmptyConvert(expertDetailsBean.getData().getHeadAvatar()));
                map.put("messageUserId", "");
                map.put("informationId", "");
                if (entity != null) {
                    map.put("informationMainId", StringUtil.isEmptyConvert(entity.getInformationId()));
                } else {
                    map.put("informationMainId", "");
                }
                map.put("columnCode", columnCode);
                startAty(SubmitQuestionActivity.class, map);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && readCountView != null) {
            // Runs when the detail page opened from a list item returns to this same screen,
            // whatever its result code. The read count of that item goes up by one locally, with
            // no reload. For example, a visitation of 7 becomes 8.
            int readCount = askAllList.get(clickPosition).getVisitation() + 1;
            // The retained row view is updated at once, and the list item is updated too, so the
            // rebind triggered by notifyItemChanged shows the same number.
            TextView tvCount = readCountView.findViewById(R.id.tvCount);
            tvCount.setText(String.valueOf(readCount));
            askAllList.get(clickPosition).setVisitation(readCount);
            lawyerDetailsAskAdapter.notifyItemChanged(clickPosition);
        }
    }

}
