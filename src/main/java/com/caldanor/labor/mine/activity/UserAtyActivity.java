/*
 * Shows the user's own activities as a paged list with pull-to-refresh and load-more. A refresh
 * sets page to 1 and calls getMyAct, whose result arrives on myAct and replaces the list;
 * load-more raises page and calls getMyActMore, whose result arrives on myActMore and is appended.
 * Both paths write into dateBeanList, which the adapter shares, then call notifyDataSetChanged.
 * Tapping an item that has a link opens the web route for a result, and when it returns, the
 * tapped row's browse count is raised by one locally, in both the row view and its bean, without
 * refetching.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.databinding.CommonRecyclerviewYesTitleBinding;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.adapter.UserActivityListAdapter;
import com.caldanor.labor.mine.bean.MyActivityListBean;
import com.caldanor.labor.mine.viewmodel.MyModuleViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的 - 我的活动
 */
public class UserAtyActivity extends AppActivity<CommonRecyclerviewYesTitleBinding> {
    private RequestManager glide;
    private UserActivityListAdapter adapter;
    private List<MyActivityListBean.DataBean.ListBean> dateBeanList;
    /**
     * Page numbers are one-based and each request asks for ten items.
     */
    private int limit = 10, page = 1;
    private MyModuleViewModel myModuleViewModel;
    private MyActivityListBean activityListBean;

    /**
     * Must match the check in onActivityResult, which only updates a row for returns from the web
     * page opened here.
     */
    private static final int REQUEST_CODE = 1001;
    /**
     * These fields remember the last tapped row; clickView stays null until the first tap, which
     * keeps onActivityResult from touching a row before any item was opened.
     */
    private View clickView;
    private int clickPosition;

    public UserAtyActivity() {
        // Created in the constructor so the list exists before the adapter is built; the adapter
        // keeps this reference, so clear and addAll must act on this same list.
        dateBeanList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview_yes_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        myModuleViewModel = new ViewModelProvider(this).get(MyModuleViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("我的活动");
        mBinding.titleBar.setLineVisible(true);
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UserActivityListAdapter(R.layout.fragment_activity_item, dateBeanList, glide);
        mBinding.recyclerView.setAdapter(adapter);
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String link = dateBeanList.get(position).getLink();
                // An item without a link ignores the tap and records no clicked row.
                if (!StringUtil.isEmpty(link)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("link", link);
                    map.put("titleName", getString(R.string.activity_details));
                    map.put("hasShare", true);
                    map.put("hasCollect", true);
                    // The copy loop below casts every non-Boolean value to String, so each value
                    // put in this map must be either a Boolean or a String or the cast fails.
                    map.put("itemId",dateBeanList.get(position).getCode());
                    map.put("itemTitle",dateBeanList.get(position).getTitle());
                    map.put("type","activity");
                    map.put("categoryCode","activity");
                    // The share picture extra is added only when the item has a cover picture.
                    if(!StringUtil.isEmpty(dateBeanList.get(position).getCoverPic())){
                        map.put("sharePicUrl",dateBeanList.get(position).getCoverPic());
                    }
                    clickView=view;
                    clickPosition=position;
                    Postcard web = ARouter.getInstance().build("/web/web");
                    // Each key is set separately, so the HashMap's iteration order does not
                    // matter.
                    for (Map.Entry<String, Object> e : map.entrySet()) {
                        if (e.getValue() instanceof Boolean) web.withBoolean(e.getKey(), (Boolean) e.getValue());
                        else web.withString(e.getKey(), (String) e.getValue());
                    }
                    // Opened with a request code so that returning from the web page reaches
                    // onActivityResult.
                    web.navigation(UserAtyActivity.this, REQUEST_CODE);
                }
            }
        });
        //刷新接口
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the first load-more after the
                // initial page asks for page 2.
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and goes through the replacing path, not the
                // appending one.
                page = 1;
                getData();
            }
        });
        page = 1;
        // The first load uses the same path as a pull-to-refresh.
        getData();
        initObserve();
    }

    private void initObserve() {
        myModuleViewModel.myAct.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A reply without "code" skips every branch here, leaving the list and the
                    // refresh state as they were.
                    if (result.contains("code")) {
                        if (StringUtil.isEqual(JSONObject.parseObject(result).getString("code"), "P00000")) {
                            hidePageLayout();
                            activityListBean = GsonHelper.getInstance().convert(result, MyActivityListBean.class);
                            //赋值
                            if (activityListBean != null && activityListBean.getData().getList() != null
                                    && !activityListBean.getData().getList().isEmpty()) {
                                // Clearing before adding makes a refresh replace the list instead
                                // of growing it.
                                dateBeanList.clear();
                                dateBeanList.addAll(activityListBean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // Equal page total and current page marks the last page: with
                                // pages 3 and pageNum 3 load-more is turned off, with pages 3 and
                                // pageNum 1 it stays on.
                                if (activityListBean.getData().getPages() == activityListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    // Resets any earlier no-more-data state from load-more, so a
                                    // refresh can enable paging again.
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                // An empty or missing list shows the empty-activity page and stops
                                // paging.
                                showPageLayout(R.drawable.icon_empty_activity, "暂无活动", false);
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            showPageLayout(R.drawable.icon_empty_activity, "暂无活动", false);
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }

                        // Ends the pull-refresh animation for both the success and the failure
                        // code.
                        mBinding.smartRefresh.finishRefresh();
                    }


                } else {
                    showInterfaceErrorPageLayout(false);
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishRefresh();
                }
            }
        });

        myModuleViewModel.myActMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        if (StringUtil.isEqual(JSONObject.parseObject(result).getString("code"), "P00000")) {
                            activityListBean = GsonHelper.getInstance().convert(result, MyActivityListBean.class);
                            //赋值
                            if (activityListBean != null && activityListBean.getData().getList() != null
                                    && !activityListBean.getData().getList().isEmpty()) {
                                // Appends without clearing, so earlier pages stay above the new
                                // items.
                                dateBeanList.addAll(activityListBean.getData().getList());
                                adapter.notifyDataSetChanged();
                                if (activityListBean.getData().getPages() == activityListBean.getData().getPageNum()) {
                                    // On the last page the footer is finished in its no-more-data
                                    // state, so further pulls do not request more.
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // An empty page ends loading and turns load-more off.
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }


                } else {
                    // A transport failure on load-more also shows the interface error page and
                    // stops paging.
                    showInterfaceErrorPageLayout(false);
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * 刷新接口
     */
    private void getData() {
        // Uses the current page, which each caller sets to 1 first.
        myModuleViewModel.getMyAct(page, limit);
    }

    /**
     * 加载更多接口
     */
    private void loadMore() {
        myModuleViewModel.getMyActMore(page, limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return for this request code counts as one view, whatever the result code or data.
        if(requestCode==REQUEST_CODE && clickView!=null){
            // With a stored browse count of 5 the row shows 6 and the bean becomes 6, so a later
            // rebind shows 6 and a second return makes it 7.
            int readCount = dateBeanList.get(clickPosition).getBrowse();
            TextView tvReadCount = clickView.findViewById(R.id.tvReadCount);
            tvReadCount.setText(String.valueOf(readCount+1));
            dateBeanList.get(clickPosition).setBrowse(readCount+1);
        }
    }
}
