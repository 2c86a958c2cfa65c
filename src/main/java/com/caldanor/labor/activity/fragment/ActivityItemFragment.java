/*
 * Shows one list of activities for the status passed in its arguments, loading it page by page
 * through ActivityViewModel. initData reads the arguments, shows a skeleton placeholder, wires the
 * adapter and pull-to-refresh, and requests page 1. initObserve then handles two LiveData streams:
 * onlyActList replaces the list on first loads and refreshes, and onlyActMoreList appends on
 * load-more. Both decode a JSON string, act only on responses whose "code" is "P00000", and
 * compare pages with pageNum to decide whether more can be loaded. Reloads also come from
 * refreshData and an EventBus message, and a result for request code 1001 raises the last clicked
 * row's read count.
 */
package com.caldanor.labor.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.activity.R;
import com.caldanor.labor.activity.adapter.ActivityListAdapter;
import com.caldanor.labor.activity.bean.ActivityListBean;
import com.caldanor.labor.activity.databinding.FragmentActivityListItemBinding;
import com.caldanor.labor.activity.viewmodel.ActivityViewModel;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动列表item
 */
public class ActivityItemFragment extends AppFragment<AppActivity, FragmentActivityListItemBinding> {
    //活动
    private ActivityViewModel activityViewModel;
    //状态
    private String state = "";
    //加载骨架图
    private SkeletonScreen skeletonScreen;
    private ActivityListAdapter adapter;
    private ActivityListBean activityListBean;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never replaced, so the adapter keeps seeing the same object.
     */
    private List<ActivityListBean.DataBean.ListBean> showDataList = new ArrayList<>();
    //条数
    private int limit = 10;
    //当前页
    private int page = 1;
    //点击的view
    private View clickView;
    //列表图片加载
    private RequestManager glide;
    //点击的index
    private int clickPosition;
    //类型
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_list_item;
    }

    @Override
    public void onAttach(Context context) {
        //初始化相关模型
        super.onAttach(context);
        // Created in onAttach so the view model exists before initData starts requests and adds
        // observers; it is scoped to this fragment, so each page gets its own.
        activityViewModel = new ViewModelProvider(this).get(ActivityViewModel.class);
    }

    @Override
    protected void initData() {

        // Registered here and unregistered in onDestroy; onMessageEvent only receives messages in
        // between.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // Without arguments, state stays empty and type stays null, which makes getData
            // request with state "0".
            state = getArguments().getString("state");
            type = getArguments().getString("type");
        }
        //列表图片加载
        glide = Glide.with(this);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The skeleton sits on a separate RecyclerView that the first onlyActList result hides and
        // removes from layout.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView).load(R.layout.skeleton_load_list_with_large_image).show();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ActivityListAdapter(R.layout.fragment_activity_item, showDataList, glide, state);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows without a link do nothing. For a row with a link, the parameters for the
                // details screen are gathered, and the clicked row view and position are kept.
                String activityLink = showDataList.get(position).getLink();
                if (!StringUtil.isEmpty(activityLink)) {
                    Map paramsMap = new HashMap();
                    //活动链接
                    paramsMap.put("link", activityLink);
                    paramsMap.put("titleName", getString(R.string.activity_details));
                    //控制分享按钮
                    paramsMap.put("hasShare", true);
                    //控制收藏按钮
                    paramsMap.put("hasCollect", true);
                    //分享&收藏-Id
                    paramsMap.put("itemId", showDataList.get(position).getCode());
                    //分享&收藏-标题
                    paramsMap.put("itemTitle", showDataList.get(position).getTitle());
                    //类型
                    paramsMap.put("type", "activity");
                    //分类code
                    paramsMap.put("categoryCode", "activity");
                    if (!StringUtil.isEmpty(showDataList.get(position).getCoverPic())) {
                        paramsMap.put("sharePicUrl", showDataList.get(position).getCoverPic());
                    }
                    // Stored for onActivityResult, which updates this row's read count in place
                    // instead of reloading the list.
                    clickView = view;
                    clickPosition = position;
                }
            }
        });
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so the second load-more after a refresh
                // asks for page 3 with limit 10.
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        //数据拉取
        page = 1;
        // LiveData passes its latest value to an observer added later, so a result set before
        // initObserve runs still reaches it.
        getData();
        // 从服务器接口获取到的数据绑定到模型上，数据变化时监听
        initObserve();
    }

    private void initObserve() {
        //列表数据
        activityViewModel.onlyActList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Hidden on every outcome so the placeholder never stays over a loaded, empty or
                // failed list.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A successful response whose text lacks "code" changes nothing except hiding
                    // the skeleton and ending the refresh.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            activityListBean = GsonHelper.getInstance().convert(result, ActivityListBean.class);
                            // Any missing level or an empty list shows the empty-state page and
                            // turns load-more off.
                            if (activityListBean != null && activityListBean.getData() != null && activityListBean.getData().getList() != null && !activityListBean.getData().getList().isEmpty()) {
                                // Clear then add: a refresh replaces whatever earlier pages
                                // appended.
                                showDataList.clear();
                                showDataList.addAll(activityListBean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // Load-more stays on only while pages remain. For example, pages 3
                                // with pageNum 3 means the last page arrived, so it is turned off;
                                // pageNum 1 keeps it on and resets the no-more-data flag.
                                if (activityListBean.getData().getPages() == activityListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                showPageLayout(R.drawable.icon_empty_activity, "暂无活动");
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_activity, "暂无活动");
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
                // Runs on every branch so the pull-to-refresh header always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        activityViewModel.onlyActMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            activityListBean = GsonHelper.getInstance().convert(result, ActivityListBean.class);
                            if (activityListBean != null && activityListBean.getData() != null && activityListBean.getData().getList() != null && !activityListBean.getData().getList().isEmpty()) {
                                // Appends after the rows already shown; nothing is cleared here.
                                showDataList.addAll(activityListBean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // At the last page the footer switches to a no-more-data state
                                // instead of just stopping.
                                if (activityListBean.getData().getPages() == activityListBean.getData().getPageNum()) {
                                    //设置没有更多数据
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                showPageLayout();
                                // Each failure path ends the load-more spinner and turns load-more
                                // off until the next full reload re-enables it.
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout();
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.finishLoadMore();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        // Always restarts from page 1 and re-enables load-more, clearing any no-more-data state
        // left by an earlier last page.
        page = 1;
        mBinding.smartRefresh.setNoMoreData(false);
        mBinding.smartRefresh.setEnableLoadMore(true);
        // With no type argument, the status from the arguments is replaced by "0".
        if (StringUtil.isEmpty(type)) {
            state = "0";
        }
        // The answer arrives through the onlyActList observer.
        activityViewModel.getOnlyActList(limit, page, state);
    }


    /**
     * 加载更多
     */
    private void loadMore() {
        // Uses the page already incremented by onLoadMore; the answer arrives through the
        // onlyActMoreList observer.
        activityViewModel.getOnlyActMoreList(limit, page, state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage msg) {//EventBus消息
        // Only this message text triggers a reload; the list is emptied first, so old rows
        // disappear before the new page 1 arrives.
        if ("30008".equals(msg.getMsg())) {//刷新列表
            page = 1;
            showDataList.clear();
            adapter.notifyDataSetChanged();
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                //更新阅读量
                if (showDataList != null && showDataList.size() > 0) {
                    int readCount = showDataList.get(clickPosition).getBrowse();
                    TextView tvReadCount = clickView.findViewById(R.id.tvReadCount);
                    tvReadCount.setText(String.valueOf(readCount + 1));
                    showDataList.get(clickPosition).setBrowse(readCount + 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first so unregistering is skipped when no registration is active.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // autoRefresh fires the onRefresh listener set in initData, which resets to page 1 and
        // calls getData.
        if (mBinding.smartRefresh != null) {
            mBinding.smartRefresh.autoRefresh();
        }
    }
}
