/*
 * Shows a paged list of information items and opens each one in a web page. initData reads the
 * intent extras, binds the adapter to the shared showData list, shows a skeleton placeholder and
 * starts the first request. Pull-to-refresh resets page to 1 and calls getData, whose result
 * arrives on homeNews and replaces the list. Load-more increments page and calls loadMore, whose
 * result arrives on homeNewsMore and is appended. Both observers turn load-more off once currPage
 * equals totalPage. An item click records the visit, opens "/web/web" with request code 1001, and
 * onActivityResult raises that row's read count.
 */
package com.caldanor.labor.qa.activity;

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
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.qa.R;
import com.caldanor.labor.qa.adapter.WantSafeguardingRightsAdapter;
import com.caldanor.labor.qa.bean.PsyLawInformationBean;
import com.caldanor.labor.qa.databinding.ActivityPsyLawInformationBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 要维权法律信息列表/新闻动态
 */
public class PsyLawInformationActivity extends AppActivity<ActivityPsyLawInformationBinding> {

    //要维权法律信息列表/新闻动态
    private WantSafeguardingRightsAdapter psyLawInformationAdapter;
    /**
     * Last parsed response, overwritten by both the refresh observer and the load-more observer.
     */
    private PsyLawInformationBean psyLawInformationBean;
    /**
     * The adapter holds this same list instance, and the observers clear or append to it in place
     * before notifyDataSetChanged, so it must never be reassigned.
     */
    private List<PsyLawInformationBean.DataBean.ListBean> showData = new ArrayList<>();
    /**
     * Page size sent with every request. page is 1-based: refresh sets it to 1, and load-more
     * increments it before the request is sent.
     */
    private int limit = 10;
    private int page = 1;


    private String type;
    /**
     * Passed unchanged to both the refresh request and the load-more request.
     */
    private String appCode;
    private String title;


    private RequestManager glide;
    /**
     * clickView and clickPosition are kept across the trip to the web page so onActivityResult can
     * update that row; only the most recent click is remembered.
     */
    private View clickView; //点击的view
    private int clickPosition;   //点击的位置

    /**
     * Covers loadRecyclerView until the first refresh response arrives, whatever that response is.
     */
    private SkeletonScreen skeletonScreen; //骨架屏
    private CommonViewModel commonViewModel;  //公共通用的viewModel

    @Override
    protected int getLayoutId() {
        return R.layout.activity_psy_law_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入参数依赖
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        appCode = getIntent().getStringExtra("appCode");
        title = getIntent().getStringExtra("title");

        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.setLineVisible(true);

        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the showData reference, so later changes to that list show up after
        // a notify call.
        psyLawInformationAdapter = new WantSafeguardingRightsAdapter(mContext, showData, glide);
        mBinding.recyclerView.setAdapter(psyLawInformationAdapter);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The skeleton is bound to a separate loadRecyclerView, which the refresh observer hides
        // and sets to GONE.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_image)
                .show();


        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increment happens before the request, so from page 1 the next call asks for page
                // 2. A failed load-more does not roll it back.
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always asks for page 1, and its observer replaces showData instead of
                // appending to it.
                page = 1;
                getData();
            }
        });
        //点击条目：记录已读并保存点击位置
        psyLawInformationAdapter.setOnItemClickListener(new WantSafeguardingRightsAdapter.OnDetailItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // The adapter position indexes showData directly, so the adapter and this list
                // must stay in the same order.
                String url = showData.get(position).getUrl();
                if (StringUtil.isEmpty(url)) {
                    ToastUtils.show("请检查URL");
                } else {

                    // Extras are gathered in a map and copied into the Postcard below. Each value
                    // must be a Boolean or a String, which is why the id is converted with
                    // String.valueOf.
                    Map<String, Object> params = new HashMap<>();
                    params.put("link", url);
                    params.put("titleName", getString(R.string.information_details));
                    params.put("hasShare", true);
                    params.put("hasCollect", false);
                    params.put("itemId", String.valueOf(showData.get(position).getId()));
                    params.put("itemTitle", showData.get(position).getTitle());
                    params.put("type", "information");
                    // sharePicUrl is added only when the item has at least one cover picture, and
                    // the first picture is used.
                    if (showData.get(position).getCoverPictures() != null) {
                        List<String> coverPictures = showData.get(position).getCoverPictures();
                        if (coverPictures != null && !coverPictures.isEmpty()) {
                            params.put("sharePicUrl", coverPictures.get(0));
                        }
                    }
                    // The visit is stored by item id, and the three text views are restyled at
                    // once so the row looks read without waiting for a rebind.
                    DBVisitUtils.insertVisited(showData.get(position).getId());

                    TextView tvInfoOne = view.findViewById(R.id.tvInfoOne);
                    TextView tvInfoTwo = view.findViewById(R.id.tvInfoTwo);
                    TextView tvInfoThree = view.findViewById(R.id.tvInfoThree);
                    Utils.setVisited(mContext, tvInfoOne);
                    Utils.setVisited(mContext, tvInfoTwo);
                    Utils.setVisited(mContext, tvInfoThree);

                    // Saved before navigating, because the result callback has no other way to
                    // find which row was opened.
                    clickView = view;
                    clickPosition = position;
                    Postcard web = ARouter.getInstance().build("/web/web");
                    // Boolean values go through withBoolean and every other value is cast to
                    // String, so a value of any other type would throw ClassCastException.
                    for (Map.Entry<String, Object> e : params.entrySet()) {
                        if (e.getValue() instanceof Boolean) web.withBoolean(e.getKey(), (Boolean) e.getValue());
                        else web.withString(e.getKey(), (String) e.getValue());
                    }
                    // onActivityResult matches this request code of 1001.
                    web.navigation(PsyLawInformationActivity.this, 1001);
                }

            }
        });

        // Observers are attached and page is reset before the first request is sent.
        initObserve();
        page = 1;
        getData();
    }

    private void initObserve() {
        // 要维权法律信息列表/新闻动态--刷新
        commonViewModel.homeNews.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // The skeleton is dismissed on every refresh response, whether it succeeded or
                // failed.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Only bodies containing "code" are parsed. Any other body just ends the
                    // refresh at the bottom of this method.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        // Both observers treat "P00000" as success; any other code shows the
                        // server msg and the empty page.
                        if (StringUtil.isEqual(code, "P00000")) {
                            hidePageLayout();
                            psyLawInformationBean = GsonHelper.getInstance().convert(result, PsyLawInformationBean.class);
                            if (psyLawInformationBean != null && psyLawInformationBean.getData().getList() != null && !psyLawInformationBean.getData().getList().isEmpty()) {
                                // Refresh replaces the whole list with page 1's items.
                                showData.clear();
                                showData.addAll(psyLawInformationBean.getData().getList());
                                psyLawInformationAdapter.notifyDataSetChanged();

                                // End of data is detected by equality of the two counts. For
                                // example, totalPage 3 and currPage 3 disable load-more. With
                                // currPage 1, load-more is enabled and the no-more flag left by an
                                // earlier load-more is cleared.
                                if (psyLawInformationBean.getData().getTotalPage() == psyLawInformationBean.getData().getCurrPage()) {
                                    //没有更多数据了
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                mBinding.smartRefresh.setEnableLoadMore(false);
                                showPageLayout(R.drawable.icon_empty_apply, "暂无资讯", false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.smartRefresh.setEnableLoadMore(false);
                            showPageLayout(R.drawable.icon_empty_apply, "暂无资讯", false);
                        }
                    }
                } else {
                    // On transport failure an error page is shown and the load-more setting is
                    // left unchanged.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    showInterfaceErrorPageLayout();
                }
                // Reached on every branch, so the refresh spinner always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });

        // 要维权法律信息列表/新闻动态--加载更多
        commonViewModel.homeNewsMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            psyLawInformationBean = GsonHelper.getInstance().convert(result, PsyLawInformationBean.class);
                            if (psyLawInformationBean != null && psyLawInformationBean.getData().getList() != null && !psyLawInformationBean.getData().getList().isEmpty()) {
                                // Load-more appends the new page after the rows already shown.
                                showData.addAll(psyLawInformationBean.getData().getList());
                                psyLawInformationAdapter.notifyDataSetChanged();

                                // The same last-page rule as refresh, but finishing with
                                // no-more-data shows the end footer instead of disabling
                                // load-more.
                                if (psyLawInformationBean.getData().getTotalPage() == psyLawInformationBean.getData().getCurrPage()) {
                                    //没有更多数据了
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // An empty page is treated as the end of the data.
                                mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            // A server error turns load-more off. It is turned back on only by a
                            // successful refresh that is not on the last page.
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    } else {
                        // A body without "code" only stops the loading indicator; the list and the
                        // page number stay as they are.
                        mBinding.smartRefresh.finishLoadMore();
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    // After a failed request, load-more stays off until a refresh turns it back
                    // on.
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    private void getData() {
        // Sends the current page and limit with appCode, the checked labor id passed through
        // isEmptyConvert, and the fixed tag "psy". The answer is posted to homeNews.
        commonViewModel.getHomeNews(appCode, StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborId(mContext)), page, limit, "psy");
    }

    public void loadMore() {
        // Same parameters as getData, but the answer is posted to homeNewsMore, so the load-more
        // observer appends it.
        commonViewModel.getHomeNewsMore(appCode, StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborId(mContext)), page, limit, "psy");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 1001 counts as a visit, because resultCode is not checked. The
        // bounds check guards against the list having shrunk since the click.
        if (requestCode == 1001 && clickPosition < showData.size()) {
            int visitCount = showData.get(clickPosition).getVisitation();
            if (clickView != null) {
                TextView tvReadCount = clickView.findViewById(R.id.tvReadCount);
                // Both the on-screen count and the model are raised, so a rebind keeps the new
                // value. For example, a visitation of 5 shows 6 and is stored as 6.
                tvReadCount.setText(String.valueOf(visitCount + 1));
                showData.get(clickPosition).setVisitation(visitCount + 1);
            }
        }
    }
}
