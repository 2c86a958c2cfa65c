/*
 * Shows the user's collected news items 10 per page in a pull-to-refresh list. initInfoData and
 * loadMoreInfoData ask PostViewModel for the current page of type "news". The replies arrive
 * through two LiveData fields observed in initObserve: myCollectionZx replaces the list and
 * myCollectionZxMore appends to it, and both enable or end load-more by comparing currPage with
 * totalPage. Tapping an item opens WebLinkActivity for a result, marks the item visited and
 * remembers the row, so onActivityResult can raise that row's visit count in place. showDataInfo
 * is shared by reference with the adapter, and changes to it are followed by notify calls.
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
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.UserCollectionActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.hbgh.adapter.UserCollectionNewsAdapter;
import com.caldanor.labor.mine.bean.MyCollectInfoBean;
import com.caldanor.labor.mine.databinding.FragmentUserCollectionBinding;
import com.caldanor.labor.qa.viewmodel.PostViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCollectionNewsFragment extends AppFragment<UserCollectionActivity, FragmentUserCollectionBinding> {

    private PostViewModel postViewModel;
    /**
     * One-based page index sent with every request; refresh and result code 1033 reset it to 1,
     * and load-more increments it before asking.
     */
    private int page = 1;
    /**
     * Page size sent with both the first-page and the load-more request.
     */
    private int limit = 10;
    private RequestManager glide;
    private List<MyCollectInfoBean.DataBean.ListBean> showDataInfo = new ArrayList<>();
    private UserCollectionNewsAdapter mainNewsAdapter;
    private static final String TYPE_NEWS = "news";
    /**
     * Passed to startAtyForResult so onActivityResult can tell a return from WebLinkActivity.
     */
    private static final int REQUEST_CODE_INFO = 1001;
    private SkeletonScreen skeletonScreen;
    /**
     * Together with clickItem, this identifies the row opened last. Before any click clickItem is
     * null, so the identity check in onActivityResult fails for any non-null entry.
     */
    private int clickPosition;
    private View clickView;
    private MyCollectInfoBean.DataBean.ListBean clickItem;

    public static UserCollectionNewsFragment newInstance() {
        UserCollectionNewsFragment fragment = new UserCollectionNewsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to this fragment, so the LiveData observed in initObserve belongs to the same
        // instance that initInfoData calls.
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_collection;
    }

    @Override
    protected void initData() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        glide = Glide.with(this);
        // The adapter keeps the showDataInfo reference, so the observers below mutate this list
        // and then notify the adapter.
        mainNewsAdapter = new UserCollectionNewsAdapter(getContext(), showDataInfo, glide);
        mBinding.recyclerView.setAdapter(mainNewsAdapter);
        //骨架屏
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Stays visible until the first myCollectionZx reply hides it, whether that reply succeeds
        // or fails.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_large_image).show();
        //下拉刷新
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after a first-page load the next load-more
                // asks for page 2.
                page++;
                loadMoreInfoData();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                page = 1;
                initInfoData();
            }
        });
        //item点击
        mainNewsAdapter.setOnItemClickListener(new UserCollectionNewsAdapter.OnDetailItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Extras for WebLinkActivity: the item's link, id and title, a details title,
                // share and collect flags, and fixed type and category values.
                Map<String, Object> map = new HashMap<>();
                map.put("link", showDataInfo.get(position).getUrl());
                map.put("titleName", getString(R.string.information_details));
                map.put("hasShare", true);
                map.put("hasCollect", true);
                map.put("itemId", showDataInfo.get(position).getId());
                map.put("itemTitle", showDataInfo.get(position).getTitle());
                map.put("type", "information");
                map.put("categoryCode", "news");
                // A share picture is added only for items whose content type is exactly "img" and
                // which have at least one cover picture; the first picture is used.
                if (showDataInfo.get(position).getCoverPictures() != null && !StringUtil.isEmpty(showDataInfo.get(position).getContentType()) && "img".equals(showDataInfo.get(position).getContentType())) {
                    List<String> imageUrls = showDataInfo.get(position).getCoverPictures();
                    if (imageUrls != null && imageUrls.size() > 0) {
                        map.put("sharePicUrl", imageUrls.get(0));
                    }
                }
                // Started for a result with REQUEST_CODE_INFO, so returning here triggers the
                // visit-count update in onActivityResult.
                startAtyForResult(WebLinkActivity.class, REQUEST_CODE_INFO, map);
                // Records the item id as visited, then applies visited styling to the three text
                // views of the tapped row right away, without waiting for a rebind.
                DBVisitUtils.insertVisited(showDataInfo.get(position).getId());
                TextView textViewOne = view.findViewById(R.id.tvInfoOne);
                TextView textViewTwo = view.findViewById(R.id.tvInfoTwo);
                TextView textViewThree = view.findViewById(R.id.tvInfoThree);
                Utils.setVisited(getActivity(), textViewOne);
                Utils.setVisited(getActivity(), textViewTwo);
                Utils.setVisited(getActivity(), textViewThree);
                // Remembered after launching; onActivityResult checks clickItem by identity to
                // confirm the row has not been replaced meanwhile.
                clickView = view;
                clickPosition = position;
                clickItem = showDataInfo.get(position);
            }
        });
        // The first request is sent before initObserve registers observers; LiveData hands a newly
        // registered observer its latest value once the fragment is active, so the reply is still
        // delivered.
        page = 1;
        initInfoData();
        initObserve();
    }

    private void initObserve() {
        // Removing earlier observers first keeps repeated initData calls from stacking duplicates
        // that would each handle the same reply.
        postViewModel.myCollectionZx.removeObservers(this);
        postViewModel.myCollectionZxMore.removeObservers(this);
        postViewModel.myCollectionZx.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Any first-page reply, success or failure, removes the skeleton.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A body without "code" only reaches finishRefresh below, so the list stays as
                    // it was.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        // Only "P00000" counts as success; any other code shows the
                        // empty-collection page.
                        if (StringUtil.isEqual(code, "P00000")) {
                            hidePageLayout();
                            MyCollectInfoBean myCollectInfoBean = GsonHelper.getInstance().convert(result, MyCollectInfoBean.class);
                            // A page with no items shows the empty page; otherwise the list is
                            // replaced, not appended.
                            if (myCollectInfoBean != null && myCollectInfoBean.getData() != null && myCollectInfoBean.getData().getList() != null && !myCollectInfoBean.getData().getList().isEmpty()) {
                                showDataInfo.clear();
                                showDataInfo.addAll(myCollectInfoBean.getData().getList());
                                mainNewsAdapter.notifyDataSetChanged();
                                // Example: totalPage 3 with currPage 1 enables load-more and
                                // clears any earlier no-more flag, while currPage 3 of 3 disables
                                // load-more.
                                if (myCollectInfoBean.getData().getTotalPage() == myCollectInfoBean.getData().getCurrPage()) {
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
                    showInterfaceErrorPageLayout();
                }
                // Runs on every path, so the pull-to-refresh indicator always stops after a
                // first-page reply.
                mBinding.smartRefresh.finishRefresh();
            }
        });

        // Appends the next page to the list already shown.
        postViewModel.myCollectionZxMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyCollectInfoBean myCollectInfoBean = GsonHelper.getInstance().convert(result, MyCollectInfoBean.class);
                            // An empty page or a non-success code ends load-more and disables it,
                            // so no further pages are requested.
                            if (myCollectInfoBean != null && myCollectInfoBean.getData() != null && myCollectInfoBean.getData().getList() != null && myCollectInfoBean.getData().getList().size() > 0) {
                                showDataInfo.addAll(myCollectInfoBean.getData().getList());
                                mainNewsAdapter.notifyDataSetChanged();
                                // On the last page the footer switches to its no-more-data state
                                // rather than just stopping.
                                if (myCollectInfoBean.getData().getTotalPage() == myCollectInfoBean.getData().getCurrPage()) {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    // A failed request shows the error page and turns load-more off.
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    private void initInfoData() {
        postViewModel.getMyCollectionZx(page, limit, TYPE_NEWS);
    }

    private void loadMoreInfoData() {
        postViewModel.getMyCollectionZxMore(page, limit, TYPE_NEWS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bounds check and the == identity check skip the update when the list was reloaded or
        // shortened while the detail screen was open. A reload puts new bean objects in the list,
        // so the old clickItem no longer matches.
        if (requestCode == REQUEST_CODE_INFO && clickPosition < showDataInfo.size() && showDataInfo.get(clickPosition) == clickItem) {
            int visitation = showDataInfo.get(clickPosition).getVisitation();
            // Raised by one locally without refetching, and only that row is rebound.
            showDataInfo.get(clickPosition).setVisitation(visitation + 1);
            mainNewsAdapter.notifyItemChanged(clickPosition);
        }

        // Independent of the request-code check above, so one return can both bump a count and
        // trigger a full reload from page 1.
        if (resultCode == 1033) {
            page = 1;
            showDataInfo.clear();
            mainNewsAdapter.notifyDataSetChanged();
            initInfoData();
        }
    }
}
