/*
 * Shows a paged list of questions from HelpViewModel in a RecyclerView, with two adapter and click
 * setups chosen by the intent's code extra, where law_ask selects the law branch. initData sets up
 * the title bar, adapter, tap handler and pull-to-refresh, then requests the first page. getData
 * goes to lawReply, whose observer replaces showDataList, and loadMoreData goes to lawMoreReply,
 * whose observer appends to it. page and showDataList are shared by the refresh listener, both
 * observers and onActivityResult. Returning from the detail screen resets both and reloads, and
 * tapping a row looks up local information records and opens AskDetailsForLawActivity with their
 * ids.
 */
package com.caldanor.labor.qa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.InformationChildEntity;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBInformationChildUtils;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.adapter.MessageQuestionAdapter;
import com.caldanor.labor.qa.bean.LawyerMainAskListBean;
import com.caldanor.labor.qa.bean.MessageQuestionBean;
import com.caldanor.labor.qa.databinding.ActivityMessageQuestionListBinding;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageQuestionListActivity extends AppActivity<ActivityMessageQuestionListBinding> {

    /**
     * Value of the code extra that selects the law branch wherever code is compared.
     */
    private static final String EXPERT_TYPE_LAW = "law_ask";
    /**
     * page is the 1-based page number sent with each request: refresh sets it to 1 and load-more
     * raises it first, so the first load-more after a fresh load asks for page 2. limit, the page
     * size, is never changed.
     */
    private int page = 1, limit = 10;
    /**
     * initData creates only one of these, chosen by code, so the other stays null. Every later use
     * picks by the same comparison on code, which is read once.
     */
    private MessageQuestionAdapter messageQuestionAdapter,messageQuestionLawAdapter;
    private RequestManager glide;
    private HelpViewModel helpViewModel;
    private String code;

    /**
     * The active adapter was built with this list. Both observers and onActivityResult change it
     * and then call notifyDataSetChanged on that adapter, and item clicks read it by position.
     */
    private List<MessageQuestionBean.DataBean.ListBean> showDataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_question_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter fills any fields marked for injection from the launching extras. code itself is
        // read straight from the intent in initData.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the superclass runs, so the new intent is not stored with setIntent and code is not
        // read again. The screen keeps the list it already has.
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        // Read once here, code decides the adapter, the click handler and the observer branch for
        // the life of the screen, and it is sent with every request.
        this.code = this.getIntent().getStringExtra("code");
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("我的问答");
        mBinding.titleBar.setLineVisible(true);
        this.glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (StringUtil.isEqual(code, EXPERT_TYPE_LAW)) {
            messageQuestionLawAdapter = new MessageQuestionAdapter(R.layout.fragment_message_question_item, showDataList, glide);
            mBinding.recyclerView.setAdapter(messageQuestionLawAdapter);
            messageQuestionLawAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looks up the main information record stored under law. When none is found,
                    // informationMainId is sent as an empty string.
                    InformationEntity informationMainId = DBInformationUtils.queryInformationListForMsgRealm(mContext, "law");
                    Map<String, Object> map = new HashMap<>();
                    // The law branch sends id as a String with tag 0. The other branch sends
                    // getId's value as is with tag 2, and both open the same detail activity.
                    map.put("id", String.valueOf(showDataList.get(position).getId()));
                    map.put("tag", 0);
                    if (informationMainId != null) {
                        map.put("informationMainId", StringUtil.isEmptyConvert(informationMainId.getInformationId()));
                    } else {
                        map.put("informationMainId", "");
                    }
                    // Finds child records that match this question id with lawReply, native and
                    // law. Only the first match's informationId is sent, and a null or empty
                    // result sends an empty string.
                    List<InformationChildEntity> informationChildEntityList = DBInformationChildUtils.queryInformationChildListForInfoOther(mContext, StringUtil.isEmptyConvert(showDataList.get(position).getId()), "", "lawReply", "native" ,"law");
                    if (informationChildEntityList != null && !informationChildEntityList.isEmpty()) {
                        map.put("informationId", StringUtil.isEmptyConvert(informationChildEntityList.get(0).getInformationId()));
                    } else {
                        map.put("informationId", "");
                    }
                    // Started for a result with REQUEST_CODE_QUESTION_DETAIL, so onActivityResult
                    // reloads the list when the detail screen closes.
                    startAtyForResult(AskDetailsForLawActivity.class, map, CommonCode.ActivityResult.REQUEST_CODE_QUESTION_DETAIL);
                }
            });
        } else {
            messageQuestionAdapter = new MessageQuestionAdapter(R.layout.fragment_message_question_item, showDataList, glide);
            mBinding.recyclerView.setAdapter(messageQuestionAdapter);
            messageQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", showDataList.get(position).getId());
                    map.put("tag", 2);
                    // Same lookup as the law branch, but under the mental key.
                    InformationEntity informationMainId = DBInformationUtils.queryInformationListForMsgRealm(mContext, "mental");
                    if (informationMainId != null) {
                        map.put("informationMainId", StringUtil.isEmptyConvert(informationMainId.getInformationId()));
                    } else {
                        map.put("informationMainId", "");
                    }
                    // Here the id goes through String.valueOf before the query, and the child
                    // records are matched with mentalReply and mental.
                    List<InformationChildEntity> informationChildEntityList = DBInformationChildUtils.queryInformationChildListForInfoOther(mContext, StringUtil.isEmptyConvert(String.valueOf(showDataList.get(position).getId())), "", "mentalReply", "native", "mental");
                    if (informationChildEntityList != null && !informationChildEntityList.isEmpty()) {
                        map.put("informationId", StringUtil.isEmptyConvert(informationChildEntityList.get(0).getInformationId()));
                    } else {
                        map.put("informationId", "");
                    }
                    startAtyForResult(AskDetailsForLawActivity.class, map, CommonCode.ActivityResult.REQUEST_CODE_QUESTION_DETAIL);
                }
            });
        }
        // Pull-to-refresh goes through getData and the lawReply observer, and pulling up for more
        // goes through loadMoreData and the lawMoreReply observer.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so loadMoreData sends the next page number.
                // For example, after page 1 it asks for page 2.
                page++;
                loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // Requests page 1 before initObserve registers the observers.
        getData();
        initObserve();
    }

    /**
     * Registers one observer per request path: lawReply handles first-page results and
     * lawMoreReply handles appended pages. Each converts the raw JSON string into
     * MessageQuestionBean.
     */
    private void initObserve() {
        helpViewModel.lawReply.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                // A failed response status shows its message in a toast and the interface error
                // page. A success whose body lacks the text code skips every branch below and only
                // stops the refresh.
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        // The raw JSON is parsed first, so code and msg can be read before any
                        // conversion to a bean.
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            if (StringUtil.isEqual(code, EXPERT_TYPE_LAW)) {
                                // In the law branch the converted bean's own code is not checked
                                // again, because only the raw code above is tested.
                                MessageQuestionBean messageQuestionBean = GsonHelper.getInstance().convert(result, MessageQuestionBean.class);
                                if (messageQuestionBean != null && messageQuestionBean.getData() != null && messageQuestionBean.getData().getList() != null && !messageQuestionBean.getData().getList().isEmpty()) {
                                    // Replacing rather than appending makes this the first-page
                                    // path for the first load, pull-to-refresh and
                                    // onActivityResult.
                                    showDataList.clear();
                                    showDataList.addAll(messageQuestionBean.getData().getList());
                                    messageQuestionLawAdapter.notifyDataSetChanged();
                                    // Equal pages and pageNum means this was the last page; for
                                    // example, pages 1 and pageNum 1 turns load-more off.
                                    // Otherwise load-more is turned back on and the no-more-data
                                    // state left by an earlier load-more is cleared.
                                    if (messageQuestionBean.getData().getPages() == messageQuestionBean.getData().getPageNum()) {
                                        mBinding.smartRefresh.setEnableLoadMore(false);
                                    } else {
                                        mBinding.smartRefresh.setEnableLoadMore(true);
                                        mBinding.smartRefresh.setNoMoreData(false);
                                    }
                                } else {
                                    // An empty or missing list leaves showDataList as it was and
                                    // shows the empty-state page.
                                    showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
                                }
                            } else {
                                MessageQuestionBean messageQuestionBean = GsonHelper.getInstance().convert(result, MessageQuestionBean.class);
                                // The non-law branch also checks the converted bean's code. A
                                // mismatch or a failed conversion shows the empty-state page.
                                if (messageQuestionBean != null && "P00000".equals(messageQuestionBean.getCode())) {
                                    if (messageQuestionBean != null && messageQuestionBean.getData() != null && messageQuestionBean.getData().getList() != null && !messageQuestionBean.getData().getList().isEmpty()) {
                                        showDataList.clear();
                                        showDataList.addAll(messageQuestionBean.getData().getList());
                                        messageQuestionAdapter.notifyDataSetChanged();
                                        if (messageQuestionBean.getData().getPages() == messageQuestionBean.getData().getPageNum()) {
                                            mBinding.smartRefresh.setEnableLoadMore(false);
                                        } else {
                                            mBinding.smartRefresh.setEnableLoadMore(true);
                                            mBinding.smartRefresh.setNoMoreData(false);
                                        }
                                    } else {
                                        showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
                                    }
                                } else {
                                    showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
                                }
                            }
                        } else {
                            // The server answered with another code, so its msg is shown in a
                            // toast with the empty-state page.
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(bean.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                }
                // This runs on every path of this observer, so the refresh header always stops
                // after a first-page response.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        // Appends the next page to showDataList and sets the load-more footer's state. Every path
        // below that is reached, except a failed LawyerMainAskListBean code check, ends the
        // footer's loading.
        helpViewModel.lawMoreReply.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            // This bean is parsed only to test its code. The rows come from a
                            // second parse into MessageQuestionBean, and when this check fails
                            // neither branch below runs.
                            LawyerMainAskListBean lawyerExpertsList = GsonHelper.getInstance().convert(result, LawyerMainAskListBean.class);
                            if (lawyerExpertsList != null && "P00000".equals(lawyerExpertsList.getCode())) {
                                if (StringUtil.isEqual(code, EXPERT_TYPE_LAW)) {
                                    MessageQuestionBean messageQuestionBean = GsonHelper.getInstance().convert(result, MessageQuestionBean.class);
                                    if (messageQuestionBean != null && "P00000".equals(messageQuestionBean.getCode()) && messageQuestionBean.getData() != null && messageQuestionBean.getData().getList() != null && !messageQuestionBean.getData().getList().isEmpty()) {
                                        showDataList.addAll(messageQuestionBean.getData().getList());
                                        messageQuestionLawAdapter.notifyDataSetChanged();
                                        // The last page was just appended, for example pages 3 and
                                        // pageNum 3, so the footer shows its no-more-data state.
                                        // Otherwise it only stops loading, so a later pull asks
                                        // for the next page.
                                        if (messageQuestionBean.getData().getPages() == messageQuestionBean.getData().getPageNum()) {
                                            mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                        } else {
                                            mBinding.smartRefresh.finishLoadMore();
                                        }
                                    } else {
                                        // An empty page stops the footer and turns load-more off.
                                        // A first-page result with pages above pageNum turns it
                                        // back on.
                                        mBinding.smartRefresh.finishLoadMore();
                                        mBinding.smartRefresh.setEnableLoadMore(false);
                                    }
                                } else {
                                    MessageQuestionBean messageQuestionBean = GsonHelper.getInstance().convert(result, MessageQuestionBean.class);
                                    if (messageQuestionBean != null && "P00000".equals(messageQuestionBean.getCode()) && messageQuestionBean.getData() != null && messageQuestionBean.getData().getList() != null && !messageQuestionBean.getData().getList().isEmpty()) {
                                        // Same append and footer handling as the law branch, but
                                        // notifying the other adapter.
                                        showDataList.addAll(messageQuestionBean.getData().getList());
                                        messageQuestionAdapter.notifyDataSetChanged();
                                        if (messageQuestionBean.getData().getPages() == messageQuestionBean.getData().getPageNum()) {
                                            mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                        } else {
                                            mBinding.smartRefresh.finishLoadMore();
                                        }
                                    } else {
                                        mBinding.smartRefresh.finishLoadMore();
                                        mBinding.smartRefresh.setEnableLoadMore(false);
                                    }
                                }
                            }
                        } else {
                            // A code other than the success value shows msg and turns load-more
                            // off. The rows already shown stay in place.
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    }
                } else {
                    // A failed response status also turns load-more off after showing its message.
                    ToastUtils.show(StringUtil.isEmptyConvert(bean.getResponseStatus().getResponseMessage()));
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Requests the current page through getLawReply, whose result arrives on lawReply and replaces
     * the list. Each caller has set page to 1 first.
     */
    private void getData() {
        helpViewModel.getLawReply(page, limit, code);

    }

    private void loadMoreData() {
        // Requests through getLawMoreReply, whose result arrives on lawMoreReply and is appended.
        // onLoadMore has already raised page.
        helpViewModel.getLawMoreReply(page, limit, code);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the detail screen, including a cancel, triggers a reload. The list
        // is cleared and the adapter notified before the request, so old rows do not stay on
        // screen while it runs.
        if (requestCode == CommonCode.ActivityResult.REQUEST_CODE_QUESTION_DETAIL) {
            page = 1;
            showDataList.clear();
            if (StringUtil.isEqual(code, EXPERT_TYPE_LAW)) {
                messageQuestionLawAdapter.notifyDataSetChanged();
            } else {
                messageQuestionAdapter.notifyDataSetChanged();
            }
            getData();
        }
    }

}
