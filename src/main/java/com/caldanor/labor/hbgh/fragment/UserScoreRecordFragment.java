/*
 * Shows the user's exchange record as a paged list that IntegralViewModel supplies. initData sets
 * up the list, a skeleton placeholder and pull-to-refresh, attaches the observers and then
 * requests page 1. Requests travel on two separate LiveData streams: exchangeRecord replaces the
 * rows and exchangeRecordMore appends to them. The shared page counter decides which page each
 * request asks for. An EventBus message can also force a reload from page 1, but only while the
 * fragment is registered between initData and onDestroy.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.UserScoreActivity;
import com.caldanor.labor.hbgh.adapter.UserScoreRecordAdapter;
import com.caldanor.labor.hbgh.databinding.FragmentUserScoreRecordBinding;
import com.caldanor.labor.integral.bean.ExchangeListBean;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserScoreRecordFragment extends AppFragment<UserScoreActivity, FragmentUserScoreRecordBinding> {
    private UserScoreRecordAdapter userScoreRecordAdapter;
    /**
     * Page size passed with every request, by getData as well as by loadMore.
     */
    private final int limit = 10;
    /**
     * One-based page number shared by refresh and load-more: refresh resets it to 1 and each
     * load-more increments it before calling, so after two load-mores the request asks for page 3.
     */
    private int page = 1;
    /**
     * The observers change this list in place and then notify the adapter that was built with it.
     */
    private List<ExchangeListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private SkeletonScreen skeletonScreen;
    private IntegralViewModel mViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ViewModelProvider(this) scopes the view model to this fragment, and fetching it in
        // onAttach makes it available before the view is set up.
        mViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
    }

    @Override
    protected void initData() {
        // Registration here pairs with the guarded unregister in onDestroy; onMessageEvent
        // receives messages only in between.
        EventBus.getDefault().register(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        userScoreRecordAdapter = new UserScoreRecordAdapter(R.layout.adapter_user_integral_score_record, dataBeanList);
        mBinding.recyclerView.setAdapter(userScoreRecordAdapter);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The skeleton on the separate loadRecyclerView stands in for the list until the first
        // response on the refresh stream hides it.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_large_image)
                .show();
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so loadMore fetches the page after the
                // last one shown.
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and its response replaces the rows rather
                // than appending to them.
                page = 1;
                getData();
            }
        });
        initObserver();
        getData();
    }

    private void initObserver() {
        // Observers from this owner are removed first, so a repeated initData call does not leave
        // two callbacks handling each response.
        mViewModel.exchangeRecord.removeObservers(this);
        mViewModel.exchangeRecordMore.removeObservers(this);
        mViewModel.exchangeRecord.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Every response on the refresh stream ends the skeleton phase, whether it
                // succeeded or failed.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Only bodies that contain the text "code" are parsed; a code of "P00000"
                    // selects the success branch, and any other code has its msg toasted and shows
                    // the empty page.
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            hidePageLayout();
                            ExchangeListBean recordBean = GsonHelper.getInstance().convert(result, ExchangeListBean.class);
                            // A null bean, missing data or an empty list counts as no data, which
                            // shows the empty page and leaves the current rows untouched.
                            if (recordBean != null && recordBean.getData() != null && recordBean.getData().getList() != null && !recordBean.getData().getList().isEmpty()) {
                                dataBeanList.clear();
                                dataBeanList.addAll(recordBean.getData().getList());
                                userScoreRecordAdapter.notifyDataSetChanged();
                                // Paging stops when the page count equals the current page number:
                                // pages 3 with pageNum 3 disables load-more, while pageNum 2
                                // enables it and clears any earlier no-more-data state.
                                if (recordBean.getData().getPages().equals(recordBean.getData().getPageNum())) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                                mBinding.smartRefresh.finishRefresh();
                            } else {
                                showPageLayout(R.drawable.icon_empty_apply, "暂无数据");
                                mBinding.smartRefresh.finishRefresh();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_apply, "暂无数据");
                            mBinding.smartRefresh.finishRefresh();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    // A failed request shows the error page and disables paging until a later
                    // refresh succeeds with more pages left.
                    showInterfaceErrorPageLayout(false);
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishRefresh();
                }
            }
        });

        mViewModel.exchangeRecordMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            hidePageLayout();
                            ExchangeListBean recordBean = GsonHelper.getInstance().convert(result, ExchangeListBean.class);
                            if (recordBean != null && recordBean.getData() != null && recordBean.getData().getList() != null && !recordBean.getData().getList().isEmpty()) {
                                // Load-more keeps the rows already shown and adds the new page
                                // after them.
                                dataBeanList.addAll(recordBean.getData().getList());
                                userScoreRecordAdapter.notifyDataSetChanged();
                                if (recordBean.getData().getPages().equals(recordBean.getData().getPageNum())) {
                                    //完全没有更多数据
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                                mBinding.smartRefresh.finishRefresh();
                            } else {
                                // An empty page on load-more only marks the end of the data;
                                // unlike a refresh, it does not show the empty page.
                                mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            mBinding.smartRefresh.finishRefresh();
                            mBinding.smartRefresh.finishLoadMore();
                            // A business error disables load-more, and page keeps its incremented
                            // value until a refresh or bus message resets it to 1.
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout(false);
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    private void getData() {
        mViewModel.getExchangeRecord(page, limit);
    }

    private void loadMore() {
        mViewModel.getExchangeRecordMore(page, limit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_score_record;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when initData never ran and the fragment was therefore
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        // A bus message whose text equals "30202" triggers the same reload as pull-to-refresh,
        // starting again from page 1.
        if ("30202".equals(message.getMsg())) {
            page = 1;
            getData();
        }
    }
}
