/*
 * Shows a paged news list with pull-to-refresh and load-more, fed by two LiveData streams of
 * CommonViewModel. homeNews carries page-1 responses that replace the list, and homeNewsMore
 * carries later pages that are appended. initData binds the adapter and the skeleton, wires the
 * listeners, and attaches the observers before the first request so that its result is caught.
 * page holds the last requested page and steps back when a load-more request fails. Tapping an
 * item opens WebLinkActivity with request code 1001 and marks the item visited. On return, that
 * row's visitation count goes up by one.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.NewsInformationBean;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.hbgh.adapter.MainNewsAdapter;
import com.caldanor.labor.hbgh.databinding.IncludeRvNewsBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainNewsFragment extends AppFragment<AppActivity, IncludeRvNewsBinding> {

    private static final String CONTENT_TYPE_IMG = "img";
    private MainNewsAdapter mainNewsAdapter;
    /**
     * Page size sent with every request, for both the first page and later pages.
     */
    private final int limit = 10;
    /**
     * 1-based page. initDatas resets it to 1, loadMore raises it before requesting, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Stays null when there are no arguments or no "type" key; it is passed unchanged to both
     * requests.
     */
    private String type;
    private CommonViewModel commonViewModel;
    /**
     * Row view and position of the last tapped item, kept so that onActivityResult can update that
     * row after the detail screen closes.
     */
    private View clickView;
    private int clickPosition;
    private RequestManager glide;
    private SkeletonScreen skeletonScreen;

    /**
     * Handed to the adapter at creation; this fragment changes it in place and then calls
     * notifyDataSetChanged instead of passing a new list.
     */
    private List<NewsInformationBean.DataBean.ListBean> showData = new ArrayList<>();
    private NewsInformationBean newsInformationBean;

    public MainNewsFragment() {

    }

    public static MainNewsFragment newInstance() {
        MainNewsFragment fragment = new MainNewsFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Obtained in onAttach, scoped to this fragment, so it is ready before initData runs.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_rv_news;
    }


    @Override
    protected void initData() {

        Bundle arg = getArguments();
        if (arg != null) {
            type = arg.getString("type");
        }
        // Glide request manager bound to this fragment's lifecycle and shared with the adapter for
        // image loading.
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mainNewsAdapter = new MainNewsAdapter(getContext(), showData, glide);
        mBinding.recyclerView.setAdapter(mainNewsAdapter);
        // The placeholder rows stay until the first first-page response arrives, successful or
        // not.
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
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时，是否能上拉加载
        mBinding.smartRefresh.setEnableOverScrollDrag(false);//禁止HeadView的拖动弹性效果
        mBinding.smartRefresh.setEnableOverScrollBounce(false);

        mainNewsAdapter.setOnItemClickListener(new MainNewsAdapter.OnDetailItemClickListener() {
            @Override
            public void onItemClick(View view, int positon) {
                // Extras for the detail screen: link, title, share and collect flags, item id and
                // title, plus fixed type and category values.
                Map<String, Object> map = new HashMap<>();
                map.put("link", showData.get(positon).getUrl());
                map.put("titleName", getString(R.string.information_details));
                map.put("hasShare", true);
                map.put("hasCollect", true);
                map.put("itemId", showData.get(positon).getId());
                map.put("itemTitle", showData.get(positon).getTitle());
                map.put("type", "information");
                map.put("categoryCode", "news");


                //分享需要的图片路径
                if (showData.get(positon).getCoverPictures()!=null) {
                    List<String> imgPath = showData.get(positon).getCoverPictures();
                    if (imgPath != null && imgPath.size() > 0) {
                        map.put("sharePicUrl", imgPath.get(0));
                    }
                }

                // Request code 1001 is the one onActivityResult checks for.
                startAtyForResult(WebLinkActivity.class, 1001, map);
                // Records the id as visited, then restyles the row's three info texts right away
                // so the change shows without rebinding the row.
                DBVisitUtils.insertVisited(showData.get(positon).getId());
                TextView tvInfoOne= view.findViewById(R.id.tvInfoOne);
                TextView tvInfoTwo= view.findViewById(R.id.tvInfoTwo);
                TextView tvInfoThree= view.findViewById(R.id.tvInfoThree);
                Utils.setVisited(getActivity(),tvInfoOne);
                Utils.setVisited(getActivity(),tvInfoTwo);
                Utils.setVisited(getActivity(),tvInfoThree);
                clickView =view;
                clickPosition = positon;
            }
        });

        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over from page 1 through the same path as the first load.
                initDatas();
            }
        });

        // Observers go first so that the response to initDatas is received.
        initObserve();
        initDatas();

    }

    private void initObserve() {
        // Clearing earlier observers means a repeated initData does not leave two observers
        // reacting to the same result.
        commonViewModel.homeNews.removeObservers(this);
        commonViewModel.homeNewsMore.removeObservers(this);

        commonViewModel.homeNews.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                // On success showData handles the body; on failure the skeleton is hidden, the
                // refresh is ended and the server message is shown.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String dataResult = stringDataResult.getResult();
                    showData(dataResult);
                } else {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                    mBinding.smartRefresh.finishRefresh();
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        commonViewModel.homeNewsMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String dataResult = stringDataResult.getResult();
                    //加载下一页
                    newsInformationBean = GsonHelper.getInstance().convert(dataResult,
                            NewsInformationBean.class);
                    // A null bean, a code other than "P00000", or a null or empty list is treated
                    // as the end of the data: the footer stops and load-more is switched off.
                    if (newsInformationBean == null ||
                            !"P00000".equals(newsInformationBean.getCode()) ||
                            newsInformationBean.getData().getList() == null
                            || newsInformationBean.getData().getList().size() <= 0) {
                        //无数据不用更新了
                        mBinding.smartRefresh.finishLoadMore(0);
                        mBinding.smartRefresh.setEnableLoadMore(false);
                    } else {
                        // Once currPage equals totalPage (for example page 3 of 3), the footer
                        // switches to its no-more-data state; otherwise it resets for another
                        // pull.
                        if (newsInformationBean.getData().getTotalPage() == newsInformationBean.getData().getCurrPage()) {
                            mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            mBinding.smartRefresh.finishLoadMore(0);
                        }
                        showData.addAll(newsInformationBean.getData().getList());
                        mainNewsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Steps the page back so a retry asks for the same page: if page 2 fails, page
                    // returns to 1 and the next pull requests 2 again.
                    page--;
                    mBinding.smartRefresh.finishLoadMore(false);
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

    }


    private void initDatas() {
        // Clearing before the request leaves the list empty until the page-1 response arrives.
        showData.clear();
        mainNewsAdapter.notifyDataSetChanged();
        page = 1;
        // Same parameters as loadMore, except that the page is fixed at 1 and the result comes
        // through homeNews.
        commonViewModel.getHomeNews(type, StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborId(getContext())), page, limit, "");
    }

    private void showData(String dataResult) {

        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Uses the same validity test as load-more, but a valid list replaces the content instead
        // of adding to it.
        newsInformationBean = GsonHelper.getInstance().convert(dataResult,
                NewsInformationBean.class);
        if (newsInformationBean != null &&
                "P00000".equals(newsInformationBean.getCode()) &&
                newsInformationBean.getData().getList() != null &&
                !newsInformationBean.getData().getList().isEmpty()) {
            showData.clear();
            showData.addAll(newsInformationBean.getData().getList());
            mainNewsAdapter.notifyDataSetChanged();
            // A single-page result turns load-more off. Otherwise setNoMoreData(false) clears any
            // no-more-data state left from paging before this refresh.
            if (newsInformationBean.getData().getTotalPage() == newsInformationBean.getData().getCurrPage()) {
                mBinding.smartRefresh.setEnableLoadMore(false);
            } else {
                mBinding.smartRefresh.setNoMoreData(false);
                mBinding.smartRefresh.setEnableLoadMore(true);
            }

        } else {
            // showData was already cleared by initDatas, so this redraws an empty list.
            mainNewsAdapter.notifyDataSetChanged();
            mBinding.smartRefresh.setEnableLoadMore(false);
        }
        // Runs in both branches, so the refresh header always closes.
        mBinding.smartRefresh.finishRefresh();//直接收起

    }

    /**
     * Only raises the page and sends the request; the list changes when homeNewsMore delivers the
     * result.
     */
    public void loadMore() {
        page++;
        commonViewModel.getHomeNewsMore(type, StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborId(getContext())), page, limit, "");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when returning from the detail screen, whatever the result code.
        if(requestCode == 1001){
            // Takes the stored count of the tapped item and adds one, for example 41 becomes 42.
            // The new value is written both to the row's tvReadCount and to the item, so a later
            // rebind shows the same number.
            int readCount = showData.get(clickPosition).getVisitation();
            if (clickView != null) {
                TextView tvReadCount = clickView.findViewById(R.id.tvReadCount);
                tvReadCount.setText(String.valueOf(++readCount));
                showData.get(clickPosition).setVisitation(readCount);
            }
        }
    }


}
