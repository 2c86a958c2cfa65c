/*
 * Shows a paged list of exchange records with pull-to-refresh and load-more. initData sets up the
 * title, the list adapter and a skeleton placeholder, then requests page 1 and registers two
 * observers on the view model. A refresh resets the page counter to 1, and its result replaces the
 * shared list; a load-more raises the counter first, and its result appends to the same list that
 * the adapter displays. Each result is checked for transport success and then for a response code
 * before it is converted into ExchangeListBean, and the page count compared with the current page
 * number decides whether further loading stays enabled.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.databinding.CommonRecyclerviewYesTitleBinding;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.adapter.ExchangeRecordAdapter;
import com.caldanor.labor.integral.bean.ExchangeListBean;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeRecordListActivity extends AppActivity<CommonRecyclerviewYesTitleBinding> {

    private IntegralViewModel integralViewModel;//积分接口模块

    private SkeletonScreen skeletonScreen;//骨架屏幕
    /**
     * Page last requested: reset to 1 on refresh and raised by 1 before each load-more.
     */
    private int page = 1;//初始页
    private int limit = 10;//每页的数量

    private ExchangeRecordAdapter exchangeRecordAdapter;//适配器
    /**
     * Given to the adapter and read by position in the click listener; the observers clear and
     * refill this same instance rather than replacing it.
     */
    private List<ExchangeListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();//列表变量

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview_yes_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter fill any fields annotated for injection from the launching intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void initData() {
        // Scoped to this activity; its exchangeRecord and exchangeRecordMore LiveData carry the
        // results observed in initObserve.
        integralViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);

        mBinding.titleBar.setTitle("兑换记录");
        mBinding.titleBar.setLineVisible(true);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        exchangeRecordAdapter = new ExchangeRecordAdapter(R.layout.adapter_exchange_record_item, dataBeanList);
        mBinding.recyclerView.setAdapter(exchangeRecordAdapter);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The placeholder layout is shown in a second RecyclerView until the first refresh result
        // arrives; that observer then hides both the skeleton and loadRecyclerView.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_pages)
                .show();

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so after the initial page 1 the first load-more asks
                // for page 2, which is records 11 to 20 with limit 10.
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so that the refresh result replaces the list from the start.
                page = 1;
                getData();
            }
        });
        exchangeRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // position indexes dataBeanList directly; the order number is passed to the
                // details screen in a map through startAty.
                map.put("orderNum", dataBeanList.get(position).getOrderNum());
                startAty(ExchangeRecordDetailsActivity.class, map);
            }
        });
        // The first request is made before the observers are registered; LiveData delivers its
        // latest value to a newly added observer, so an earlier result is still received.
        getData();
        initObserve();
    }


    /**
     * 获取数据
     */
    private void getData() {
        // The result is not returned here; it arrives through the exchangeRecord observer.
        integralViewModel.getExchangeRecord(page, limit);
    }

    /**
     * 加载更多
     *
     */

    private void loadMore() {
        // The result arrives through exchangeRecordMore, whose observer appends instead of
        // replacing.
        integralViewModel.getExchangeRecordMore(page, limit);
    }

    private void initObserve() {
        //获取兑换记录
        integralViewModel.exchangeRecord.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Runs for every refresh result, whether it succeeded or not, so the placeholder
                // goes away after the first response.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // The body is parsed only when it contains the text "code"; otherwise none of
                    // the handling below runs.
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        // Only the code P00000 leads to conversion; any other code shows the msg
                        // field as a toast together with the empty page.
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            hidePageLayout();
                            ExchangeListBean bean = GsonHelper.getInstance().convert(result, ExchangeListBean.class);
                            if (bean != null && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                // Cleared first because this is the page-1 result, which replaces
                                // whatever was loaded before.
                                dataBeanList.clear();
                                dataBeanList.addAll(bean.getData().getList());
                                exchangeRecordAdapter.notifyDataSetChanged();

                                // When the current page is the last one, for example pages 1 and
                                // pageNum 1, load-more is turned off; otherwise it is turned on
                                // again and any earlier no-more-data state is cleared.
                                if (bean.getData().getPages().equals(bean.getData().getPageNum())){
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                }else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                                mBinding.smartRefresh.finishRefresh();
                            } else {
                                // A successful response with no records shows the empty
                                // placeholder and turns off load-more.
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
                    // Transport failure: shows the interface error page and stops both the refresh
                    // and load-more.
                    showInterfaceErrorPageLayout(false);
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishRefresh();
                }
            }
        });
        //获取兑换记录加载
        integralViewModel.exchangeRecordMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Unlike the refresh observer, this one leaves the skeleton alone.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            hidePageLayout();
                            ExchangeListBean bean = GsonHelper.getInstance().convert(result, ExchangeListBean.class);
                            if (bean != null && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                // Appended to the existing entries, so after page 1 with 10
                                // records, a page 2 with 10 records makes 20.
                                dataBeanList.addAll(bean.getData().getList());
                                exchangeRecordAdapter.notifyDataSetChanged();

                                // On the last page, for example pages 3 and pageNum 3, the footer
                                // ends in the no-more-data state so no further load-more is
                                // triggered.
                                if (bean.getData().getPages().equals(bean.getData().getPageNum())){
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                }else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                                mBinding.smartRefresh.finishRefresh();
                            } else {
                                // An empty page is treated as the end of the data.
                                mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            mBinding.smartRefresh.finishRefresh();
                            mBinding.smartRefresh.finishLoadMore();
                            // Load-more stays off until a later successful refresh that is not on
                            // the last page turns it back on.
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout(false);
                    // As with an error code, load-more is switched off here, and the error page
                    // replaces the list view.
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }


}
