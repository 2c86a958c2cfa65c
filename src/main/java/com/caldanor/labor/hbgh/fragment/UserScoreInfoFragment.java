/*
 * Shows a user's points records for one chosen month as a paged list, with gained and consumed
 * totals above it. initData sets up the list, a skeleton placeholder and the pull-to-refresh
 * layout, builds the current "YYYY-MM" month, then requests page 1 through IntegralViewModel. Two
 * observers split the work: the first-page result replaces the list and totals, and the load-more
 * result appends records; both compare pages with current to decide whether more can load. The
 * shared page and month fields are reset by pull-to-refresh, the month picker, setRefresh and an
 * EventBus message, all of which restart from page 1.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.DateUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.UserScoreActivity;
import com.caldanor.labor.hbgh.adapter.UserScoreInfoAdapter;
import com.caldanor.labor.hbgh.databinding.FragmentUserScoreInfoBinding;
import com.caldanor.labor.integral.bean.UserScoreRecordBean;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;
import com.caldanor.labor.widget.PickerViewUtils;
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
 * 功能说明：用户积分明细Fragment
 */
public class UserScoreInfoFragment extends AppFragment<UserScoreActivity, FragmentUserScoreInfoBinding> {

    /**
     * Months in a year; the picker's last-year column runs from the current month up to this
     * bound.
     */
    private static final int MOUTH_NUMBER = 12;
    /**
     * Obtained in onAttach so it exists before initData issues the first request and attaches
     * observers; it is scoped to this fragment.
     */
    private IntegralViewModel mViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_score_info;
    }

    /**
     * Page size sent with every request, both first-page and load-more.
     */
    private final int limit = 10;    //请求列表时返回数据数量
    /**
     * 1-based page index shared by both request kinds; load-more increments it before requesting,
     * and every reload path sets it back to 1.
     */
    int page = 1;  //请求列表时的页数参数
    private UserScoreInfoAdapter userScoreInfoAdapter;
    /**
     * Handed to the adapter by reference; both observers change it in place and then call
     * notifyDataSetChanged.
     */
    private List<UserScoreRecordBean.DataBean.RecordsBean> dataBeanList = new ArrayList<>();
    /**
     * thisMonth is 1-based, read once in initData and reused by the picker to bound both year
     * columns.
     */
    private int thisMonth;
    private int thisYear;
    /**
     * Selected month as "YYYY-MM", e.g. "2024-03"; sent as the query filter and split by the
     * picker to find its starting position.
     */
    String month = "";
    /**
     * Picker start positions; as fields they keep the previous values when the current selection
     * matches no offered year.
     */
    private int defaultMonth = 0;
    private int defaultYear = 0;
    private SkeletonScreen skeletonScreen;


    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy so onMessageEvent can reload the list.
        EventBus.getDefault().register(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        userScoreInfoAdapter = new UserScoreInfoAdapter(R.layout.adapter_user_integral_score_bills, dataBeanList);
        mBinding.recyclerView.setAdapter(userScoreInfoAdapter);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Placeholder rows shown on a separate list until the first page result arrives.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_large_image)
                .show();

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the load-more call asks for the next page.
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        thisYear = DateUtils.getThisYear();
        thisMonth = DateUtils.getThisMonth();
        // Single-digit months are padded, e.g. March 2024 gives "2024-03" and the label
        // "2024年03月".
        month = thisYear + "-" + (thisMonth < 10 ? "0" + thisMonth : thisMonth);
        mBinding.tvMonth.setText(thisYear + "年" + (thisMonth < 10 ? "0" + thisMonth : thisMonth) + "月");
        getData();
        initObserve();
        initClick();
    }

    private void initObserve() {
        mViewModel.pointsDetails.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // The skeleton and its list are hidden on every first-page response, success or
                // failure.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                //判断接口是否调用成功
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    // Only a body containing the text "code" is parsed; for any other body this
                    // observer does nothing more.
                    String result = stringDataResult.getResult();
                    //判断返回的对象是否包含code字段
                    if (result.contains("code")) {
                        //转jsonObject
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        //判断返回的code是否等于成功的code（业务成功）
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            // "P00000" is the business success code; hidePageLayout runs before
                            // the records are checked.
                            hidePageLayout();
                            UserScoreRecordBean userScoreRecordBean = GsonHelper.getInstance().convert(result, UserScoreRecordBean.class);
                            //判断是否有数据
                            if (userScoreRecordBean != null && userScoreRecordBean.getData() != null && userScoreRecordBean.getData().getRecords() != null && !userScoreRecordBean.getData().getRecords().isEmpty()) {
                                hidePageLayout();
                                dataBeanList.clear();
                                dataBeanList.addAll(userScoreRecordBean.getData().getRecords());
                                userScoreInfoAdapter.notifyDataSetChanged();
                                // Totals are read from the first record of the page; intValue
                                // truncates, so 12.7 shows as 12.
                                int getScore = new Double(dataBeanList.get(0).getGainScore()).intValue();
                                mBinding.tvGetScore.setText(getScore + " ");
                                int consumeScore = new Double(dataBeanList.get(0).getConsumeScore()).intValue();
                                mBinding.tvConsumeScore.setText(consumeScore + " ");
                                // Equal pages and current means the last page is loaded; e.g.
                                // pages 3 and current 1 keep load-more on and clear any earlier
                                // no-more-data state.
                                if (userScoreRecordBean.getData().getPages() == userScoreRecordBean.getData().getCurrent()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                // No records for the month: the list is cleared, totals are
                                // zeroed, the page layout is shown and load-more is turned off.
                                dataBeanList.clear();
                                userScoreInfoAdapter.notifyDataSetChanged();
                                mBinding.tvGetScore.setText("0 ");
                                mBinding.tvConsumeScore.setText("0 ");
                                showPageLayout();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }

                        } else {
                            //业务返回失败,提示失败消息
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            // After the toast, a business failure is displayed the same way as an
                            // empty month.
                            dataBeanList.clear();
                            userScoreInfoAdapter.notifyDataSetChanged();
                            mBinding.tvGetScore.setText("0 ");
                            mBinding.tvConsumeScore.setText("0 ");
                            showPageLayout();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                        // Ends the refresh spinner on both the business success and business
                        // failure paths.
                        mBinding.smartRefresh.finishRefresh();
                    }
                } else {
                    //提示失败消息
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    // A failed call shows the interface-error layout instead and leaves the
                    // current list items in place.
                    mBinding.tvGetScore.setText("0 ");
                    mBinding.tvConsumeScore.setText("0 ");
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishRefresh();
                }

            }
        });

        mViewModel.pointsDetailsMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                //判断接口是否调用成功
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    //判断返回的对象是否包含code字段
                    if (result.contains("code")) {
                        //转jsonObject
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        //判断返回的code是否等于成功的code（业务成功）
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            // Parses the same bean as the first page but appends records and
                            // leaves the totals unchanged.
                            UserScoreRecordBean userScoreRecordBean = GsonHelper.getInstance().convert(result, UserScoreRecordBean.class);
                            //判断是否有数据
                            if (userScoreRecordBean != null && userScoreRecordBean.getData() != null && userScoreRecordBean.getData().getRecords() != null && !userScoreRecordBean.getData().getRecords().isEmpty()) {
                                dataBeanList.addAll(userScoreRecordBean.getData().getRecords());
                                userScoreInfoAdapter.notifyDataSetChanged();
                                if (userScoreRecordBean.getData().getPages() == userScoreRecordBean.getData().getCurrent()) {
                                    // On the last page the footer switches to no-more-data;
                                    // setRefresh clears that state.
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // An empty or failed load-more turns load-more off; only a later
                                // first-page result with more pages turns it back on.
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            //业务返回失败,提示失败消息
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    //提示失败消息
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }

            }
        });
    }

    //初次下载数据
    final void getData() {
        // Page-1 requests go through getPointsDetails and reach the pointsDetails observer;
        // callers set page before calling.
        mViewModel.getPointsDetails(page, limit, month);
    }

    //加载更多
    private void loadMore() {
        // Later pages use a separate call so their result reaches the appending observer.
        mViewModel.getPointsDetailsMore(page, limit, month);
        }

    /**
     * Public way to reload from page 1; unlike the other reload paths it also clears the
     * no-more-data footer.
     */
    public void setRefresh(){
        page = 1;
        mBinding.smartRefresh.setNoMoreData(false);
        getData();
    }

    private void initClick() {
        mBinding.rlMonth.setOnClickListener(v -> {
            // month is always "YYYY-MM" here, so index 0 is the year and index 1 the padded month.
            String[] split = month.split("-");
            String split1 = split[0];
            String split2 = split[1];
            // This local year is read on each click and shadows the field.
            int thisYear = DateUtils.getThisYear();
            List<Map<String, String>> options1Items = new ArrayList<>();
            Map<String, String> options1Item1 = new HashMap<String, String>();
            // Column one offers exactly last year at index 0 and this year at index 1.
            options1Item1.put("name", (thisYear - 1) + "年");
            options1Item1.put("id", (thisYear - 1) + "");
            options1Items.add(options1Item1);
            Map<String, String> options1Item2 = new HashMap<String, String>();
            options1Item2.put("name", thisYear + "年");
            options1Item2.put("id", thisYear + "");
            options1Items.add(options1Item2);
            // defaultYear becomes the index of the year in the current selection.
            for (int i = 0; i < options1Items.size(); i++) {
                if (options1Items.get(i).get("id").equals(split1)) {
                    defaultYear = i;
                }
            }
            List<List<Map<String, String>>> options2Items = new ArrayList<>();
            for (int i = 0; i < options1Items.size(); i++) {
                List<Map<String, String>> list = new ArrayList<>();
                if (i == defaultYear) {
                    if (i == 0) {
                        // Last year lists the current month through December; with thisMonth 3
                        // that is 3月 to 12月, so selection "…-05" gives j 4 and default index 4 - 2
                        // = 2.
                        for (int j = thisMonth - 1; j < MOUTH_NUMBER; j++) {
                            Map<String, String> str = new HashMap<String, String>();
                            str.put("name", (j + 1) + "月");
                            str.put("id", (j + 1) + "");
                            list.add(str);
                            String s = j + 1 < 10 ? "0" + (j + 1) : (j + 1) + "";
                            if (s.equals(split2)) {
                                // 去年的月份列表从本月开始，默认位置按列表下标计算
                                defaultMonth = j - (thisMonth - 1);
                            }
                        }
                    } else {
                        // This year lists January through the current month, so the list index
                        // equals j.
                        for (int j = 0; j < thisMonth; j++) {
                            Map<String, String> options2Item = new HashMap<String, String>();
                            options2Item.put("name", (j + 1) + "月");
                            options2Item.put("id", (j + 1) + "");
                            list.add(options2Item);
                            String s = j + 1 < 10 ? "0" + (j + 1) : (j + 1) + "";
                            if (s.equals(split2)) {
                                defaultMonth = j;
                            }
                        }
                    }
                } else {
                    // The unselected year's column is built with the same month ranges but without
                    // tracking a default.
                    if (i == 0) {
                        for (int j = thisMonth - 1; j < MOUTH_NUMBER; j++) {
                            Map<String, String> options2Item = new HashMap<String, String>();
                            options2Item.put("name", (j + 1) + "月");
                            options2Item.put("id", (j + 1) + "");
                            list.add(options2Item);
                        }
                    } else {
                        for (int j = 0; j < thisMonth; j++) {
                            Map<String, String> options2Item = new HashMap<String, String>();
                            options2Item.put("name", (j + 1) + "月");
                            options2Item.put("id", (j + 1) + "");
                            list.add(options2Item);
                        }
                    }
                }
                // options2Items is indexed in step with options1Items, one month list per year.
                options2Items.add(list);
            }

            PickerViewUtils.showPickerMapViewHasCancel(getContext(), options1Items, options2Items, null, new PickerViewUtils.OnPickMapListener() {
                @Override
                public void onPickMap(Map<String, String> options1Item, Map<String, String> options2Item, Map<String, String> options3Item) {
                    mBinding.tvMonth.setText(options1Item.get("name") + options2Item.get("name"));
                    // Picker ids are unpadded, so single digits are padded back to keep "YYYY-MM";
                    // year "2024" and month "3" give "2024-03".
                    month = options1Item.get("id") + "-" + (Integer.valueOf(options2Item.get("id")) < 10 ? "0" + options2Item.get("id") : options2Item.get("id"));
                    // A new month always restarts at page 1 and replaces the list through the
                    // first-page observer.
                    page = 1;
                    getData();
                }
            }, new PickerViewUtils.OnPickCancelListener() {
                @Override
                public void onPick() {
                }
            }, defaultYear,defaultMonth,0,"选择日期");
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when this fragment is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            //在界面销毁时反注册
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because the reload leads to view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        //收到刷新消息时重新加载第一页
        String msg = message.getMsg();
        // Only this message text triggers the reload; other messages are ignored, and the selected
        // month is kept.
        if ("30202".equals(msg)) {
            page = 1;
            getData();
        }
    }

}
