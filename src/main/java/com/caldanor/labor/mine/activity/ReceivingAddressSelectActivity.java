/*
 * Shows the user's delivery addresses in a pull-to-refresh list and lets the user select one,
 * delete one by swiping, open one for editing, and confirm the choice. Each refresh asks
 * MyModuleViewModel for the list. The addressList observer then refills the shared dataBeanList
 * that the adapter renders and marks the default entry selected. Selection is a flag on each bean,
 * so the confirm button scans the list for it. Depending on the "from" extra, confirming either
 * returns the address to the caller in an Intent or sends its id with the "code" extra to the view
 * model, closing only when the reply succeeds.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.adapter.ReceivingAddressSelectAdapter;
import com.caldanor.labor.mine.bean.ReceivingAddressListBean;
import com.caldanor.labor.mine.bean.address.ReceivingAddressBindBean;
import com.caldanor.labor.mine.bean.address.ReceivingAddressDeleteBean;
import com.caldanor.labor.mine.databinding.ActivityReceivingAddressSelectBinding;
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
 * @desc : 收货地址选择
 */
public class ReceivingAddressSelectActivity extends AppActivity<ActivityReceivingAddressSelectBinding> {


  //region 成员变量
  private static final String ORDER_CONFIRM_ACTIVITY = "OrderConfirmActivity";//从商城到订单确认页面

  /**
   * The adapter is built on this same list, so observers mutate it in place and call
   * notifyDataSetChanged rather than replacing it. Positions from click and swipe callbacks index
   * straight into it.
   */
  private List<ReceivingAddressListBean.DataBean> dataBeanList = new ArrayList<>(); //所有地址列表

  private ReceivingAddressSelectAdapter receivingAddressSelectAdapter;//收货地址适配器

  /**
   * Read from the "from" extra. Only when it equals ORDER_CONFIRM_ACTIVITY does confirm hand the
   * address back to the caller instead of saving it through the view model.
   */
  private String from;//来自哪个页面

  /**
   * Read from the "code" extra, defaulting to 0 when absent, and passed unchanged alongside the
   * chosen id to getChooseAddress.
   */
  private Long code = 0L;

  private MyModuleViewModel myModuleViewModel;
  //endregion

  @Override
  protected int getLayoutId() {
    return R.layout.activity_receiving_address_select;
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lets ARouter populate annotated fields from the route extras after the base class has been
    // created.
    ARouter.getInstance().inject(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  protected void initData() {
    // Paired with the guarded unregister in onDestroy, so onMessageEvent receives events only
    // while this screen is alive.
    EventBus.getDefault().register(this);

    myModuleViewModel = new ViewModelProvider(this).get(MyModuleViewModel.class);

    /*TopBar*/
    mBinding.titleBar.getLeftIcon();
    mBinding.titleBar.setTitle("配送至");
    mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
    mBinding.titleBar.getRightView().setText("新增地址");
    mBinding.titleBar.getRightView().setTextColor(Color.WHITE);
    mBinding.titleBar.setLineVisible(true);

    code = getIntent().getLongExtra("code", 0);
    from = getIntent().getStringExtra("from");
    //自动刷新
    mBinding.smartRefresh.autoRefresh();

    // 禁止加载更多
    mBinding.smartRefresh.setEnableLoadMore(false);

    //创建删除按钮
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    receivingAddressSelectAdapter = new ReceivingAddressSelectAdapter(R.layout.adapter_receiving_address_select,
        dataBeanList);
    mBinding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
      @Override
      public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // Every swipe menu item is 75 dip wide, converted by ScreenUtils.dip2px, and the same
        // single delete item is built for each position.
        int width = ScreenUtils.dip2px(mContext, 75);

        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        int height = -1;

        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setText("删除")
            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_f13232))
            .setTextColor(ContextCompat.getColor(mContext, R.color.white))
            .setWidth(width)
            .setHeight(height);
        rightMenu.addMenuItem(deleteItem);
      }
    });

    mBinding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
      @Override
      public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        int direction = menuBridge.getDirection();
        // The creator above adds an item only to the right menu, and -1 is the only direction
        // acted on. The menu is closed before the address at that position is sent for deletion.
        if (direction == -1) {
          //删除item
          menuBridge.closeMenu();
          deleteItem(position);
        }
      }
    });


    mBinding.recyclerView.setAdapter(receivingAddressSelectAdapter);

    //下拉刷新加载
    mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
      }
    });

    //收货地址单选
    receivingAddressSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single choice: every flag is cleared before the tapped one is set, so at most one
        // address is selected when confirm scans the list.
        for (int i = 0; i < dataBeanList.size(); i++) {
          dataBeanList.get(i).setSelected(false);
        }
        dataBeanList.get(position).setSelected(true);
        receivingAddressSelectAdapter.notifyDataSetChanged();
      }
    });

    //跳转地址编辑
    receivingAddressSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Map params = new HashMap();
        // Passes the tapped address's id so the add screen opens that address for editing. The
        // title-bar button opens the same screen without an id.
        params.put("id", dataBeanList.get(position).getId());
        startAty(ReceivingAddressAddActivity.class, params);
      }
    });

    // Observers and the confirm listener are attached only after the adapter exists, because the
    // observers call notifyDataSetChanged on it.
    initObserve();
    initClick();

  }

  private void initObserve() {
    //收货地址列表LiveData监听
    myModuleViewModel.addressList.observe(this, new Observer<DataResult<String>>() {
      @Override
      public void onChanged(DataResult<String> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
          String jsonResult = dataResult.getResult();
          // Only a body that contains "code" and whose code equals "P00000" changes the list; any
          // other successful body shows the empty page, and the refresh is ended in every case.
          if (jsonResult.contains("code")) {
            JSONObject jsonObj = JSONObject.parseObject(jsonResult);
            String code = jsonObj.getString("code");
            if (StringUtil.isEqual(code, "P00000")) {
              hidePageLayout();
              // Old entries are dropped only for a body coded P00000. On any other reply the
              // previous list stays in memory behind the empty page.
              dataBeanList.clear();
              ReceivingAddressListBean receivingAddressListBean = GsonHelper.getInstance().convert(jsonResult, ReceivingAddressListBean.class);
              if (receivingAddressListBean != null && receivingAddressListBean.getData() != null && !receivingAddressListBean.getData().isEmpty()) {
                dataBeanList.addAll(receivingAddressListBean.getData());

                //清空所有选中状态
                for (int i = 0; i < dataBeanList.size(); i++) {
                  dataBeanList.get(i).setSelected(false);
                }

                //仅选中个人默认配送地址
                for (int i = 0; i < dataBeanList.size(); i++) {
                  // The first address with isDefault 1 wins. If none has it, nothing is selected
                  // and confirming will ask the user to pick one.
                  if (dataBeanList.get(i).getIsDefault() == 1) {
                    dataBeanList.get(i).setSelected(true);
                    break;
                  }
                }
                receivingAddressSelectAdapter.notifyDataSetChanged();
              } else {
                showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
              }
            } else {
              showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
              ToastUtils.show(StringUtil.isEmptyConvert(jsonObj.getString("msg")));
            }
          } else {
            showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
          }
          mBinding.smartRefresh.finishRefresh();
        } else {
          // A failed request also ends the refresh, so the pull-down indicator is closed on every
          // path.
          showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
          mBinding.smartRefresh.finishRefresh();
        }
      }
    });

    //收货地址删除LiveData监听
    myModuleViewModel.addressDelete.observe(this, new Observer<DataResult<String>>() {
      @Override
      public void onChanged(DataResult<String> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
          String jsonResult = dataResult.getResult();
          // A successful body without "code" is ignored, with no toast and no reload.
          if (jsonResult.contains("code")) {
            JSONObject jsonObj = JSONObject.parseObject(jsonResult);
            String code = jsonObj.getString("code");
            if (StringUtil.isEqual(code, "P00000")) {
              ReceivingAddressDeleteBean receivingAddressDeleteBean = GsonHelper.getInstance().convert(jsonResult, ReceivingAddressDeleteBean.class);
              if (receivingAddressDeleteBean != null) {
                ToastUtils.show("删除成功");
                // Reloading, instead of removing the row locally, rebuilds dataBeanList and the
                // default selection from the server: onRefresh calls getData, whose reply refills
                // the list.
                mBinding.smartRefresh.autoRefresh();
              }
            } else {
              ToastUtils.show(StringUtil.isEmptyConvert(jsonObj.getString("msg")));
            }
          }
        } else {
          ToastUtils.show(StringUtil.isEmptyConvert(dataResult.getResponseStatus().getResponseMessage()));
        }
      }
    });

    //地址选中LiveData监听
    myModuleViewModel.chooseAddress.observe(this, new Observer<DataResult<String>>() {
      @Override
      public void onChanged(DataResult<String> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
          String jsonResult = dataResult.getResult();
          if (jsonResult.contains("code")) {
            JSONObject jsonObj = JSONObject.parseObject(jsonResult);
            String code = jsonObj.getString("code");
            if (StringUtil.isEqual(code, "P00000")) {
              ReceivingAddressBindBean receivingAddressBindBean = GsonHelper.getInstance().convert(jsonResult, ReceivingAddressBindBean.class);
              if (receivingAddressBindBean != null) {
                // Only a true isData() sets RESULT_OK, with no extras, and closes the screen. A
                // false value or an unparsed body keeps the user here with a failure toast.
                if (receivingAddressBindBean.isData()){
                  ToastUtils.show("保存成功");
                  setResult(RESULT_OK);
                  finishAty();
                }else{
                  ToastUtils.show("保存失败");
                }
              }else{
                ToastUtils.show("保存失败");
              }
            } else {
              ToastUtils.show(StringUtil.isEmptyConvert(jsonObj.getString("msg")));
            }
          }
        } else {
          ToastUtils.show(dataResult.getResponseStatus().getResponseMessage());
        }
      }
    });

  }

  /**
   * 获取收货地址
   */
  private void getData() {
    myModuleViewModel.getAddressList();
  }

  /**
   * 删除item
   *
   * @param position
   */
  private void deleteItem(int position) {

    // Sends the id at the swiped position. The row stays visible until the addressDelete observer
    // triggers a reload.
    myModuleViewModel.getAddressDelete(dataBeanList.get(position).getId());
  }

  @Override
  public void onRightClick(View view) {
    super.onRightClick(view);
    startAty(ReceivingAddressAddActivity.class);
  }

  /**
   * 点击事件
   */
  private void initClick() {

    mBinding.tvConfirm.setOnClickListener(view -> {
      // Any other value of from takes the submitData path, which saves through the view model
      // rather than returning extras.
      if (StringUtil.isEqual(from, ORDER_CONFIRM_ACTIVITY)) {
        submitDataScore();
      } else {
        submitData();
      }
    });
  }

  /**
   * 地址选择后返回订单确认页面
   */
  private void submitDataScore() {
    String chooseDefaultAddress = "";
    String userName = "";
    String userPhone = "";
    // These defaults remain when nothing is selected. The empty-address check below then returns
    // before -1 could be stored.
    Long locationId = -1L;
    //查找当前选中地址
    for (int i = 0; i < dataBeanList.size(); i++) {
      if (dataBeanList.get(i).isSelected()) {
        locationId = dataBeanList.get(i).getId();
        chooseDefaultAddress = dataBeanList.get(i).getAddress();
        userName = dataBeanList.get(i).getUserName();
        userPhone = dataBeanList.get(i).getUserPhone();
        break;
      }
    }

    // This also rejects a selected address whose text is empty, because the test is on the address
    // string, not on whether a match was found.
    if (StringUtil.isEmpty(chooseDefaultAddress)) {
      ToastUtils.show("请选择地址");
      return;
    }

    Intent intent = new Intent();
    intent.putExtra("address", chooseDefaultAddress);
    intent.putExtra("receiverName", userName);
    intent.putExtra("receiverPhone", userPhone);
    // The chosen id is stored through UserInfoManager before the result is set. The caller
    // receives the address, receiverName and receiverPhone extras.
    UserInfoManager.setUserLatestChooseAddress(mContext, locationId);
    setResult(RESULT_OK, intent);
    finishAty();
  }

  /**
   * 地址选择保存
   */
  private void submitData() {
    Long locationId = 0L;
    //查找当前选中地址
    for (int i = 0; i < dataBeanList.size(); i++) {
      if (dataBeanList.get(i).isSelected()) {
        locationId = dataBeanList.get(i).getId();
        break;
      }
    }

    // 0 marks no selection, so a selected address whose id is 0 is rejected too. Otherwise the
    // view model gets the id and code, and the chooseAddress observer decides whether to close.
    if (locationId == 0) {
      ToastUtils.show("请选择地址");
      return;
    }
    myModuleViewModel.getChooseAddress(locationId, code);
  }

  /**
   * EventBus接收信息
   *
   * @param messageEvent
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EbMessage messageEvent) {
    // Only a message whose text is "30200" reloads the list. Calling equals on the literal means a
    // null message text does not throw.
    if ("30200".equals(messageEvent.getMsg())) {
      mBinding.smartRefresh.autoRefresh();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The check avoids calling unregister when registration in initData never happened.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }


}
