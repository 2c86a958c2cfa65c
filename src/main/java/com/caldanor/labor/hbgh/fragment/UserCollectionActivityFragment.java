/*
 * Lists the user's collected items in the "activity" category with a skeleton placeholder,
 * pull-to-refresh and load-more, all backed by PostViewModel. First-page replies arrive on
 * myCollectionHd and replace showDataActivity; later pages arrive on myCollectionHdMore and are
 * appended. Tapping an item opens WebLinkActivity for a result and remembers the tapped item.
 * onActivityResult uses that record to bump the item's browse count locally, and reloads from page
 * 1 when the result code is 1033.
 */
package com.caldanor.labor.hbgh.fragment;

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
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.mine.activity.UserCollectionActivity;
import com.caldanor.labor.mine.adapter.UserCollectActivityListAdapter;
import com.caldanor.labor.mine.bean.MyCollectActivityBean;
import com.caldanor.labor.mine.databinding.FragmentUserCollectionBinding;
import com.caldanor.labor.qa.viewmodel.PostViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UserCollectionActivityFragment extends AppFragment<UserCollectionActivity, FragmentUserCollectionBinding> {
    private PostViewModel postViewModel;
    private UserCollectActivityListAdapter userActivityListAdapter;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;
    /**
     * 1-based page number: incremented before each load-more and reset to 1 on refresh or reload.
     */
    private int page = 1;
    private List<MyCollectActivityBean.DataBean.ListBean> showDataActivity = new ArrayList<>();
    private static final String TYPE_ACTIVITY = "activity";

    /**
     * Position, view and item of the last tap, kept so onActivityResult can find the same entry
     * again.
     */
    private int clickPosition;
    private View clickView;
    private MyCollectActivityBean.DataBean.ListBean clickItem;

    /**
     * Request code matched in onActivityResult to recognise the return from WebLinkActivity.
     */
    private static final int REQUEST_CODE_ACTIVITY = 1002;

    public static UserCollectionActivityFragment newInstance() {
        return new UserCollectionActivityFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_collection;
    }

    @Override
    protected void initData() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Glide request manager bound to this fragment's lifecycle and handed to the adapter for
        // image loading.
        glide = Glide.with(this);
        userActivityListAdapter = new UserCollectActivityListAdapter(R.layout.fragment_activity_item, showDataActivity, glide);

        //加载骨架图
        mBinding.recyclerView.setAdapter(userActivityListAdapter);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The skeleton list sits over the real list until the first-page response hides it.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_large_image)
                .show();

        userActivityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //获取文章链接
                String webUrl = showDataActivity.get(position).getLink();
                // Items without a link ignore the tap.
                if (!StringUtil.isEmpty(webUrl)) {

                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("link", webUrl);
                    paramsMap.put("titleName", getString(R.string.activity_details));
                    // Flags for WebLinkActivity to offer share and collect; itemId, itemTitle and
                    // categoryCode below identify the item for those actions.
                    paramsMap.put("hasShare", true);
                    paramsMap.put("hasCollect", true);

                    paramsMap.put("itemId", showDataActivity.get(position).getCode());
                    paramsMap.put("itemTitle", showDataActivity.get(position).getTitle());
                    paramsMap.put("categoryCode", TYPE_ACTIVITY);

                    // A share picture is passed only when the item has a cover image.
                    if (!StringUtil.isEmpty(showDataActivity.get(position).getCoverPic())) {
                        paramsMap.put("sharePicUrl", showDataActivity.get(position).getCoverPic());
                    }

                    clickView = view;
                    clickPosition = position;
                    // The item object is stored as well as the position, so the result handler can
                    // check that the entry was not replaced while the page was open.
                    clickItem = showDataActivity.get(position);
                    startAtyForResult(WebLinkActivity.class, REQUEST_CODE_ACTIVITY, paramsMap);
                }
            }
        });


        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so the more-observer's reply corresponds
                // to this new page.
                page++;
                loadMoreAtyData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initAtyData();

            }
        });
        page = 1;


        // The request is sent before the observers are registered; LiveData still delivers its
        // latest value to an observer once it is active, so the reply is not lost.
        initAtyData();
        initObserve();
    }


    private void initObserve() {
        // Removing existing observers first keeps repeated initObserve calls from stacking
        // duplicate handlers.
        postViewModel.myCollectionHd.removeObservers(this);
        postViewModel.myCollectionHdMore.removeObservers(this);
        postViewModel.myCollectionHd.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                // The skeleton is hidden and its list removed on every first-page reply, success
                // or failure.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String reuslt = stringDataResult.getResult();

                    if (reuslt.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(reuslt);

                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            MyCollectActivityBean bean = GsonHelper.getInstance().convert(reuslt, MyCollectActivityBean.class);
                            // The bean's code is checked again after conversion; an empty or
                            // missing list shows the empty-collection page.
                            if (bean != null && "P00000".equals(bean.getCode()) && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                showDataActivity.clear();
                                showDataActivity.addAll(bean.getData().getList());
                                userActivityListAdapter.notifyDataSetChanged();
                                // 如果当前页面等于总页面，刷新到底
                                if (bean.getData().getPages() == bean.getData().getPageNum()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                showPageLayout(R.drawable.icon_empty_collect, "暂无收藏");
                            }
                        } else {
                            showPageLayout(R.drawable.icon_empty_collect, "暂无收藏");
                        }
                    }
                } else {
                    // A failed request shows the error page in place of the list.
                    showInterfaceErrorPageLayout();
                }
                // Runs after every branch, so the pull-down spinner always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        postViewModel.myCollectionHdMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String reuslt = stringDataResult.getResult();

                    if (reuslt.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(reuslt);

                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            MyCollectActivityBean bean = GsonHelper.getInstance().convert(reuslt, MyCollectActivityBean.class);
                            if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {

                                // Appended without clearing, so earlier pages stay above the new
                                // items.
                                showDataActivity.addAll(bean.getData().getList());
                                userActivityListAdapter.notifyDataSetChanged();
                                // Equal page count and page number mark the end, so the footer
                                // shows no-more-data.
                                if (bean.getData().getPages() == bean.getData().getPageNum()) {
                                    // 如果当前页面等于总页面，刷新到底
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // An empty or non-success page ends the load and switches
                                // load-more off.
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    showInterfaceErrorPageLayout();
                    // On failure the error page is shown and loading more stops until a refresh
                    // turns it back on.
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });

    }


    private SkeletonScreen skeletonScreen;

    private void initAtyData() {
        postViewModel.getMyCollectionHd(page, limit, TYPE_ACTIVITY);
    }

    private void loadMoreAtyData() {
        postViewModel.getMyCollectionHdMore(page, limit, TYPE_ACTIVITY);
    }

    private RequestManager glide;
    private int pos;
    private int cnt;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The entry must still be within range and be the same object that was tapped; e.g. after
        // a refresh replaced the list, an entry equal in position but different in identity is
        // left alone.
        if (requestCode == REQUEST_CODE_ACTIVITY && clickPosition < showDataActivity.size() && showDataActivity.get(clickPosition) == clickItem) {
            int readCount = showDataActivity.get(clickPosition).getBrowse();
            // The browse count is raised by one locally without asking the server again, and only
            // that row is redrawn.
            showDataActivity.get(clickPosition).setBrowse(readCount + 1);
            userActivityListAdapter.notifyItemChanged(clickPosition);
        }
        if (resultCode == 1033) {
            page = 1;
            // Clearing before the reload leaves the list empty until the first page arrives again.
            showDataActivity.clear();
            userActivityListAdapter.notifyDataSetChanged();
            initAtyData();
        }
    }

}
