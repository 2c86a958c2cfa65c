/*
 * Shows a paged list of goods that can be bought with points, with the user's point balance and an
 * optional explanation link. initData sets up the views and fires the first requests through
 * IntegralViewModel. Each result comes back as a JSON string on a LiveData field, and the
 * observers in initObserve parse it and apply it to the views. dataBeanList is shared by the
 * adapter, the item click handler and the two list observers. The page field is written by
 * refresh, load-more and the EventBus handler, and it is read whenever a list request is sent.
 */
package com.caldanor.labor.integral.activity;

import android.content.Intent;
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
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.adapter.ScoreShopGoodsAdapter;
import com.caldanor.labor.integral.bean.MyScoreBean;
import com.caldanor.labor.integral.bean.ShopExplainBean;
import com.caldanor.labor.integral.bean.ShopGoodsListBean;
import com.caldanor.labor.integral.databinding.ActivityScoreShopBinding;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreShopActivity extends AppActivity<ActivityScoreShopBinding> {
    private ImmersionBar immersionBar;
    private IntegralViewModel integralViewModel;
    private ScoreShopGoodsAdapter scoreShopGoodsAdapter;
    /**
     * Handed to the adapter by reference and never reassigned. The observers change it in place
     * and then call notifyDataSetChanged, so the adapter and the click handler always see the same
     * rows.
     */
    private List<ShopGoodsListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private RequestManager glide;
    /**
     * Point balance as text. It starts from the launching intent's score extra and is replaced
     * when the points response arrives.
     */
    private String score;
    /**
     * 1-based page number sent with the next list request. Refresh and the EventBus handler reset
     * it to 1, and load-more adds 1 before asking.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Placeholder rows drawn over loadRecyclerView until the first shopList result arrives.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Last parsed explanation response. The tvRead click handler forwards it only when it is
     * non-null.
     */
    private ShopExplainBean shopExplainBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_shop;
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
        // Registration happens first so a 30202 message is handled for the rest of the activity's
        // life. onDestroy removes it again.
        EventBus.getDefault().register(this);
        // The provider is scoped to this activity, so the same IntegralViewModel and its LiveData
        // fields are returned after a configuration change.
        integralViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(mBinding.tvTitle)
                .navigationBarColor(R.color.theme_color)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
        mBinding.tvTitle.setText("积分礼品");
        score = getIntent().getStringExtra("score");
        // A missing or empty extra shows -- until the points observer replaces it.
        if (StringUtil.isEmpty(score))
            mBinding.tvScore.setText("--");
        else
            mBinding.tvScore.setText(String.valueOf(score));
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives dataBeanList itself, so the observers only need to change that list
        // and notify the adapter.
        scoreShopGoodsAdapter = new ScoreShopGoodsAdapter(R.layout.adapter_score_shop_goods, dataBeanList, glide);
        mBinding.recyclerView.setAdapter(scoreShopGoodsAdapter);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The skeleton sits on a separate RecyclerView. The shopList observer hides it and removes
        // that view on the first result, whether the request succeeded or failed.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_image)
                .show();
        scoreShopGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // The position indexes dataBeanList directly because the adapter shows that same
                // list. Only the goods id is passed on to the detail screen.
                map.put("id", dataBeanList.get(position).getId());
                startAty(GoodsDetailsActivity.class, map);
            }
        });
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent. After the first page, the first
                // load-more asks for page 2 with limit 10.
                page = page + 1;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes through getData, whose observer replaces the rows instead of
                // appending to them.
                page = 1;
                getData();
            }
        });

        // The four requests go out before the observers are attached. LiveData delivers the latest
        // value to an observer when it becomes active, so a result that arrives early is still
        // applied.
        initScore();
        getData();
        initExplain();
        initObserve();
        initClick();
    }

    /**
     * Every observer follows the same shape. A transport failure shows the status message, and a
     * body without the text code is ignored. If the code field differs from P00000 the msg field
     * is shown; if it equals P00000 the body is converted by GsonHelper and applied to the views.
     */
    private void initObserve() {
        integralViewModel.points.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            MyScoreBean bean = GsonHelper.getInstance().convert(result, MyScoreBean.class);
                            // The code is checked again on the converted bean, and only non-null
                            // data replaces score and the label.
                            if (bean != null && "P00000".equals(bean.getCode())) {
                                if (bean.getData() != null) {
                                    score = bean.getData();
                                    if (StringUtil.isEmpty(score))
                                        mBinding.tvScore.setText("--");
                                    else
                                        mBinding.tvScore.setText(String.valueOf(score));
                                    // Posts 30201 after every successful balance update. This
                                    // activity itself reacts only to 30202.
                                    EventBus.getDefault().post(new EbMessage("30201", true));
                                }
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            // The empty page appears only when no goods are listed, so a failed
                            // balance call does not cover a loaded list.
                            if (dataBeanList.isEmpty())
                                showPageLayout(R.drawable.icon_empty_apply, "暂无数据");
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        integralViewModel.shopList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (skeletonScreen != null)
                    skeletonScreen.hide();
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            ShopGoodsListBean bean = GsonHelper.getInstance().convert(result, ShopGoodsListBean.class);
                            // For a null or empty list the old rows stay in dataBeanList and the
                            // empty page is drawn over them. Otherwise the rows are replaced as a
                            // whole.
                            if (bean != null && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                dataBeanList.clear();
                                dataBeanList.addAll(bean.getData().getList());
                                scoreShopGoodsAdapter.notifyDataSetChanged();
                                // pages and pageNum are compared with equals. With pages 3 and
                                // pageNum 1, load-more is enabled and its no-more-data state is
                                // cleared. With pages 1 and pageNum 1, load-more is switched off.
                                if (bean.getData().getPages().equals(bean.getData().getPageNum())) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                showPageLayout(R.drawable.icon_empty_apply, "暂无数据");
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_apply, "暂无数据");
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                }
                // Reached on every path, including bodies without code, so the pull-to-refresh
                // indicator always stops.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        // Handles load-more results and appends them to dataBeanList rather than replacing it.
        integralViewModel.shopMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            ShopGoodsListBean bean = GsonHelper.getInstance().convert(result, ShopGoodsListBean.class);
                            if (bean != null && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                // Appends after the existing rows. For example, page 2 with 10
                                // items on top of 10 rows gives 20 rows.
                                dataBeanList.addAll(bean.getData().getList());
                                scoreShopGoodsAdapter.notifyDataSetChanged();
                                // With pages 3 and pageNum 3, the footer switches to its
                                // no-more-data state.
                                if (bean.getData().getPages().equals(bean.getData().getPageNum())) {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // An empty or missing list on a later page means the end was
                                // reached.
                                mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            // On a server error the load ends and load-more is disabled. The next
                            // refresh turns it back on through the shopList observer when more
                            // pages remain.
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    // A transport failure during load-more also shows the error page, besides
                    // stopping the footer.
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.finishLoadMore();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
            }
        });
        integralViewModel.explain.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            shopExplainBean = GsonHelper.getInstance().convert(result, ShopExplainBean.class);
                            // The read link is shown only when the explanation has a non-empty
                            // desc, which is what ScoreExplainActivity receives.
                            if (shopExplainBean != null && shopExplainBean.getData() != null && !StringUtil.isEmpty(shopExplainBean.getData().getDesc()))
                                mBinding.tvRead.setVisibility(View.VISIBLE);
                            else
                                mBinding.tvRead.setVisibility(View.GONE);
                        } else {
                            // The msg field is shown as it is here, without isEmptyConvert.
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        integralViewModel.amountNum.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            NormalBean normalBean = GsonHelper.getInstance().convert(result, NormalBean.class);
                            if (normalBean != null && "P00000".equals(normalBean.getCode())) {
                                // data is parsed as an integer. For example, "2" shows the ivPoint
                                // marker, while "0" hides it.
                                Integer i=Integer.valueOf(normalBean.getData());
                                if(i>0){
                                    mBinding.ivPoint.setVisibility(View.VISIBLE);
                                }else {
                                    mBinding.ivPoint.setVisibility(View.GONE);
                                }
                            }
                        } else if (dataBeanList.isEmpty()) {
                            showPageLayout(R.drawable.icon_empty_card, "暂无数据");
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * Each of these helpers only sends a request. Its result arrives on the matching LiveData
     * field observed in initObserve.
     */
    private void initScore() {
        integralViewModel.getPoints();
    }

    private void getData() {
        integralViewModel.getShopList(page, limit);
    }

    private void loadMore() {
        // Goes to getShopMoreList so the result lands on shopMoreList, whose observer appends
        // instead of replacing.
        integralViewModel.getShopMoreList(page, limit);
    }

    private void initExplain() {
        integralViewModel.getExplain();
    }

    private void initGetUnread(){
        integralViewModel.getAmountNum();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(view -> finishAty());
        mBinding.llExchange.setOnClickListener(view -> startAty(ExchangeRecordListActivity.class));
        // The parsed explanation is passed as the data extra. Tapping before the explain response
        // arrives does nothing.
        mBinding.tvRead.setOnClickListener(view -> {
            if (shopExplainBean != null) {
                Intent intent = new Intent(mContext, ScoreExplainActivity.class);
                intent.putExtra("data", shopExplainBean);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on the main thread. A 30202 message reloads the balance and the first page, and the
     * shopList observer then replaces the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        if ("30202".equals(message.getMsg())) {
            initScore();
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks registration first, so unregister is called only for a subscriber EventBus still
        // holds.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
