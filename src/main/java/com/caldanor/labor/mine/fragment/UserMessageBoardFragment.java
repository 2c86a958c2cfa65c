/*
 * Shows a paged list of questions for one column, with pull-to-refresh and load-more, and lets the
 * user open attached images or go to a screen to submit a new question. initData reads the column
 * argument, registers for EventBus events, binds the adapter to listAskAll, shows a skeleton
 * placeholder, requests page 1, and then attaches the view-model observers. The first observer
 * replaces the list with a fresh first page, and the second appends further pages. The page
 * counter is shared: load-more advances it, while pull-to-refresh, the "LYBRefresh" event and a
 * return from the submit screen reset it to 1.
 */
package com.caldanor.labor.mine.fragment;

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
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.activity.ShowFullImageActivity;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.FragmentUserMessageboardBinding;
import com.caldanor.labor.qa.activity.SubmitQuestionActivity;
import com.caldanor.labor.qa.adapter.HelpLawAllAskAdapter;
import com.caldanor.labor.qa.bean.LawyerMainAskListBean;
import com.caldanor.labor.qa.viewmodel.HelpViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserMessageBoardFragment extends AppFragment<AppActivity, FragmentUserMessageboardBinding>{
    /**
     * One-based page number sent with every list request; load-more increments it before the call
     * and every reload path sets it back to 1.
     */
    private int page = 1;
    /**
     * Page size sent with both first-page and load-more requests.
     */
    private final int limit = 10;
    /**
     * Backing list handed to the adapter at construction; every change to it is followed by a
     * notify call so the RecyclerView redraws.
     */
    private List<LawyerMainAskListBean.DataBean.ListBean> listAskAll = new ArrayList<>();
    private HelpViewModel helpViewModel;
    private HelpLawAllAskAdapter helpLawAllAskAdapter;
    /**
     * Request code that onActivityResult matches to add one to the read count of the last clicked
     * row.
     */
    private static final int REQUEST_CODE = 1001;
    private static final String LYB_REFRESH = "LYBRefresh";
    /**
     * Position of the last tapped row, set by the item click listener and read back in
     * onActivityResult.
     */
    private int clickPosition;
    /**
     * Row view of the last tapped item, whose tvCount text onActivityResult updates directly; it
     * stays null until a row is tapped.
     */
    private View readCountView;
    private SkeletonScreen skeletonScreen;
    private RequestManager glide;

    /**
     * Column code from the fragment arguments, sent with list requests and passed as columnCode to
     * the submit screen; Bundle.getString returns null if the key is absent.
     */
    private String column = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_messageboard;
    }

    public static UserMessageBoardFragment newInstance() {
        return new UserMessageBoardFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is scoped to this fragment, so both observers and all requests share one
        // HelpViewModel instance.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // 获取参数
        if (getArguments() != null) {
            column = getArguments().getString("column");
        }
        
        // 注册事件总线
        EventBus.getDefault().register(this);
        // 初始化Glide
        glide = Glide.with(this);
        // 设置LinearLayoutManager
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 创建数据适配器
        helpLawAllAskAdapter = new HelpLawAllAskAdapter(R.layout.adapter_help_law_all_ask, listAskAll, glide, false);
        // 设置适配器到 RecyclerView
        mBinding.recyclerView.setAdapter(helpLawAllAskAdapter);
        // A second RecyclerView hosts only the skeleton placeholder, and the first-page observer
        // hides it once any result arrives.
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //骨架屏加载
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_image)
                .show();
        // Issues the first-page request before the observers are attached by initObserve at the
        // end of this method.
        initAskListData();
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced first so the request asks for the next page, e.g. from 1 to
                // 2 after the first load.
                page++;
                loadMoreAskListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and the first-page observer then replaces the
                // whole list.
                page = 1;
                initAskListData();
            }
        });
        helpLawAllAskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap only records the view and position here; the read-count update that
                // uses them happens in onActivityResult.
                readCountView = view;
                clickPosition = position;
            }
        });
        helpLawAllAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each thumbnail builds the full image list from the comma-separated filePath and
                // opens the viewer at that thumbnail's index: a filePath of "a.jpg,b.jpg" with
                // ivPicTwo tapped opens both images starting at index 1.
                List<String> imgs = new ArrayList<>();
                if (view.getId() == R.id.ivPicOne || view.getId() == R.id.ivMessage) {
                    String[] split = listAskAll.get(position).getFilePath().split(",");
                    for (int i = 0; i < split.length; i++) {
                        imgs.add(split[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class).putExtra("imgs", (Serializable) imgs).putExtra("position", 0));
                } else if (view.getId() == R.id.ivPicTwo) {
                    String[] split = listAskAll.get(position).getFilePath().split(",");
                    for (int i = 0; i < split.length; i++) {
                        imgs.add(split[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class).putExtra("imgs", (Serializable) imgs).putExtra("position", 1));
                } else if (view.getId() == R.id.ivPicThree) {
                    String[] split = listAskAll.get(position).getFilePath().split(",");
                    for (int i = 0; i < split.length; i++) {
                        imgs.add(split[i]);
                    }
                    startActivity(new Intent(getContext(), ShowFullImageActivity.class).putExtra("imgs", (Serializable) imgs).putExtra("position", 2));
                }
            }
        });
        initClick();
        initObserve();
    }

    /**
     * 事件总线主线程接收，收到刷新事件时重新加载第一页
     *
     * @param type 事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String type) {
        // Only the LYBRefresh string triggers a reload; other posted strings are ignored.
        if (StringUtil.isEqual(type, LYB_REFRESH)) {
            page = 1;
            initAskListData();
        }
    }

    private void initAskListData() {
        // The first-page request passes the column and the fixed value 2.
        helpViewModel.getHomeAskList(page, limit, column, 2);
    }

    private void loadMoreAskListData() {
        helpViewModel.getHomeAskMoreList(page, limit, column, 2);
    }

    private void initObserve() {
        helpViewModel.askHomeList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // The skeleton is hidden and its list removed on every result, whether the request
                // succeeded or not.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (result.getResponseStatus().isSuccess()) {
                    String jsonResult = result.getResult();
                    // A body without a "code" field changes nothing except ending the refresh at
                    // the bottom.
                    if (jsonResult.contains("code")) {
                        String code = JSONObject.parseObject(jsonResult).getString("code");
                        // Only the code P00000 counts as success; any other code shows the page
                        // layout and turns off load-more.
                        if (StringUtil.isEqual(code, "P00000")) {
                            LawyerMainAskListBean lawyerAskListBean =
                                    GsonHelper.getInstance().convert(jsonResult, LawyerMainAskListBean.class);
                            // A non-empty first page replaces the old contents rather than
                            // appending, so a refresh never duplicates rows.
                            if (lawyerAskListBean != null && lawyerAskListBean.getData().getList() != null && !lawyerAskListBean.getData().getList().isEmpty()) {
                                listAskAll.clear();
                                listAskAll.addAll(lawyerAskListBean.getData().getList());
                                helpLawAllAskAdapter.notifyDataSetChanged();
                                // When the page number equals the page count this is the last
                                // page, e.g. pages 1 and pageNum 1, so load-more is switched off.
                                if (lawyerAskListBean.getData().getPages() == lawyerAskListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                showPageLayout();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            showPageLayout();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
                // Runs on every branch so the pull-to-refresh indicator always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        // Load-more results are appended to the existing list instead of replacing it.
        helpViewModel.askHomeMoreList.observe(this, result -> {
            if (result.getResponseStatus().isSuccess()) {
                String jsonResult = result.getResult();
                if (jsonResult.contains("code")) {
                    String code = JSONObject.parseObject(jsonResult).getString("code");
                    if (StringUtil.isEqual(code, "P00000")) {
                        LawyerMainAskListBean lawyerAskListBean = GsonHelper.getInstance().convert(jsonResult, LawyerMainAskListBean.class);
                        if (lawyerAskListBean != null) {
                            // An empty page ends the current load-more and turns it off, so no
                            // further requests are made.
                            if (lawyerAskListBean.getData().getList() == null || lawyerAskListBean.getData().getList().isEmpty()) {
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            } else {
                                listAskAll.addAll(lawyerAskListBean.getData().getList());
                                helpLawAllAskAdapter.notifyDataSetChanged();
                                // Reaching the last page, e.g. pageNum 3 of 3 pages, ends loading
                                // in the no-more-data state; otherwise load-more stays available.
                                if (lawyerAskListBean.getData().getPages() == lawyerAskListBean.getData().getPageNum()) {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            }
                        } else {
                            showPageLayout();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    } else {
                        showPageLayout();
                        mBinding.smartRefresh.setEnableLoadMore(false);
                        mBinding.smartRefresh.finishLoadMore();
                    }
                } else {
                    // A body without "code" only stops the load-more spinner and leaves the list
                    // as it was.
                    mBinding.smartRefresh.finishLoadMore();
                }
            } else {
                // A failed request shows the error layout and turns off load-more until a refresh
                // runs the first-page path again.
                showInterfaceErrorPageLayout();
                mBinding.smartRefresh.setEnableLoadMore(false);
                mBinding.smartRefresh.finishLoadMore();
            }
        });
    }

    private void initClick() {
        // A single map is created once and reused, and each click overwrites the same three keys
        // before opening the submit screen with request code 1.
        Map<String, Object> map = new HashMap<>();
        mBinding.ivAddTips.setOnClickListener(v -> {
            map.put("id", "");
            map.put("tag", 8);
            map.put("columnCode", column);
            startAtyForResult(SubmitQuestionActivity.class, 1, map);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only after a row has been tapped, and it does not check resultCode. The stored
        // visit count is raised by one, e.g. 5 becomes 6, and written both to the row's text and
        // to the bean so that a rebind keeps it.
        if (requestCode == REQUEST_CODE && readCountView != null) {
            int visitation = listAskAll.get(clickPosition).getVisitation();
            TextView tvReadCount = readCountView.findViewById(R.id.tvCount);
            visitation += 1;
            tvReadCount.setText(String.valueOf(visitation));
            listAskAll.get(clickPosition).setVisitation(visitation);
            helpLawAllAskAdapter.notifyItemChanged(clickPosition);
        } else if (requestCode == 1) {
            page = 1;
            initAskListData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册事件总线
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
