/*
 * Shows a paged list of a user's score records for one chosen month, with gained and consumed
 * totals above it. initData wires the list, a skeleton placeholder and pull-to-refresh, sets month
 * to the current yyyy-MM and requests page 1. The two LiveData observers in initObserve then
 * either replace the list on a fresh load or append to it on load-more. The page, limit and month
 * fields are the shared request state: refresh, the month picker, setRefresh and an EventBus
 * message all reset page to 1 before calling getData, while load-more increments page first.
 */
package com.caldanor.labor.integral.fragment;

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
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.activity.UserScoreActivity;
import com.caldanor.labor.integral.adapter.UserScoreInfoAdapter;
import com.caldanor.labor.integral.bean.UserScoreRecordBean;
import com.caldanor.labor.integral.databinding.FragmentUserScoreInfoBinding;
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

public class UserScoreInfoFragment extends AppFragment<UserScoreActivity, FragmentUserScoreInfoBinding> {

    /**
     * Number of months in a year; used as the upper bound of the previous-year month loops in the
     * picker.
     */
    private static final int MOUTH_NUMBER = 12;

    private IntegralViewModel mViewModel;

    public static UserScoreInfoFragment newInstance() {
        return new UserScoreInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_score_info;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ViewModelProvider(this) scopes the view model to this fragment, so its pointsDetails
        // data is not shared with other fragments of the same activity; creating it in onAttach
        // means it exists before initData uses it.
        mViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
    }

    @Override
    protected void initData() {
        // Registered here and released in onDestroy, so onMessageEvent can trigger reloads for as
        // long as the fragment lives.
        EventBus.getDefault().register(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        userScoreInfoAdapter = new UserScoreInfoAdapter(R.layout.item_score_info, dataBeanList);
        mBinding.recyclerView.setAdapter(userScoreInfoAdapter);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The placeholder list covers loadRecyclerView until the first pointsDetails result
        // arrives; the observer then hides it and removes the view.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_list_with_large_image)
                .show();

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so loadMore asks for the next page of
                // the same month.
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, and its observer replaces the list instead of
                // appending to it.
                page = 1;
                getData();
            }
        });
        thisYear = DateUtils.getThisYear();
        thisMonth = DateUtils.getThisMonth();
        // The month is zero-padded so the request value is yyyy-MM; for example, month 6 in year Y
        // gives "Y-06". The picker later splits this string on "-".
        month = thisYear + "-" + (thisMonth < 10 ? "0" + thisMonth : thisMonth);
        mBinding.tvMonth.setText(thisYear + "年" + (thisMonth < 10 ? "0" + thisMonth : thisMonth) + "月");
        getData();

        // Observers are attached after the first getData call; LiveData hands its latest value to
        // a newly active observer, so a result posted in between still arrives.
        initObserve();
        initClick();
    }

    private void initObserve() {
        mViewModel.pointsDetails.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Runs for the first load and for every refresh, and hides the skeleton and its
                // list whatever the outcome.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Only bodies containing "code" are parsed; any other successful body changes
                    // neither the list nor the refresh state.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            UserScoreRecordBean userScoreRecordBean = GsonHelper.getInstance().convert(result, UserScoreRecordBean.class);
                            // Null or empty records count as an empty month: the list is cleared,
                            // both totals show 0, the base page layout is shown and load-more is
                            // switched off.
                            if (userScoreRecordBean != null &&
                                    userScoreRecordBean.getData() != null &&
                                    userScoreRecordBean.getData().getRecords() != null &&
                                    !userScoreRecordBean.getData().getRecords().isEmpty()) {
                                hidePageLayout();
                                dataBeanList.clear();
                                dataBeanList.addAll(userScoreRecordBean.getData().getRecords());
                                userScoreInfoAdapter.notifyDataSetChanged();
                                // Both totals are read from the first record only and truncated
                                // toward zero by intValue, so 12.9 becomes 12.
                                int gainScore = new Double(dataBeanList.get(0).getGainScore()).intValue();
                                mBinding.tvGetScore.setText("获取积分：" + gainScore);
                                int consumeScore = new Double(dataBeanList.get(0).getConsumeScore()).intValue();
                                mBinding.tvConsumeScore.setText("消费积分：" + consumeScore);
                                // When the current page equals the page count (for example pages 1
                                // and current 1), nothing is left to load and load-more is
                                // switched off. Otherwise load-more is re-enabled and any
                                // no-more-data state left by an earlier load-more is cleared.
                                if (userScoreRecordBean.getData().getPages() ==
                                        userScoreRecordBean.getData().getCurrent()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                dataBeanList.clear();
                                userScoreInfoAdapter.notifyDataSetChanged();
                                mBinding.tvGetScore.setText("获取积分：0");
                                mBinding.tvConsumeScore.setText("消费积分：0");
                                showPageLayout();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            // A body with any other code shows its msg as a toast and resets the
                            // view the same way as an empty month.
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            dataBeanList.clear();
                            userScoreInfoAdapter.notifyDataSetChanged();
                            mBinding.tvGetScore.setText("获取积分：0");
                            mBinding.tvConsumeScore.setText("消费积分：0");
                            showPageLayout();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                        // Ends the pull-to-refresh animation for every parsed body.
                        mBinding.smartRefresh.finishRefresh();
                    }
                } else {
                    // If the request fails, the response message is toasted, the totals are zeroed
                    // and the base error layout is shown.
                    ToastUtils.show(StringUtil.
                            isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.tvGetScore.setText("获取积分：0");
                    mBinding.tvConsumeScore.setText("消费积分：0");
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishRefresh();
                }
            }
        });

        // Handles load-more results. Unlike the refresh observer, it appends to dataBeanList and
        // leaves the totals untouched.
        mViewModel.pointsDetailsMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            UserScoreRecordBean userScoreRecordBean = GsonHelper.getInstance().convert(result, UserScoreRecordBean.class);
                            if (userScoreRecordBean != null &&
                                    userScoreRecordBean.getData() != null &&
                                    userScoreRecordBean.getData().getRecords() != null &&
                                    !userScoreRecordBean.getData().getRecords().isEmpty()) {
                                dataBeanList.addAll(userScoreRecordBean.getData().getRecords());
                                userScoreInfoAdapter.notifyDataSetChanged();
                                if (userScoreRecordBean.getData().getPages() ==
                                        userScoreRecordBean.getData().getCurrent()) {
                                    // Reaching the last page ends loading in the no-more-data
                                    // state, which setRefresh later clears.
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // An empty page stops loading and switches further load-more off.
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.
                            isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    private void getData() {
        // Every page is requested with the fixed limit of 10 and the currently selected month.
        mViewModel.getPointsDetails(page, limit, month);
    }

    private void loadMore() {
        mViewModel.getPointsDetailsMore(page, limit, month);
    }

    /**
     * Public way to reload page 1; clearing the no-more-data flag lets load-more work again after
     * an earlier last page.
     */
    public void setRefresh() {
        page = 1;
        mBinding.smartRefresh.setNoMoreData(false);
        getData();
    }

    private void initClick() {
        mBinding.rlMonth.setOnClickListener(v -> {
            // month holds yyyy-MM here, so index 0 is the year and index 1 the two-digit month.
            String[] split = month.split("-");
            String yearStr = split[0];
            String monthStr = split[1];

            int year = DateUtils.getThisYear();

            // Only the previous year (index 0) and the current year (index 1) are offered.
            List<Map<String, String>> yearList = new ArrayList<>();

            Map<String, String> mapOne = new HashMap<>();
            mapOne.put("name", (year - 1) + "年");
            mapOne.put("id", (year - 1) + "");
            Map<String, String> mapTwo = new HashMap<>();
            mapTwo.put("name", year + "年");
            mapTwo.put("id", year + "");

            yearList.add(mapOne);
            yearList.add(mapTwo);

            // defaultYear becomes the index of the selected year; if neither entry matches, it
            // keeps its earlier value.
            for (int i = 0; i < yearList.size(); i++) {
                if (yearList.get(i).get("id").equals(yearStr)) {
                    defaultYear = i;
                }
            }

            // Holds one month list per year, in yearList order, to fill the picker's second
            // column.
            List<List<Map<String, String>>> mouthListTotal = new ArrayList<>();
            List<Map<String, String>> mouthList;
            for (int i = 0; i < yearList.size(); i++) {
                mouthList = new ArrayList<>();
                if (i == defaultYear) { // 当前选中的年份
                    // The previous year offers months from the current month through 12; with
                    // current month 6 that is 6..12. defaultMonth is the position within this
                    // list, so a selected "09" gives 8 - 5 = 3.
                    if (i == 0) { // 如果当前选中年为当前年的上一年
                        // [x,12] x为当前月
                        for (int j = thisMonth - 1; j < MOUTH_NUMBER; j++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("name", (j + 1) + "月");
                            map.put("id", (j + 1) + "");
                            mouthList.add(map);
                            // Padding to two digits makes the value comparable with monthStr,
                            // which comes from the padded month string.
                            String string = (j + 1) < 10 ? "0" + (j + 1) : String.valueOf((j + 1));
                            if (string.equals(monthStr)) {
                                defaultMonth = j - (thisMonth - 1);
                            }
                        }
                    } else {
                        // 选中年是当前年
                        // eg:当前为 6月 [1,6]
                        for (int j = 0; j < thisMonth; j++) {
                            // The current year offers months 1 through the current month, so the
                            // list index is the month minus 1 and defaultMonth is simply j.
                            Map<String, String> map = new HashMap<>();
                            map.put("name", (j + 1) + "月");
                            map.put("id", (j + 1) + "");
                            mouthList.add(map);
                            String string = (j + 1) < 10 ? "0" + (j + 1) : String.valueOf((j + 1));
                            if (string.equals(monthStr)) {
                                defaultMonth = j;
                            }
                        }
                    }
                } else { // 未选中的年份
                    // Unselected years get the same month ranges but leave defaultMonth alone.
                    if (i == 0) { // 当前年的前一年
                        // [x, 12]
                        for (int j =  thisMonth - 1; j < MOUTH_NUMBER; j++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("name", (j + 1) + "月");
                            map.put("id", (j + 1) + "");
                            mouthList.add(map);
                        }
                    } else { // 当前年
                        // [1, x]
                        for (int j = 0; j < thisMonth; j++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("name", (j + 1) + "月");
                            map.put("id", (j + 1) + "");
                            mouthList.add(map);
                        }
                    }
                }
                mouthListTotal.add(mouthList);
            }
            // defaultYear and defaultMonth preselect the picker's columns; the third column is
            // unused and is passed as null with index 0.
            PickerViewUtils.showPickerMapViewHasCancel(getContext(), yearList, mouthListTotal, null, new PickerViewUtils.OnPickMapListener() {
                @Override
                public void onPickMap(Map<String, String> options1, Map<String, String> options2, Map<String, String> options3) {
                    // A pick shows the year and month labels, rebuilds month as yyyy-MM with
                    // padding (id "3" becomes "03") and reloads from page 1.
                    mBinding.tvMonth.setText(options1.get("name") + options2.get("name"));
                    month = options1.get("id") + "-" + (Integer.valueOf(options2.get("id")) < 10 ? "0" + options2.get("id") : options2.get("id"));
                    page = 1;
                    getData();
                }
            }, new PickerViewUtils.OnPickCancelListener() {
                // Cancelling keeps the current month and list as they are.
                @Override
                public void onPick() {
                }
            }, defaultYear, defaultMonth, 0, "选择日期");
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registration in initData actually happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        // Only this message text triggers a reload from page 1; ThreadMode.MAIN delivers it on the
        // main thread, where the views can be touched.
        if ("30202".equals(message.getMsg())) {
            page = 1;
            getData();
        }
    }

    /**
     * Page size sent with every request.
     */
    private final int limit = 10;
    /**
     * Next page to request: reset to 1 by any reload and incremented by load-more.
     */
    private int page = 1;
    /**
     * Current year and month captured in initData; they bound the month ranges the picker offers.
     */
    private int thisYear;
    private int thisMonth;

    private SkeletonScreen skeletonScreen;

    /**
     * List handed to the adapter; the observers clear or extend it and then call
     * notifyDataSetChanged.
     */
    private List<UserScoreRecordBean.DataBean.RecordsBean> dataBeanList = new ArrayList<>();
    private UserScoreInfoAdapter userScoreInfoAdapter;

    /**
     * Month value sent with the requests and parsed by the picker.
     */
    private String month = ""; // 格式 yyyy-MM
    /**
     * Picker preselection indexes; they persist between picker openings.
     */
    private int defaultMonth = 0; // 选中月份索引
    private int defaultYear = 0; // 0 1

}
