/*
 * Shows a pull-to-refresh list of positions fetched through PositionsViewModel, filtered by a type
 * and a search name from the fragment arguments and by the parent's stored coordinates. initData
 * reads the arguments and binds the adapter to the shared dataBeanList. It then registers both
 * observers and issues the first getData call, and each pull-down repeats that call. The list
 * observer parses the JSON string reply and treats code "P00000" as success; on page 1 it replaces
 * the list, on other pages it appends. Tapping an item of type "love_station" requests that item's
 * detail, which the second observer parses.
 */
package com.caldanor.labor.hbgh.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.adapter.PositionListAdapter;
import com.caldanor.labor.hbgh.bean.PositionLoveStationBean;
import com.caldanor.labor.hbgh.bean.PositionsBean;
import com.caldanor.labor.hbgh.databinding.FragmentPositionsChildBinding;
import com.caldanor.labor.position.viewmodel.PositionsViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PositionChildFragment extends AppFragment<AppActivity, FragmentPositionsChildBinding> {

    /**
     * Backing list shared by reference with the adapter, so every change here must be followed by
     * a notify call to reach the screen.
     */
    private List<PositionsBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private PositionListAdapter positionListAdapter;
    /**
     * Type filter sent with each list request; item taps overwrite it with the tapped item's type,
     * so later refreshes send that value.
     */
    private String type = "";
    private PositionsViewModel positionsViewModel;
    /**
     * Not changed anywhere in this class, so it stays 1 and every successful response replaces the
     * list instead of appending to it.
     */
    private int page = 1;
    private int pageSize = 100;
    private String searchName = "";

    /**
     * Last tapped item, assigned in the click listener.
     */
    private PositionsBean.DataBean.ListBean positionsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_positions_child;
    }

    @Override
    protected void initData() {
        //初始化ViewModel
        positionsViewModel = new ViewModelProvider(this).get(PositionsViewModel.class);
        // Without arguments, both filters keep their empty-string defaults.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            searchName= getArguments().getString("searchName");
        }

        mBinding.rvPositionList.setLayoutManager(new LinearLayoutManager(getContext()));
        positionListAdapter = new PositionListAdapter(R.layout.adapter_position_list, dataBeanList);

        positionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter displays dataBeanList directly, so the click position indexes the
                // same list.
                positionsBean = dataBeanList.get(position);
                type = positionsBean.getPType();

                if (type.equals("love_station")) {
                    //舍弃爱心驿站实体数据，调用接口拉取数据
                    positionsViewModel.getPositionsDetail(dataBeanList.get(position).getPCode());
                }

            }
        });

        mBinding.rvPositionList.setAdapter(positionListAdapter);

        initObserve();

        // Only pull-down refresh reloads the list; the load-more gesture is switched off.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any empty or error page left by the previous response before asking
                // again.
                hidePageLayout();
                getData();
            }
        });

        getData();

    }

    private void initObserve() {

        positionsViewModel.positionsList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Stopping the refresh first ends the spinner on every outcome, including replies
                // that are ignored.
                mBinding.smartRefresh.finishRefresh();

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String reuslt = stringDataResult.getResult();

                    // Bodies without "code" are skipped, leaving the current list as it is.
                    if (reuslt.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(reuslt);

                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {

                            hidePageLayout();

                            PositionsBean bean = GsonHelper.getInstance().convert(reuslt, PositionsBean.class);

                            // An empty page falls to the else branch, which clears on page 1 and
                            // shows the server message.
                            if (bean != null && bean.getData() != null && bean.getData().getList().size() > 0) {
                                List<PositionsBean.DataBean.ListBean> listBeanList = bean.getData().getList();

                                if (page == 1) {
                                    dataBeanList.clear();
                                }

                                dataBeanList.addAll(listBeanList);
                                positionListAdapter.notifyDataSetChanged();

                                // E.g. pageNum 1, pageSize 100, total 250 gives 100 < 250, so more
                                // data remains; pageNum 3 gives 300 ≥ 250, which marks the end.
                                if (bean.getData().getPageNum() * bean.getData().getPageSize() < bean.getData().getTotal()) {
                                    mBinding.smartRefresh.finishLoadMore();
                                } else {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                }

                                for (PositionsBean.DataBean.ListBean dataBean : dataBeanList) {
                                    try {
                                        LatLng latLng = new LatLng(Double.parseDouble(dataBean.getLat()), Double.parseDouble(dataBean.getLng()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                if (page == 1) {
                                    dataBeanList.clear();
                                }

                                positionListAdapter.notifyDataSetChanged();
                                ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                                mBinding.smartRefresh.finishLoadMore();
                            }

                        } else {
                            // A non-success code empties the list on page 1 and toasts the
                            // server's msg, or an empty string when that is missing.
                            if (page == 1) {
                                dataBeanList.clear();
                            }

                            positionListAdapter.notifyDataSetChanged();
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    }

                } else {
                    // A failed request empties the list whatever the page and shows the response
                    // status message.
                    dataBeanList.clear();
                    positionListAdapter.notifyDataSetChanged();
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.smartRefresh.finishLoadMore();
                }

            }
        });

        //岗位详情
        positionsViewModel.positionsDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String reuslt = stringDataResult.getResult();

                    if (reuslt.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(reuslt);

                        // Only a "P00000" reply is converted to PositionLoveStationBean; other
                        // codes just toast the message.
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {

                            PositionLoveStationBean bean = GsonHelper.getInstance().convert(reuslt, PositionLoveStationBean.class);

                            if (bean != null && bean.getData() != null) {
                                bean.getData();
                            }

                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                        }
                    }

                } else {
                    // Transport-level failure of the detail request shows its status message and
                    // leaves the list untouched.
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }

            }
        });

    }


    /**
     * 获取岗位列表
     */
    private void getData() {
        String orderBy = "";

        // Longitude is passed before latitude, both read from the parent record in
        // UserInfoManager.
        positionsViewModel.getPositionsList(page, orderBy, searchName, type, UserInfoManager.getParentLon(getContext()),UserInfoManager.getParentLat(getContext()));
    }
}
