/*
 * Shows a paged list of experts for the column named in the launching intent, with a skeleton
 * placeholder until the first page arrives. initData reads the intent extras, wires the adapter
 * and the refresh/load-more listener, requests page 1 and then registers the observers.
 * HelpViewModel reports results on two LiveData streams: lawList for the first page or a refresh,
 * which replaces the list, and lawMoreList for load-more, which appends to it. Both observers and
 * the adapter share dataBeanList, and the listeners share the page counter.
 */
package com.caldanor.labor.qa.activity;

import android.graphics.Typeface;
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
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.InformationEntity;
import com.caldanor.labor.base.storage.db.util.DBInformationUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.adapter.LawyerListAdapter;
import com.caldanor.labor.qa.bean.ExpertListBean;
import com.caldanor.labor.qa.databinding.ActivityExpertListBinding;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpertListActivity extends AppActivity<ActivityExpertListBinding> {

    private HelpViewModel helpViewModel;
    private ExpertListBean expertListBean;

    private SkeletonScreen skeletonScreen;

    /**
     * One-based page number sent with each request; onRefresh resets it to 1 and onLoadMore
     * increments it before requesting, so after page 1 the next load-more asks for page 2.
     */
    private int page = 1;
    private final int limit = 10;
    /**
     * The same list instance is handed to the adapter, so results are written into it with
     * clear/addAll followed by notifyDataSetChanged rather than by assigning a new list.
     */
    private List<ExpertListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();

    /**
     * Read from the "type" extra with default 0; it is given to the adapter, passed as "type" to
     * the detail screen and as "tag" to the question screen.
     */
    private int type;
    private String columnCode;

    private String title;

    private LawyerListAdapter lawyerListAdapter;
    private RequestManager glide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_list;
    }

    @Override
    protected void initData() {
        columnCode = getIntent().getStringExtra("columnCode");
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);

        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives dataBeanList by reference, so click positions below index straight
        // into that list.
        lawyerListAdapter = new LawyerListAdapter(mContext, R.layout.activity_lawyer_list_item, dataBeanList, glide, type);
        mBinding.recyclerView.setAdapter(lawyerListAdapter);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The skeleton covers a separate loadRecyclerView, which the first lawList result hides
        // and removes from layout whatever the outcome.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView).load(R.layout.skeleton_load_list_with_image).show();

        lawyerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // Opening the detail screen needs no login, unlike the ask button below.
                map.put("id", dataBeanList.get(position).getExpertId());
                map.put("columnCode", columnCode);
                map.put("type", type);
                startAty(ExpertDetailsActivity.class, map);
            }
        });

        lawyerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tvAsk child view reacts; other child clicks fall through with no
                // action.
                if (view.getId() == R.id.tvAsk) {
                    // When the user is not logged in, the tap does nothing here.
                    if (UserInfoManager.getLoginState(mContext)) {

                        // The stored entry under "law" supplies informationMainId; if none exists,
                        // an empty string is sent instead.
                        InformationEntity informationEntity = DBInformationUtils.queryInformationListForMsgRealm(mContext, "law");

                        Map<String, Object> map = new HashMap<>();
                        // The expert id is sent as a String here, while the detail screen gets the
                        // raw getExpertId value.
                        map.put("id", String.valueOf(dataBeanList.get(position).getExpertId()));
                        map.put("tag", type);
                        // Name, user code and avatar pass through StringUtil.isEmptyConvert before
                        // being sent; messageUserId and informationId are always sent empty from
                        // this list.
                        map.put("messageUserName", StringUtil.isEmptyConvert(dataBeanList.get(position).getName()));
                        map.put("messageUserCode", StringUtil.isEmptyConvert(dataBeanList.get(position).getUserCode()));
                        map.put("messageUserAvatar", StringUtil.isEmptyConvert(dataBeanList.get(position).getHeadAvatar()));
                        map.put("messageUserId", "");
                        map.put("informationId", "");
                        if (informationEntity != null) {
                            map.put("informationMainId", StringUtil.isEmptyConvert(informationEntity.getInformationId()));
                        } else {
                            map.put("informationMainId", "");
                        }
                        map.put("columnCode", columnCode);
                        startAty(SubmitQuestionActivity.class, map);
                    }
                }
            }
        });

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request, so loadMore sends the new page number; a
                // refresh instead goes through getLawList with page 1.
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getLawList();
            }
        });

        //第一次进入默认加载第一页
        page = 1;
        getLawList();

        initObserve();
    }

    /**
     * Requests the current page through getLawList, whose result arrives on lawList and replaces
     * the list contents.
     */
    private void getLawList() {
        helpViewModel.getLawList(page, limit, columnCode);
    }

    /**
     * Uses the separate getLawsList call, whose result arrives on lawMoreList and is appended.
     */
    private void loadMore() {
        helpViewModel.getLawsList(page, limit, columnCode);
    }

    private void initObserve() {
        helpViewModel.lawList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }

                mBinding.loadRecyclerView.setVisibility(View.GONE);

                // A failed response shows a toast with the response message and the interface
                // error layout; the list keeps its old rows.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A successful body without "code" changes nothing except the final
                    // finishRefresh.
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        // Only the code "P00000" counts as success; any other code shows the
                        // body's msg as a toast and the empty layout.
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            expertListBean = GsonHelper.getInstance().convert(result, ExpertListBean.class);
                            // The data object and a non-empty list are both required; a null data
                            // or an empty list shows the empty layout and disables load-more.
                            if (expertListBean != null && expertListBean.getData() != null && !expertListBean.getData().getList().isEmpty()) {
                                dataBeanList.clear();
                                dataBeanList.addAll(expertListBean.getData().getList());
                                lawyerListAdapter.notifyDataSetChanged();
                                // Load-more is disabled once pageNum equals pages, for example
                                // pages=3 with pageNum=3; with pageNum=1 of pages=3 it is enabled
                                // and the no-more-data flag is cleared so an earlier end-of-list
                                // state does not block it.
                                if (expertListBean.getData().getPages() == expertListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                showPageLayout(false);

                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            showPageLayout(false);

                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    //错误页面
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                }
                // Called on every path so the pull-to-refresh indicator always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });

        helpViewModel.lawMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Each branch below ends the load-more indicator; most also disable further
                // loading, except a body without "code".
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            expertListBean = GsonHelper.getInstance().convert(result, ExpertListBean.class);
                            // Besides the raw "code" field, the parsed bean's own code must also
                            // be "P00000" before rows are appended.
                            if (expertListBean != null && "P00000".equals(expertListBean.getCode()) && expertListBean.getData() != null && !expertListBean.getData().getList().isEmpty()) {
                                dataBeanList.addAll(expertListBean.getData().getList());
                                lawyerListAdapter.notifyDataSetChanged();
                                // Reaching the last page, as with pageNum 3 of pages 3, ends
                                // loading with the no-more-data state; otherwise it just ends
                                // loading so another pull can fetch the next page.
                                if (expertListBean.getData().getPages() == expertListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // An empty page only switches to the empty layout when nothing is
                                // loaded yet, so existing rows stay visible.
                                if (dataBeanList.isEmpty()) {
                                    showPageLayout(false);
                                }
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    } else {
                        // A body without "code" ends the indicator but leaves load-more enabled.
                        mBinding.smartRefresh.finishLoadMore();
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));

                    mBinding.smartRefresh.finishLoadMore();
                    // A failed request turns off load-more; a later refresh re-enables it when
                    // more pages remain.
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }

            }
        });

    }

}
