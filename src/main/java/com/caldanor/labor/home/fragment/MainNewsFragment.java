/*
 * Shows a paged news list for the category in the "type" argument, with a skeleton placeholder
 * until the first response arrives. initData builds the adapter over the shared showData list and
 * turns off pull-to-refresh. It then wires load-more and registers both observers before sending
 * the first-page request. The first-page observer passes the JSON to showData, which replaces the
 * list. Each load-more raises page, and its observer either appends the next page or rolls page
 * back on failure. Clicking a row marks it visited and remembers it, so onActivityResult can raise
 * that row's read count.
 */
package com.caldanor.labor.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.databinding.IncludeRvHasRefreshBinding;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.adapter.MainNewsAdapter;
import com.caldanor.labor.common.bean.NewsInformationBean;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.home.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainNewsFragment extends AppFragment<AppActivity, IncludeRvHasRefreshBinding> {
    private MainNewsAdapter mainNewsAdapter;
    private CommonViewModel commonViewModel;
    private SkeletonScreen skeletonScreen;

    /**
     * One request manager bound to this fragment's lifecycle, created in initData and shared with
     * the adapter for image loading.
     */
    private RequestManager glide;

    /**
     * Holds the most recently parsed response; both the first-page path and the load-more observer
     * overwrite it.
     */
    private NewsInformationBean newsInformationBean;

    /**
     * Stays null when the fragment has no arguments bundle, and is passed unchanged to both
     * requests.
     */
    private String type;

    private final int limit = 10;

    /**
     * One-based page number: initDatas resets it to 1 and loadMore raises it before each request.
     */
    private int page = 1;

    /**
     * Matched against an item's content type to decide whether its first cover picture is used as
     * the share picture.
     */
    private static final String CONTENT_TYPE_IMG = "img";

    /**
     * The adapter is given this same list instance, so the fragment changes it in place and then
     * calls notifyDataSetChanged instead of handing over a new list.
     */
    private List<NewsInformationBean.DataBean.ListBean> showData = new ArrayList<>();

    /**
     * Row view and position of the last click, read by onActivityResult to update that row's read
     * count.
     */
    private View clickView;
    private int clickPosition;

    public static MainNewsFragment newInstance() {
        return new MainNewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_rv_has_refresh;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fetched in onAttach so the fragment-scoped ViewModel exists before initData registers
        // observers and sends requests.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        glide = Glide.with(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mainNewsAdapter = new MainNewsAdapter(getContext(), showData, glide);
        mBinding.recyclerView.setAdapter(mainNewsAdapter);

        // 骨架图
        skeletonScreen = Skeleton.bind(mBinding.recyclerView)
                .adapter(mainNewsAdapter)
                .shimmer(true)
                .angle(30)
                .frozen(false)
                .duration(1300)
                .color(R.color.white)
                .count(15)
                .load(R.layout.skeleton_load_list_with_image)
                .show();

        // Load-more does not fire while the list is shorter than the screen, and overscroll drag
        // and bounce are off.
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartRefresh.setEnableOverScrollDrag(false);
        mBinding.smartRefresh.setEnableOverScrollBounce(false);

        // Pull-to-refresh is off, so the list reloads only through initDatas, either on first load
        // or from the error row.
        mBinding.smartRefresh.setEnableRefresh(false);

        mainNewsAdapter.setOnItemClickListener(new MainNewsAdapter.OnDetailItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Map<String, Object> params = new HashMap<>();
                params.put("link", showData.get(position).getUrl());
                params.put("titleName", getString(R.string.information_details));
                params.put("hasShare", true);
                params.put("hasCollect", true);
                params.put("itemId", showData.get(position).getId());
                params.put("itemTitle", showData.get(position).getTitle());
                params.put("type", "information");
                params.put("categoryCode", "news");
                // The share picture is added only when cover pictures exist and the content type
                // equals "img". It is then the first URL, so covers [a, b] give sharePicUrl a.
                if (showData.get(position).getCoverPictures() != null && !StringUtil.isEmpty(showData.get(position).getContentType())
                        && StringUtil.isEqual(showData.get(position).getContentType(), CONTENT_TYPE_IMG)) {
                    List<String> urlList = showData.get(position).getCoverPictures();
                    if (urlList != null && urlList.size() > 0) {
                        params.put("sharePicUrl", urlList.get(0));
                    }
                }
                // Stores the id as visited and restyles the row's three text views at once, so the
                // row looks read without waiting for a rebind.
                DBVisitUtils.insertVisited(showData.get(position).getId());
                TextView tv1 = view.findViewById(R.id.tvInfoOne);
                TextView tv2 = view.findViewById(R.id.tvInfoTwo);
                TextView tv3 = view.findViewById(R.id.tvInfoThree);
                Utils.setVisited(getActivity(), tv1);
                Utils.setVisited(getActivity(), tv2);
                Utils.setVisited(getActivity(), tv3);
                clickView = view;
                clickPosition = position;
            }
        });

        mainNewsAdapter.setOnErrorItemClickListener(new MainNewsAdapter.OnErrorItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The error row restarts loading from page 1.
                initDatas();
            }
        });

        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // Observers are registered before initDatas sends the first request.
        initObserve();
        initDatas();
    }

    private void initObserve() {
        // On success the JSON goes to showData. On failure the error row and the server message
        // are shown.
        commonViewModel.homeNews.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    showData(result);

                } else {
                    // The skeleton is hidden on failure as well; otherwise the placeholder would
                    // stay over the error row.
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                    mainNewsAdapter.setIsNoNet(true);
                    mainNewsAdapter.notifyDataSetChanged();
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        // Each branch ends the load-more gesture, so the footer never stays in its loading state.
        commonViewModel.homeNewsMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    newsInformationBean = GsonHelper.getInstance().convert(result, NewsInformationBean.class);
                    if (newsInformationBean != null && "P00000".equals(newsInformationBean.getCode())) {
                        if (newsInformationBean.getData().getList() != null && newsInformationBean.getData().getList().size() > 0) {
                            // Equal current and total pages mark the end of the feed. With
                            // totalPage 3, currPage 3 shows the no-more-data footer, while
                            // currPage 2 allows another pull.
                            if (newsInformationBean.getData().getTotalPage() == newsInformationBean.getData().getCurrPage()) {
                                mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                mBinding.smartRefresh.finishLoadMore(0);
                            }
                            showData.addAll(newsInformationBean.getData().getList());
                            mainNewsAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page, or a code other than "P00000", ends loading and turns
                            // load-more off entirely.
                            mBinding.smartRefresh.finishLoadMore(0);
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    } else {
                        mBinding.smartRefresh.finishLoadMore(0);
                        mBinding.smartRefresh.setEnableLoadMore(false);
                    }
                } else {
                    // Undoes the increment made in loadMore, so the next pull asks for the same
                    // page again: page 2 becomes 3, the request fails, and page returns to 2.
                    page--;
                    mBinding.smartRefresh.finishLoadMore(false);
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * Clears the list, the error and empty flags, and the page before requesting page 1.
     */
    private void initDatas() {
        showData.clear();
        mainNewsAdapter.setIsNoNet(false);
        mainNewsAdapter.setEmpty(false);
        page = 1;

        commonViewModel.getHomeNews(type, StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborId(getContext())),
                page, limit, "");
    }

    /**
     * Parses the first-page JSON. A null result, a code other than "P00000", or a missing or empty
     * list shows the empty state and disables load-more.
     */
    private void showData(String response) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        newsInformationBean = GsonHelper.getInstance().convert(response, NewsInformationBean.class);
        if (newsInformationBean == null || !"P00000".equals(newsInformationBean.getCode())
                || newsInformationBean.getData().getList() == null || newsInformationBean.getData().getList().isEmpty()) {
            mainNewsAdapter.notifyDataSetChanged();
            mainNewsAdapter.setEmpty(true);
            mBinding.smartRefresh.setEnableLoadMore(false);
        } else {
            showData.clear();
            showData.addAll(newsInformationBean.getData().getList());
            mainNewsAdapter.notifyDataSetChanged();
            // A single-page result disables load-more. Otherwise any no-more-data state left from
            // an earlier load is cleared.
            if (newsInformationBean.getData().getTotalPage() == newsInformationBean.getData().getCurrPage()) {
                mBinding.smartRefresh.setEnableLoadMore(false);
            } else {
                mBinding.smartRefresh.setNoMoreData(false);
            }

            mainNewsAdapter.setEmpty(false);
        }
        // Runs in both branches.
        mBinding.smartRefresh.finishRefresh();
    }

    public void loadMore() {
        // Raised before the request and rolled back if the request fails.
        page++;

        commonViewModel.getHomeNewsMore(type, StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborId(getContext())),
                page, limit, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int tempCount = 0;
        switch (requestCode) {
            // Raises the last clicked item's visitation by one, both in its tvReadCount and in the
            // bean, so a later rebind shows the same number (41 becomes 42).
            case 1001:
                //资讯
                tempCount = showData.get(clickPosition).getVisitation();
                if (null != clickView) {
                    tempCount++;
                    // 回到列表后更新阅读数
                    TextView tvReadCount = clickView.findViewById(R.id.tvReadCount);
                    tvReadCount.setText(String.valueOf(tempCount));
                    showData.get(clickPosition).setVisitation(tempCount);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false only when the adapter's held view holder sits at absolute position 10 or
     * later. A missing adapter or holder counts as true, so position 9 gives true and 10 gives
     * false.
     */
    public boolean getLastItemIsFirst() {
        boolean isFirst = true;
        if (mainNewsAdapter == null) {
            isFirst = true;
        } else {
            if (mainNewsAdapter.getViewHolder() == null) {
                isFirst = true;
            } else {
                if (mainNewsAdapter.getViewHolder().getAbsoluteAdapterPosition() >= 10) {
                    isFirst = false;
                } else {
                    isFirst = true;
                }
            }
        }

        return isFirst;
    }
}
