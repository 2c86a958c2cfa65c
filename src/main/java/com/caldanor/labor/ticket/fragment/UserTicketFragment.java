/*
 * Shows a paged list of the user's tickets (cards) and opens a detail screen for the tapped one.
 * initData builds the list and a skeleton placeholder, registers the refresh and load-more
 * handlers, attaches the observers and requests page 1. The first-page result replaces the list,
 * and each load-more result is appended to it. The page, tag and record list are shared by the
 * click handler, the request methods and both observers. A confirmed detail screen triggers a
 * pull-to-refresh that reloads from page 1.
 */
package com.caldanor.labor.ticket.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.ticket.R;
import com.caldanor.labor.ticket.activity.UserTicketActivity;
import com.caldanor.labor.ticket.activity.UserTicketDetailsActivity;
import com.caldanor.labor.ticket.adapter.UserTicketAdapter;
import com.caldanor.labor.ticket.bean.MyCardListBean;
import com.caldanor.labor.ticket.databinding.FragmentUserTicketBinding;
import com.caldanor.labor.ticket.viewmodel.TicketViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserTicketFragment extends AppFragment<UserTicketActivity, FragmentUserTicketBinding> {
    /**
     * 1-based page number: reset to 1 before every first-page load and incremented before every
     * load-more request.
     */
    private int page = 1;
    /**
     * Page size passed with every list request.
     */
    private int limit = 10;
    /**
     * Read from the fragment arguments under "tag" and left null if there are none. It goes with
     * every list request and is forwarded to the detail screen.
     */
    private String tag;
    private TicketViewModel ticketViewModel;
    private SkeletonScreen skeletonScreen;
    private UserTicketAdapter userTicketAdapter;
    /**
     * The adapter is built on this same list instance, so it is cleared and filled in place and
     * then notifyDataSetChanged is called; replacing the reference would detach it from the
     * adapter. Item clicks index into it by adapter position.
     */
    private List<MyCardListBean.DataBean.RecordsBean> recordsBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_ticket;
    }

    public static UserTicketFragment newInstance() {
        return new UserTicketFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to this fragment, so the observers in initObserve and the requests in getData and
        // loadMore share one TicketViewModel.
        ticketViewModel = new ViewModelProvider(this).get(TicketViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives recordsBeanList itself, so later changes to that list show up after
        // a notify.
        userTicketAdapter = new UserTicketAdapter(R.layout.fragment_user_card_item, recordsBeanList);
        mBinding.recyclerView.setAdapter(userTicketAdapter);
        // 加载占位
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The skeleton over loadRecyclerView stays until the first-page observer hides it and
        // removes that view.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView).load(R.layout.skeleton_load_pages).show();

        // Builds the extras for the detail screen from the record at position i, plus the tab tag.
        userTicketAdapter.setOnItemClickListener((adapter, view, i) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("tag", tag);
            map.put("id", recordsBeanList.get(i).getId());
            map.put("redeemCode", recordsBeanList.get(i).getRedeemCode());
            map.put("kind", recordsBeanList.get(i).getKind());
            map.put("autoUse", recordsBeanList.get(i).getAutoUse());
            // The request code lets onActivityResult recognise the return from this screen.
            startAtyForResult(UserTicketDetailsActivity.class, CommonCode.ActivityResult.REQUEST_CODE_TICKET_DETAIL, map);
        });

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so loadMore asks for the next page,
                // e.g. 1 becomes 2.
                page++;
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        // The observers are attached before the first request is made.
        initObserve();
        getData();
    }

    private void initObserve() {
        // Handles first-page results, which replace the list instead of appending to it.
        ticketViewModel.couponList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // The placeholder is removed for every result, whether it succeeded or not.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Only bodies containing "code" are parsed; any other body leaves the list and
                    // the refresh state as they are.
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            hidePageLayout();
                            MyCardListBean bean = GsonHelper.getInstance().convert(result, MyCardListBean.class);
                            // A null bean, null records or an empty page falls through to the
                            // empty-state layout and disables load-more.
                            if (bean != null && bean.getData().getRecords() != null && !bean.getData().getRecords().isEmpty()) {
                                recordsBeanList.clear();
                                recordsBeanList.addAll(bean.getData().getRecords());
                                userTicketAdapter.notifyDataSetChanged();
                                // Load-more is allowed only while the current page is below the
                                // total; e.g. pages 3, current 1 keeps it enabled, and pages 1,
                                // current 1 disables it.
                                if (bean.getData().getPages() == bean.getData().getCurrent()) {
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                showPageLayout(R.drawable.icon_empty_card, "暂无卡券");
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            // A rejected code shows the server msg as a toast, then the
                            // empty-state layout.
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_card, "暂无卡券");
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                        mBinding.smartRefresh.finishRefresh();

                    }

                } else {
                    showPageLayout(R.drawable.icon_empty_card, "暂无卡券");
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishRefresh();
                }

            }
        });

        // Handles load-more results, which append to the existing records.
        ticketViewModel.couponListMore.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            hidePageLayout();
                            MyCardListBean bean = GsonHelper.getInstance().convert(result, MyCardListBean.class);
                            // The code is checked again on the parsed bean, and an empty page
                            // counts as the end of the list.
                            if (bean != null && "P00000".equals(bean.getCode()) && bean.getData().getRecords() != null && !bean.getData().getRecords().isEmpty()) {
                                recordsBeanList.addAll(bean.getData().getRecords());
                                userTicketAdapter.notifyDataSetChanged();
                                // Reaching the last page, e.g. current 3 of 3, ends loading with
                                // the no-more-data footer.
                                if (bean.getData().getPages() == bean.getData().getCurrent()) {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }

                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    // A failed request toasts the response message and stops further paging.
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.smartRefresh.setEnableLoadMore(false);
                    mBinding.smartRefresh.finishLoadMore();
                }

            }
        });
    }

    private void getData() {
        // Requests the first page, or whatever page is current, for this tag; the result arrives
        // through couponList.
        ticketViewModel.getCouponList(page, limit, tag);
    }

    private void loadMore() {
        // Requests the current page; the result arrives through couponListMore.
        ticketViewModel.getCouponListMore(page, limit, tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // autoRefresh fires the onRefresh handler, which resets page to 1 and reloads.
        if (resultCode == Activity.RESULT_OK && requestCode == CommonCode.ActivityResult.REQUEST_CODE_TICKET_DETAIL) {
            mBinding.smartRefresh.autoRefresh();
        }
    }

    /**
     * Reloads from page 1 without going through the refresh layout's pull animation.
     */
    public void refresh() {
        page = 1;
        getData();
    }
}
