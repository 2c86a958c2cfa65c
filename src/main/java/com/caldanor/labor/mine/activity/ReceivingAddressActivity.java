/*
 * Lists the user's receiving addresses with pull-to-refresh and a right-swipe delete menu, backed
 * by MyModuleViewModel. getData requests the list, and the addressList observer refills the shared
 * dataBeanList, showing an empty page unless the code is "P00000" and data is non-empty. A swipe
 * delete sends the item's id to getAddressDelete, and a successful delete triggers a refresh.
 * Tapping a row opens ReceivingAddressAddActivity with that row's id; the title's right button
 * opens it without one. An EventBus message "30200" reloads the list, and the subscription lasts
 * from initData to onDestroy.
 */
package com.caldanor.labor.mine.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.adapter.ReceivingAddressAdapter;
import com.caldanor.labor.mine.bean.ReceivingAddressListBean;
import com.caldanor.labor.mine.bean.address.ReceivingAddressDeleteBean;
import com.caldanor.labor.mine.databinding.ActivityReceivingAddressBinding;
import com.caldanor.labor.mine.viewmodel.MyModuleViewModel;
import com.caldanor.labor.widget.ScreenUtils;
import com.caldanor.labor.widget.swipe.OnItemMenuClickListener;
import com.caldanor.labor.widget.swipe.SwipeMenu;
import com.caldanor.labor.widget.swipe.SwipeMenuBridge;
import com.caldanor.labor.widget.swipe.SwipeMenuCreator;
import com.caldanor.labor.widget.swipe.SwipeMenuItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址
 */
public class ReceivingAddressActivity extends AppActivity<ActivityReceivingAddressBinding> {
    private ReceivingAddressAdapter receivingAddressAdapter;
    /**
     * The adapter is built on this same list, so the observer clears and refills it in place and
     * then calls notifyDataSetChanged, rather than assigning a new list.
     */
    private List<ReceivingAddressListBean.DataBean> dataBeanList = new ArrayList<>();
    private MyModuleViewModel myModuleViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiving_address;
    }

    @Override
    protected void initData() {
        // Needed for onMessageEvent to receive events; it is matched by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        mBinding.titleBar.setTitle("收货地址");
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightView().setText("新增地址");
        mBinding.titleBar.getRightView().setTextColor(Color.WHITE);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        myModuleViewModel = new ViewModelProvider(this).get(MyModuleViewModel.class);
        mBinding.smartRefresh.autoRefresh();
        // The whole list comes back in one request, so only pull-to-refresh is offered.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // A 75dp width converted to pixels for the delete item; its height matches the
                // row.
                int size = ScreenUtils.dip2px(mContext, 75.0F);
                SwipeMenuItem delete = new SwipeMenuItem(mContext);
                delete.setText("删除");
                delete.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_f13232));
                delete.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                delete.setWidth(size);
                delete.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // The right menu holds only this item, so any right-menu click is treated as
                // delete.
                rightMenu.addMenuItem(delete);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        receivingAddressAdapter = new ReceivingAddressAdapter(R.layout.adapter_receiving_address, dataBeanList);
        //删除
        mBinding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // -1: 右侧菜单
                if (menuBridge.getDirection() == -1) {
                    menuBridge.closeMenu();
                    // The adapter position is used directly as an index into dataBeanList, the
                    // list backing the adapter.
                    deleteItem(adapterPosition);
                }
            }
        });
        mBinding.recyclerView.setAdapter(receivingAddressAdapter);

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        receivingAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // Only the address id is passed, as a map extra, through startAty.
                map.put("id",dataBeanList.get(position).getId());
                startAty(ReceivingAddressAddActivity.class,map);
            }
        });

        // The request can be sent before observers attach, because LiveData delivers its latest
        // value once the observer becomes active.
        getData();
        initObserver();
    }

    private void initObserver() {
        myModuleViewModel.addressList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    // The list is cleared on any successful transport response, so a non-"P00000"
                    // code also leads to the empty page.
                    dataBeanList.clear();
                    ReceivingAddressListBean bean = GsonHelper.getInstance().convert(stringDataResult.getResult(), ReceivingAddressListBean.class);
                    if (null != bean && "P00000".equals(bean.getCode())) {
                        if (bean.getData() == null || bean.getData().isEmpty()) {
                            showPageLayout(R.drawable.icon_empty_apply, "暂无地址", false);
                        } else {
                            hidePageLayout();
                            dataBeanList.addAll(bean.getData());
                            receivingAddressAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showPageLayout(R.drawable.icon_empty_apply, "暂无地址", false);
                    }
                    // The refresh is finished on both the success and failure paths so the
                    // pull-to-refresh indicator always stops.
                    mBinding.smartRefresh.finishRefresh();
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showPageLayout(R.drawable.icon_empty_apply, "暂无地址", false);
                    mBinding.smartRefresh.finishRefresh();
                }
            }
        });
        myModuleViewModel.addressDelete.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // The reply is parsed twice: as JSON to read msg for the failure toast, and as
                    // ReceivingAddressDeleteBean to check the code.
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    ReceivingAddressDeleteBean bean = GsonHelper.getInstance().convert(result, ReceivingAddressDeleteBean.class);
                    if (null != bean && "P00000".equals(bean.getCode())) {
                        ToastUtils.show("删除成功");
                        // autoRefresh runs the refresh listener, which calls getData, so the list
                        // is reloaded from the server instead of the row being removed locally.
                        mBinding.smartRefresh.autoRefresh();
                    } else {
                        ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.smartRefresh.finishRefresh();
                }
            }
        });
    }

    private void deleteItem(int adapterPosition) {
        // Sends the id of the row at that position; the deletion result arrives through the
        // addressDelete observer.
        myModuleViewModel.getAddressDelete(dataBeanList.get(adapterPosition).getId());
    }

    private void getData() {
        myModuleViewModel.getAddressList();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Opens the add screen with no id.
        startAty(ReceivingAddressAddActivity.class);
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage eb) {
        // Only the message "30200" triggers a reload; every other EbMessage is ignored.
        if ("30200".equals(eb.getMsg())) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The registration check guards the unregister call that ends the subscription opened in
        // initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
