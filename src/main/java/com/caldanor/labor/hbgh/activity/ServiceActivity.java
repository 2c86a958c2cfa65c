/*
 * Shows a screen of app shortcuts in four grids: the user's own list, capped at seven entries, and
 * three catalog sections for common, work assistant and nearby apps. At start the lists are built
 * from a cached JSON response, or fetched through CommonViewModel when nothing is cached. The
 * allModuleData observer parses, caches and rebuilds them the same way. A per-item state string
 * drives editing: the title-bar right button toggles edit mode, in which own entries can be
 * dragged or removed and catalog entries added. Leaving edit mode sends the ordered app codes back
 * through the view model, and EventBus messages reset edit mode and reload.
 */
package com.caldanor.labor.hbgh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.adapter.MainAllModuleAdapter;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.HbAppRouter;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityServiceBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务
 */
public class ServiceActivity extends AppActivity<ActivityServiceBinding> {
    /**
     * Activity reference passed to HbAppRouter.startPage from the anonymous click listeners, where
     * this would refer to the listener object instead of the activity.
     */
    private FragmentActivity self = this;
    /**
     * Group ids that initMyAppMenu and initCommonAndNearbyAppMenu write into beans (1 common, 2
     * nearby, 3 work assistant). The removal handler compares an entry's group id against these to
     * find which catalog section gets its add option back.
     */
    private static final int MENU_COMMON_VALUE = 1;// 常用应用
    private static final int MENU_NEARBY_VALUE = 2;// 附近服务
    private static final int MENU_WORK_ASSISTANT_VALUE = 3;// 工作助手
    /**
     * Cap on the user's own list, applied in two places. A catalog add is refused once the list
     * holds 7, and on load initMyAppMenu keeps only the first 7 server entries, so 9 returned
     * entries show as the first 7.
     */
    private static final int MENU_NUMBER_MAX = 7;
    private CommonViewModel commonViewModel;
    /**
     * State values carried on every bean: "1" marks an own-list entry that the operation icon may
     * remove, "2" marks a catalog entry that may be added, and "0" disables both. Outside edit
     * mode every bean is "0".
     */
    private static final String STATE_ONE = "1";// 正在编辑
    private static final String STATE_TWO = "2";
    /**
     * One Glide request manager tied to this activity, shared by all four adapters for loading
     * icons.
     */
    private RequestManager glide;
    private MainAllModuleAdapter myAllModuleAdapter;
    /**
     * Backing list of the user's own grid. Like the three catalog lists below, it is never
     * reassigned. It is only changed in place (clear, add, remove, swap), and each change is
     * followed by a notify call on the matching adapter.
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> myMenuBeanList = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    /**
     * True between two presses of the title-bar right button. It enables dragging and blocks item
     * navigation, and onMessageEvent sets it back to false.
     */
    private boolean editState = false;// 编辑状态
    private MainAllModuleAdapter commonModuleAdapter;
    private List<MainFragmentBean.DataBean.CommonAppModBean> commonMenuBeanList = new ArrayList<>();
    private MainAllModuleAdapter workAssistantModuleAdapter;
    private List<MainFragmentBean.DataBean.CommonAppModBean> workAssistantMenuBeanList = new ArrayList<>();
    private MainAllModuleAdapter nearbyModuleAdapter;
    private List<MainFragmentBean.DataBean.CommonAppModBean> nearbyMenuBeanList = new ArrayList<>();
    List<MainFragmentBean.DataBean.CommonAppModBean> myModSearch = new ArrayList<>();
    List<MainFragmentBean.DataBean.CommonAppModBean> commonModSearch = new ArrayList<>();
    List<MainFragmentBean.DataBean.CommonAppModBean> workAssistantModSearch = new ArrayList<>();
    List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModSearch = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter fill any route-annotated fields of this activity once the base onCreate has
        // run.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initData() {

        // View model scoped to this activity; both observers in initObserve attach to it, so it
        // must be created before initObserve runs.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("服务");
        mBinding.titleBar.setLineVisible(false);
        // 初始化Glide
        glide = Glide.with(this);
        // EventBus订阅
        EventBus.getDefault().register(this);
        // 接口监听回调
        initObserve();
        // Only a logged-in user sees the edit button and the llMine container; onMessageEvent
        // repeats the same check when message 31001 arrives.
        if (UserInfoManager.getLoginState(mContext)){
            mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
            mBinding.llMine.setVisibility(View.VISIBLE);
        }else {
            mBinding.titleBar.getRightView().setVisibility(View.GONE);
            mBinding.llMine.setVisibility(View.GONE);
        }
        // 从SP中取数据，如果没有，给个默认值
        String myName = (String) SPUtils.get(mContext, "MODULE", "MODULE_MINE_MENU_NAME", "首页应用");
        // Each section title comes from stored preferences, and the literal text is used when
        // nothing has been stored under that key.
        String commonName = (String) SPUtils.get(mContext, "MODULE", "MODULE_COMMON_MENU_NAME", "全部应用");
        mBinding.tvCommonTitle.setText(commonName);
        String workAssistantName = (String) SPUtils.get(mContext, "MODULE", "MODULE_WORK_ASSISTANT_MENU_NAME", "工作助手");
        mBinding.tvWorkAssistantTitle.setText(workAssistantName);
        String nearByName = (String) SPUtils.get(mContext, "MODULE", "MODULE_NEARBY_MENU_NAME", "附近服务");
        mBinding.tvNearbyTitle.setText(nearByName);

        // 我的应用
        mBinding.recyclerViewMyModule.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter is built on myMenuBeanList itself, so the drag callback and the add and
        // remove handlers edit that list and then notify this adapter.
        myAllModuleAdapter = new MainAllModuleAdapter(R.layout.adapter_main_all_module, myMenuBeanList, glide);
        mBinding.recyclerViewMyModule.setAdapter(myAllModuleAdapter);
        //创建并设置Callback
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Scratch fields that every getMovementFlags call overwrites before returning them.
            int dragFlags, swipeFlags;

            //MovementFlags关联了swipe和drag的标识方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Outside edit mode both flag sets are 0, so a long press starts no drag at all.
                if (editState) {
                    // The layout manager set just above is a GridLayoutManager, so in edit mode
                    // items may move in all four directions; the vertical-only branch would apply
                    // only to a linear list.
                    if (mBinding.recyclerViewMyModule.getLayoutManager() instanceof GridLayoutManager) {
                        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    } else {
                        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    }
                } else {
                    dragFlags = 0;
                }
                // Swiping is never enabled, so onSwiped is not reached and entries can only be
                // removed through the operation icon.
                swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            //当长按选中item的时候
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Clears any background left on the item once the drag ends; 0 is a fully
                // transparent colour.
                viewHolder.itemView.setBackgroundColor(0);
            }

            //拖拽的时候回调
            //dragged 和 target 移动的item  和目标的item  拖拽走后数据交换
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder target) {
                // Moves the dragged entry to the target slot with a run of adjacent swaps, which
                // shifts the entries in between by one place. Example, list A,B,C,D dragged from 1
                // to 3: swap(1,2) gives A,C,B,D, then swap(2,3) gives A,C,D,B.
                int fromPosition = dragged.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(myMenuBeanList, i, i + 1);
                    }
                } else {
                    // Dragging toward the start walks the other way. From 3 to 1 on A,B,C,D:
                    // swap(3,2) gives A,B,D,C, then swap(2,1) gives A,D,B,C.
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(myMenuBeanList, i, i - 1);
                    }
                }
                //dragged和target的位置交换
                myAllModuleAdapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true accepts the move, so ItemTouchHelper keeps tracking the view at
                // its new slot. The new order reaches the server only when edit mode ends and
                // doSubmit runs.
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press always starts a drag attempt; getMovementFlags alone decides
                // whether anything may move.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        //给RecyclerView添加ItemTouchHelper实现拖动功能
        mItemTouchHelper.attachToRecyclerView(mBinding.recyclerViewMyModule);

        // 全部应用—常用应用列表
        mBinding.recyclerViewCommonModule.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Catalog grid for common apps, built on commonMenuBeanList so that its add handler and
        // the own-list removal handler can both change it in place.
        commonModuleAdapter = new MainAllModuleAdapter(R.layout.adapter_main_all_module, commonMenuBeanList, glide);
        // Tapping a catalog entry opens its page through HbAppRouter only outside edit mode;
        // during editing a toast asks the user to finish editing first.
        commonModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!editState) {
                    HbAppRouter.getInstance().startPage(self, commonMenuBeanList.get(position));
                } else {
                    ToastUtils.show("请先结束编辑状态");
                }
            }
        });
        commonModuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Adds a catalog entry to the own list. Only entries in state "2" react, and
                // onRightClick gives that state only to entries the user does not already own.
                // Outside edit mode every entry is "0", so a tap here does nothing.
                if (STATE_TWO.equals(commonMenuBeanList.get(position).getState())) {
                    // With 7 own entries already present, the toast is shown and neither list
                    // changes.
                    if (myMenuBeanList.size() >= MENU_NUMBER_MAX) {
                        ToastUtils.show("首页应用区最多添加7个应用，超出的部分请先移除后再添加");
                        return;
                    }
                    MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = commonMenuBeanList.get(position);
                    // A field-by-field copy goes into the own list, so later state changes on the
                    // own entry leave the catalog bean alone and vice versa. The group name and id
                    // copied here are what the remove handler uses to find this section again.
                    MainFragmentBean.DataBean.CommonAppModBean commonAppModBeanNew = new MainFragmentBean.DataBean.CommonAppModBean();
                    commonAppModBeanNew.setModuleCode(commonAppModBean.getModuleCode());
                    commonAppModBeanNew.setAppCode(commonAppModBean.getAppCode());
                    commonAppModBeanNew.setAppName(commonAppModBean.getAppName());
                    commonAppModBeanNew.setNameColor(commonAppModBean.getNameColor());
                    commonAppModBeanNew.setAppNameEng(commonAppModBean.getAppNameEng());
                    commonAppModBeanNew.setType(commonAppModBean.getType());
                    commonAppModBeanNew.setAppLink(commonAppModBean.getAppLink());
                    commonAppModBeanNew.setLogo(commonAppModBean.getLogo());
                    commonAppModBeanNew.setScope(commonAppModBean.getScope());
                    commonAppModBeanNew.setNeedTitle(commonAppModBean.getNeedTitle());
                    commonAppModBeanNew.setSeqNo(commonAppModBean.getSeqNo());
                    commonAppModBeanNew.setIsTest(commonAppModBean.getIsTest());
                    commonAppModBeanNew.setPosterApp(commonAppModBean.getPosterApp());
                    commonAppModBeanNew.setShowDifferentRed(commonAppModBean.isShowDifferentRed());
                    // The copy gets state "1" so its operation icon can remove it again within the
                    // same edit session.
                    commonAppModBeanNew.setState(STATE_ONE);
                    commonAppModBeanNew.setGroupName(commonAppModBean.getGroupName());
                    commonAppModBeanNew.setGroupId(commonAppModBean.getGroupId());
                    myMenuBeanList.add(commonAppModBeanNew);
                    // Setting the source to "0" stops the same entry being added twice; removing
                    // the copy sets it back to "2".
                    commonAppModBean.setState("0");
                    // Both grids changed, so both are redrawn.
                    myAllModuleAdapter.notifyDataSetChanged();
                    commonModuleAdapter.notifyDataSetChanged();
                }
            }
        });
        // The adapter is attached only after its listeners are set, so the first taps already
        // reach them.
        mBinding.recyclerViewCommonModule.setAdapter(commonModuleAdapter);
        // 全部应用—工作助手列表
        mBinding.recyclerViewWorkAssistantModule.setLayoutManager(new GridLayoutManager(mContext, 4));
        workAssistantModuleAdapter = new MainAllModuleAdapter(R.layout.adapter_main_all_module, workAssistantMenuBeanList, glide);
        workAssistantModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!editState) {
                    HbAppRouter.getInstance().startPage(self, workAssistantMenuBeanList.get(position));
                } else {
                    ToastUtils.show("请先结束编辑状态");
                }
            }
        });
        workAssistantModuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same add flow as the common section, but reading from and redrawing the work
                // assistant list; a refused add at 7 entries again leaves both lists unchanged.
                if (STATE_TWO.equals(workAssistantMenuBeanList.get(position).getState())) {
                    if (myMenuBeanList.size() >= MENU_NUMBER_MAX) {
                        ToastUtils.show("首页应用区最多添加7个应用，超出的部分请先移除后再添加");
                        return;
                    }
                    MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = workAssistantMenuBeanList.get(position);
                    MainFragmentBean.DataBean.CommonAppModBean commonAppModBeanNew = new MainFragmentBean.DataBean.CommonAppModBean();
                    commonAppModBeanNew.setModuleCode(commonAppModBean.getModuleCode());
                    commonAppModBeanNew.setAppCode(commonAppModBean.getAppCode());
                    commonAppModBeanNew.setAppName(commonAppModBean.getAppName());
                    commonAppModBeanNew.setNameColor(commonAppModBean.getNameColor());
                    commonAppModBeanNew.setAppNameEng(commonAppModBean.getAppNameEng());
                    commonAppModBeanNew.setType(commonAppModBean.getType());
                    commonAppModBeanNew.setAppLink(commonAppModBean.getAppLink());
                    commonAppModBeanNew.setLogo(commonAppModBean.getLogo());
                    commonAppModBeanNew.setScope(commonAppModBean.getScope());
                    commonAppModBeanNew.setNeedTitle(commonAppModBean.getNeedTitle());
                    commonAppModBeanNew.setSeqNo(commonAppModBean.getSeqNo());
                    commonAppModBeanNew.setIsTest(commonAppModBean.getIsTest());
                    commonAppModBeanNew.setPosterApp(commonAppModBean.getPosterApp());
                    commonAppModBeanNew.setShowDifferentRed(commonAppModBean.isShowDifferentRed());
                    commonAppModBeanNew.setState(STATE_ONE);
                    commonAppModBeanNew.setGroupName(commonAppModBean.getGroupName());
                    commonAppModBeanNew.setGroupId(commonAppModBean.getGroupId());
                    myMenuBeanList.add(commonAppModBeanNew);
                    // Source entry locked at "0" until the own copy is removed again.
                    commonAppModBean.setState("0");
                    myAllModuleAdapter.notifyDataSetChanged();
                    workAssistantModuleAdapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.recyclerViewWorkAssistantModule.setAdapter(workAssistantModuleAdapter);
        // 附近服务列表
        mBinding.recyclerViewNearbyModule.setLayoutManager(new GridLayoutManager(mContext, 4));
        nearbyModuleAdapter = new MainAllModuleAdapter(R.layout.adapter_main_all_module, nearbyMenuBeanList, glide);
        nearbyModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!editState) {
                    HbAppRouter.getInstance().startPage(self, nearbyMenuBeanList.get(position));
                } else {
                    ToastUtils.show("请先结束编辑状态");
                }
            }
        });
        nearbyModuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same add flow for the nearby list. The copy carries the nearby group id 2 set by
                // initCommonAndNearbyAppMenu, which later routes its removal back to this list.
                if (STATE_TWO.equals(nearbyMenuBeanList.get(position).getState())) {
                    if (myMenuBeanList.size() >= MENU_NUMBER_MAX) {
                        ToastUtils.show("首页应用区最多添加7个应用，超出的部分请先移除后再添加");
                        return;
                    }
                    MainFragmentBean.DataBean.CommonAppModBean nearbyAppModBean = nearbyMenuBeanList.get(position);
                    MainFragmentBean.DataBean.CommonAppModBean commonAppModBeanNew = new MainFragmentBean.DataBean.CommonAppModBean();
                    commonAppModBeanNew.setModuleCode(nearbyAppModBean.getModuleCode());
                    commonAppModBeanNew.setAppCode(nearbyAppModBean.getAppCode());
                    commonAppModBeanNew.setAppName(nearbyAppModBean.getAppName());
                    commonAppModBeanNew.setNameColor(nearbyAppModBean.getNameColor());
                    commonAppModBeanNew.setAppNameEng(nearbyAppModBean.getAppNameEng());
                    commonAppModBeanNew.setType(nearbyAppModBean.getType());
                    commonAppModBeanNew.setAppLink(nearbyAppModBean.getAppLink());
                    commonAppModBeanNew.setLogo(nearbyAppModBean.getLogo());
                    commonAppModBeanNew.setScope(nearbyAppModBean.getScope());
                    commonAppModBeanNew.setNeedTitle(nearbyAppModBean.getNeedTitle());
                    commonAppModBeanNew.setSeqNo(nearbyAppModBean.getSeqNo());
                    commonAppModBeanNew.setIsTest(nearbyAppModBean.getIsTest());
                    commonAppModBeanNew.setPosterApp(nearbyAppModBean.getPosterApp());
                    commonAppModBeanNew.setShowDifferentRed(nearbyAppModBean.isShowDifferentRed());
                    commonAppModBeanNew.setState(STATE_ONE);
                    commonAppModBeanNew.setGroupName(nearbyAppModBean.getGroupName());
                    commonAppModBeanNew.setGroupId(nearbyAppModBean.getGroupId());
                    myMenuBeanList.add(commonAppModBeanNew);
                    nearbyAppModBean.setState("0");
                    myAllModuleAdapter.notifyDataSetChanged();
                    nearbyModuleAdapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.recyclerViewNearbyModule.setAdapter(nearbyModuleAdapter);
        // 请求历史数据，有就直接显示，没有就获取数据
        String moduleHistory = (String) SPUtils.get(mContext, "APP_HISTORY_MODULE_DATA", "");
        initModuleData(moduleHistory);


        // 点击我的应用的模块进行相关跳转
        myAllModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!editState) {
                    HbAppRouter.getInstance().startPage(self, myMenuBeanList.get(position));
                } else {
                    ToastUtils.show("请先结束编辑状态");
                }
            }
        });
        myAllModuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the operation icon count; other child views of the item do nothing
                // here.
                int id = view.getId();
                if (id == R.id.ivModuleOperation) {
                    MainFragmentBean.DataBean.CommonAppModBean myAppModBean = myMenuBeanList.get(position);
                    // Only state "1" entries can be removed, and onRightClick sets that state only
                    // on entering edit mode.
                    if (STATE_ONE.equals(myAppModBean.getState())) {
                        // At least one entry must remain: with a single entry the toast is shown
                        // and the list is left unchanged.
                        if (myMenuBeanList.size() <= 1) {
                            ToastUtils.show("低于设置限制");
                            return;
                        }
                        myMenuBeanList.get(position).setState(STATE_TWO);
                        // The entry's group id picks the catalog section. The first bean there
                        // with the same app code goes back to state "2" so it can be added again,
                        // and only that section is redrawn. A group id outside 1 to 3 restores
                        // nothing.
                        if (myMenuBeanList.get(position).getGroupId() == MENU_COMMON_VALUE) {
                            for (int i = 0; i < commonMenuBeanList.size(); i++) {
                                if (commonMenuBeanList.get(i).getAppCode().equals(myAppModBean.getAppCode())) {
                                    commonMenuBeanList.get(i).setState(STATE_TWO);
                                    break;
                                }
                            }
                            commonModuleAdapter.notifyDataSetChanged();
                        } else if (myMenuBeanList.get(position).getGroupId() == MENU_NEARBY_VALUE) {
                            for (int i = 0; i < nearbyMenuBeanList.size(); i++) {
                                if (nearbyMenuBeanList.get(i).getAppCode().equals(myAppModBean.getAppCode())) {
                                    nearbyMenuBeanList.get(i).setState(STATE_TWO);
                                    break;
                                }
                            }
                            nearbyModuleAdapter.notifyDataSetChanged();
                        } else if (myMenuBeanList.get(position).getGroupId() == MENU_WORK_ASSISTANT_VALUE) {
                            for (int i = 0; i < workAssistantMenuBeanList.size(); i++) {
                                if (workAssistantMenuBeanList.get(i).getAppCode().equals(myAppModBean.getAppCode())) {
                                    workAssistantMenuBeanList.get(i).setState(STATE_TWO);
                                    break;
                                }
                            }
                            workAssistantModuleAdapter.notifyDataSetChanged();
                        }
                        // The entry is dropped by position only after its section has been
                        // updated. The server learns of the removal only through doSubmit when
                        // edit mode ends.
                        myMenuBeanList.remove(position);
                        myAllModuleAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the status bar styling (dark text, keyboard handling off) on each resume, so
        // it holds after returning from pages opened by the router.
        ImmersionBar.with(this).autoDarkModeEnable(true, 0.2f).statusBarDarkFont(true).keyboardEnable(false).init();
    }

    /**
     * 全部应用模块数据
     */
    public void getModuleData() {
        // Sends a value from SpDataManager and a labor code to the view model; the reply arrives
        // through the allModuleData observer registered in initObserve.
        String signData = SpDataManager.getInstance().getModuleData();
        // The user's check labor code is used when one is set; otherwise Constant.BASIC_LABOR_CODE
        // is used.
        String checkLaborCode = com.caldanor.labor.base.utils.StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(mContext)) ? Constant.BASIC_LABOR_CODE : UserInfoManager.getCheckLaborCode(mContext);
        commonViewModel.getAllModuleData(checkLaborCode, signData);
    }

    /**
     * 首页我的应用排序保存
     */
    private void doSubmit() {
        // Joins the own list's app codes in on-screen order with commas and no trailing separator;
        // for codes A, B, C the request gets "A,B,C". The reply is handled by the appliEdit
        // observer.
        StringBuilder commonSB = new StringBuilder();
        for (int i = 0; i < myMenuBeanList.size(); i++) {
            if (i == myMenuBeanList.size() - 1) {
                commonSB.append(myMenuBeanList.get(i).getAppCode());
            } else {
                commonSB.append(myMenuBeanList.get(i).getAppCode());
                commonSB.append(",");
            }

        }
        commonViewModel.getAppLiEdit(commonSB.toString());
    }

    private void initObserve() {

        // 全部应用数据
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                String response = result.getResult();
                MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(response, MainFragmentBean.class);
                if (mainFragmentBean != null) {
                    // For reply code P00000, the body is cached only when it carries a non-empty
                    // sign. The sign and the whole raw response are stored under separate keys, so
                    // the cache read at start always comes from a reply that had a sign.
                    if ("P00000".equals(mainFragmentBean.getCode())) {
                        String sign = mainFragmentBean.getSign();
                        if (!com.caldanor.labor.base.utils.StringUtil.isEmpty(sign)) {
                            SPUtils.put(mContext, "APP_SIGN_MODULE_DATA", sign);
                            SPUtils.put(mContext, "APP_HISTORY_MODULE_DATA", response);
                        }
                        MainFragmentBean.DataBean dataBean = mainFragmentBean.getData();
                        // The four section lists of the reply feed both the rebuild below and the
                        // per-section search lists.
                        List<MainFragmentBean.DataBean.CommonAppModBean> myAppModBeanList = dataBean.getMy_app_mod();
                        List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModBeanList = dataBean.getCommon_app_mod();
                        List<MainFragmentBean.DataBean.CommonAppModBean> workAssistantModBeanList = dataBean.getWork_assist_mod();
                        List<MainFragmentBean.DataBean.CommonAppModBean> nearbyAppModBeanList = dataBean.getNearby_mod();
                        myModSearch.clear();
                        // A missing section becomes an empty list, so the rebuild methods below
                        // never receive null from this path.
                        if (myAppModBeanList == null) {
                            myAppModBeanList = new ArrayList<>();
                        }
                        myModSearch.addAll(myAppModBeanList);
                        commonModSearch.clear();
                        if (commonAppModBeanList == null) {
                            commonAppModBeanList = new ArrayList<>();
                        }
                        commonModSearch.addAll(commonAppModBeanList);
                        workAssistantModSearch.clear();
                        if (workAssistantModBeanList == null) {
                            workAssistantModBeanList = new ArrayList<>();
                        }
                        workAssistantModSearch.addAll(workAssistantModBeanList);
                        nearbyModSearch.clear();
                        if (nearbyAppModBeanList == null) {
                            nearbyAppModBeanList = new ArrayList<>();
                        }
                        nearbyModSearch.addAll(nearbyAppModBeanList);
                        // 首页我的应用
                        initMyAppMenu(myAppModBeanList, commonAppModBeanList, workAssistantModBeanList, nearbyAppModBeanList);
                        // The own list is rebuilt first, then the three catalog sections; each
                        // method notifies the adapters it changed.
                        initCommonAndNearbyAppMenu(commonAppModBeanList, workAssistantModBeanList, nearbyAppModBeanList);
                    } else if ("S10021".equals(mainFragmentBean.getCode())) {
                        String moduleHistory = (String) SPUtils.get(mContext, "APP_HISTORY_MODULE_DATA", "");
                        MainFragmentBean mainFragmentBeanHistory = GsonHelper.getInstance().convert(moduleHistory, MainFragmentBean.class);
                        if (mainFragmentBeanHistory != null) {
                            MainFragmentBean.DataBean dataBeanHistory = mainFragmentBeanHistory.getData();
                            List<MainFragmentBean.DataBean.CommonAppModBean> myAppModBeanList = dataBeanHistory.getMy_app_mod();
                            List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModBeanList = dataBeanHistory.getCommon_app_mod();
                            List<MainFragmentBean.DataBean.CommonAppModBean> workAssistantModBeanList = dataBeanHistory.getWork_assist_mod();
                            List<MainFragmentBean.DataBean.CommonAppModBean> nearbyAppModBeanList = dataBeanHistory.getNearby_mod();
                            myModSearch.clear();
                            if (myAppModBeanList == null) {
                                myAppModBeanList = new ArrayList<>();
                            }
                            if (dataBeanHistory.getMy_app_mod() != null) {
                                myModSearch.addAll(dataBeanHistory.getMy_app_mod());
                            }
                            commonModSearch.clear();
                            if (commonAppModBeanList == null) {
                                commonAppModBeanList = new ArrayList<>();
                            }
                            if (dataBeanHistory.getCommon_app_mod() != null) {
                                commonModSearch.addAll(dataBeanHistory.getCommon_app_mod());
                            }
                            workAssistantModSearch.clear();
                            // As in the live path, a missing section becomes an empty list before
                            // the rebuild.
                            if (workAssistantModBeanList == null) {
                                workAssistantModBeanList = new ArrayList<>();
                            }
                            workAssistantModSearch.addAll(workAssistantModBeanList);
                            nearbyModSearch.clear();
                            if (nearbyAppModBeanList == null) {
                                nearbyAppModBeanList = new ArrayList<>();
                            }
                            if (dataBeanHistory.getNearby_mod() != null) {
                                nearbyModSearch.addAll(dataBeanHistory.getNearby_mod());
                            }
                            // 首页我的应用
                            initMyAppMenu(myAppModBeanList, commonAppModBeanList, workAssistantModBeanList, nearbyAppModBeanList);
                            // Catalog sections rebuilt from the cached copy, after the own list.
                            initCommonAndNearbyAppMenu(commonAppModBeanList, workAssistantModBeanList, nearbyAppModBeanList);
                        }
                    }

                }
            }
        });

        // 保存我的应用
        commonViewModel.appliEdit.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataResult) {
                // Save reply: a successful transport whose body contains the text "code" is parsed
                // with fastjson; other bodies are ignored without a message.
                if (dataResult.getResponseStatus().isSuccess()) {
                    String result = dataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        // On P00000, message 30002 is posted to other subscribers; this activity's
                        // own handler does not act on that message. Any other code shows the
                        // reply's msg field as a toast.
                        if (com.caldanor.labor.base.utils.StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            // 请求全部应用数据
                            EbMessage eb = new EbMessage("30002", null);
                            EventBus.getDefault().post(eb);
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));

                        }

                    }
                } else {
                    // A failed transport shows the status message of the response.
                    ToastUtils.show(dataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * 右侧按钮点击
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        // Entering edit mode: own entries become removable ("1") and catalog entries addable
        // ("2"), with the exception below.
        if (!editState) {
            editState = true;
            mBinding.titleBar.getRightView().setText("完成");
            mBinding.titleBar.getRightView().setTextColor(ContextCompat.getColor(mContext, R.color.common_color_text_primary));
            for (int i = 0; i < myMenuBeanList.size(); i++) {
                myMenuBeanList.get(i).setState("1");
            }
            // 常用应用
            for (int j = 0; j < commonMenuBeanList.size(); j++) {
                // For a logged-in user, a catalog entry whose app code is already in the own list
                // drops back to "0". Example: own list A,B and common list A,C gives A state "0"
                // and C state "2". When logged out, every catalog entry stays "2".
                commonMenuBeanList.get(j).setState("2");
                // 已登录状态，已在我的应用中的不可再添加
                if (UserInfoManager.getLoginState(mContext)) {
                    for (int k = 0; k < myMenuBeanList.size(); k++) {
                        if (commonMenuBeanList.get(j).getAppCode().equals(myMenuBeanList.get(k).getAppCode())) {
                            commonMenuBeanList.get(j).setState("0");
                            break;
                        }
                    }

                }
            }
            // 工作助手
            for (int j = 0; j < workAssistantMenuBeanList.size(); j++) {
                // Same marking for work assistant entries, checked against the own list by app
                // code.
                workAssistantMenuBeanList.get(j).setState("2");
                // 已登录状态，已在我的应用中的不可再添加
                if (UserInfoManager.getLoginState(mContext)) {
                    for (int k = 0; k < myMenuBeanList.size(); k++) {
                        if (workAssistantMenuBeanList.get(j).getAppCode().equals(myMenuBeanList.get(k).getAppCode())) {
                            workAssistantMenuBeanList.get(j).setState("0");
                            break;
                        }
                    }

                }
            }
            // 附近服务
            for (int j = 0; j < nearbyMenuBeanList.size(); j++) {
                // Same marking for nearby entries, checked against the own list by app code.
                nearbyMenuBeanList.get(j).setState("2");
                // 已登录状态，已在我的应用中的不可再添加
                if (UserInfoManager.getLoginState(mContext)) {
                    for (int k = 0; k < myMenuBeanList.size(); k++) {
                        if (nearbyMenuBeanList.get(j).getAppCode().equals(myMenuBeanList.get(k).getAppCode())) {
                            nearbyMenuBeanList.get(j).setState("0");
                            break;
                        }
                    }

                }
            }
        } else {
            // Leaving edit mode: every entry in all four lists returns to "0", then the current
            // order is submitted.
            editState = false;
            mBinding.titleBar.getRightView().setText("编辑");
            mBinding.titleBar.getRightView().setTextColor(ContextCompat.getColor(mContext, R.color.common_color_text_primary));
            // 我的应用
            for (int i = 0; i < myMenuBeanList.size(); i++) {
                myMenuBeanList.get(i).setState("0");
            }
            // 常用应用
            for (int j = 0; j < commonMenuBeanList.size(); j++) {
                commonMenuBeanList.get(j).setState("0");
            }
            // 工作助手
            for (int j = 0; j < workAssistantMenuBeanList.size(); j++) {
                workAssistantMenuBeanList.get(j).setState("0");
            }
            // 附近服务
            for (int j = 0; j < nearbyMenuBeanList.size(); j++) {
                nearbyMenuBeanList.get(j).setState("0");
            }
            // 记录数据首页刷新顺序展示
            doSubmit();
        }
        // Either branch may have changed states in every list, so all four grids are redrawn.
        myAllModuleAdapter.notifyDataSetChanged();
        commonModuleAdapter.notifyDataSetChanged();
        workAssistantModuleAdapter.notifyDataSetChanged();
        nearbyModuleAdapter.notifyDataSetChanged();
    }


    /**
     * Delivered on the main thread, so the handler may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage eventBusBean) {
        // Message 31001: the edit button and llMine follow the current login state, then edit mode
        // is dropped and data is reloaded.
        if ("31001".equals(eventBusBean.getMsg())) {
            // 登录^ 退出登录
            if (UserInfoManager.getLoginState(mContext)) {
                mBinding.titleBar.getRightView().setVisibility(View.VISIBLE);
                mBinding.llMine.setVisibility(View.VISIBLE);
            } else {
                mBinding.titleBar.getRightView().setVisibility(View.GONE);
                mBinding.llMine.setVisibility(View.GONE);
            }
            // Only the flag and the button label are reset here. Item states return to "0" when
            // the reload rebuilds the lists.
            editState = false;
            mBinding.titleBar.getRightView().setText("编辑");
            // 请求全部应用数据
            getModuleData();
        }
        // Messages 30003 and 30012 skip the visibility update but otherwise do the same reset and
        // reload.
        if ("30003".equals(eventBusBean.getMsg()) || "30012".equals(eventBusBean.getMsg())) {
            editState = false;
            mBinding.titleBar.getRightView().setText("编辑");
            // 请求全部应用数据
            getModuleData();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; the check avoids unregistering an object that
        // is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 默认模块显示
     */
    private void initModuleData(String moduleHistory) {
        // With a cache present, the response is parsed and, for code P00000, turned into the four
        // lists with the same steps as the live reply. A cache that cannot be converted, or that
        // carries another code, leaves the grids empty and sends no request.
        if (!com.caldanor.labor.base.utils.StringUtil.isEmpty(moduleHistory)) {
            MainFragmentBean mainFragmentBeanHistory = GsonHelper.getInstance().convert(moduleHistory, MainFragmentBean.class);
            if (mainFragmentBeanHistory != null) {
                if ("P00000".equals(mainFragmentBeanHistory.getCode())) {
                    MainFragmentBean.DataBean dataBeanHistory = mainFragmentBeanHistory.getData();
                    List<MainFragmentBean.DataBean.CommonAppModBean> myAppModBeanList = dataBeanHistory.getMy_app_mod();
                    List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModBeanList = dataBeanHistory.getCommon_app_mod();
                    List<MainFragmentBean.DataBean.CommonAppModBean> workAssistantModBeanList = dataBeanHistory.getWork_assist_mod();
                    List<MainFragmentBean.DataBean.CommonAppModBean> nearbyAppModBeanList = dataBeanHistory.getNearby_mod();
                    myModSearch.clear();
                    if (myAppModBeanList == null) {
                        myAppModBeanList = new ArrayList<>();
                    }
                    myModSearch.addAll(myAppModBeanList);
                    commonModSearch.clear();
                    if (commonAppModBeanList == null) {
                        commonAppModBeanList = new ArrayList<>();
                    }
                    commonModSearch.addAll(commonAppModBeanList);
                    workAssistantModSearch.clear();
                    if (workAssistantModBeanList == null) {
                        workAssistantModBeanList = new ArrayList<>();
                    }
                    workAssistantModSearch.addAll(workAssistantModBeanList);
                    nearbyModSearch.clear();
                    if (nearbyAppModBeanList == null) {
                        nearbyAppModBeanList = new ArrayList<>();
                    }
                    nearbyModSearch.addAll(nearbyAppModBeanList);
                    // 首页我的应用
                    initMyAppMenu(myAppModBeanList, commonAppModBeanList, workAssistantModBeanList, nearbyAppModBeanList);
                    // Catalog sections follow the own list, as in the observer.
                    initCommonAndNearbyAppMenu(commonAppModBeanList, workAssistantModBeanList, nearbyAppModBeanList);
                }
            }
        } else {
            // 请求全部应用数据
            getModuleData();
        }
    }

    /**
     * 初始化首页我的应用
     */
    private void initMyAppMenu(List<MainFragmentBean.DataBean.CommonAppModBean> myAppModners, List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModersParam
            , List<MainFragmentBean.DataBean.CommonAppModBean> workAssistantModBeanList, List<MainFragmentBean.DataBean.CommonAppModBean> nearbyAppModersParam) {
        // For each own entry, the three catalog lists are searched by app code to set its group
        // name and id. The checks run common, work assistant, nearby, and a later match overwrites
        // an earlier one, so an app in both common and nearby ends in group 2. An app found in no
        // section keeps whatever group it came with.
        if (myAppModners != null) {
            // 按所属分组设置分组名和分组id
            for (int i = 0; i < myAppModners.size(); i++) {
                String appCode = myAppModners.get(i).getAppCode();
                boolean flagCommonApp = false;
                boolean flagWorkAssistantApp = false;
                boolean flagNearbyApp = false;
                if (commonAppModersParam != null) {
                    for (int j = 0; j < commonAppModersParam.size(); j++) {
                        if (commonAppModersParam.get(j).getAppCode().equals(appCode)) {
                            flagCommonApp = true;
                            break;
                        }
                    }
                }
                if (workAssistantModBeanList != null) {
                    for (int k = 0; k < workAssistantModBeanList.size(); k++) {
                        if (workAssistantModBeanList.get(k).getAppCode().equals(appCode)) {
                            flagWorkAssistantApp = true;
                            break;
                        }
                    }
                }
                if (nearbyAppModersParam != null) {
                    for (int j = 0; j < nearbyAppModersParam.size(); j++) {
                        if (nearbyAppModersParam.get(j).getAppCode().equals(appCode)) {
                            flagNearbyApp = true;
                            break;
                        }
                    }
                }
                // Every own entry starts in state "0", which matches the non-editing state.
                myAppModners.get(i).setState("0");
                if (flagCommonApp) {
                    myAppModners.get(i).setGroupName("常用应用");
                    myAppModners.get(i).setGroupId(1);
                }
                if (flagWorkAssistantApp) {
                    myAppModners.get(i).setGroupName("工作助手");
                    myAppModners.get(i).setGroupId(3);
                }
                if (flagNearbyApp) {
                    myAppModners.get(i).setGroupName("附近服务");
                    myAppModners.get(i).setGroupId(2);
                }
            }
            // The own list holds these beans themselves, not copies, and only the first
            // MENU_NUMBER_MAX of them are kept, in server order.
            myMenuBeanList.clear();
            for (int i = 0; i < myAppModners.size(); i++) {
                if (i < MENU_NUMBER_MAX) {
                    myMenuBeanList.add(myAppModners.get(i));
                }
            }
            myAllModuleAdapter.notifyDataSetChanged();

        }

    }

    /**
     * 初始全部应用-常用应用&附近服务
     */
    private void initCommonAndNearbyAppMenu(List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModBeanList, List<MainFragmentBean.DataBean.CommonAppModBean> workAssistantModBeanList, List<MainFragmentBean.DataBean.CommonAppModBean> nearbyAppModBeanList) {
        // 常用应用
        if (commonAppModBeanList != null) {
            // Each section is rebuilt from fresh beans. They copy a subset of fields and get state
            // "0" plus the fixed group name and id of their section, so state edits never touch
            // the beans passed in.
            List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModerList = new ArrayList<>();
            for (int i = 0; i < commonAppModBeanList.size(); i++) {
                MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = new MainFragmentBean.DataBean.CommonAppModBean();
                commonAppModBean.setAppName(commonAppModBeanList.get(i).getAppName());
                commonAppModBean.setLogo(commonAppModBeanList.get(i).getLogo());
                commonAppModBean.setType(commonAppModBeanList.get(i).getType());
                commonAppModBean.setAppLink(commonAppModBeanList.get(i).getAppLink());
                commonAppModBean.setAppCode(commonAppModBeanList.get(i).getAppCode());
                commonAppModBean.setScope(commonAppModBeanList.get(i).getScope());
                commonAppModBean.setNeedTitle(commonAppModBeanList.get(i).getNeedTitle());
                commonAppModBean.setNameColor(commonAppModBeanList.get(i).getNameColor());
                commonAppModBean.setState("0");
                commonAppModBean.setGroupName("常用应用");
                commonAppModBean.setGroupId(1);
                commonAppModBean.setIsTest(commonAppModBeanList.get(i).getIsTest());
                commonAppModerList.add(commonAppModBean);
            }
            // Replaced only when a list was passed; null leaves the current common entries in
            // place.
            commonMenuBeanList.clear();
            commonMenuBeanList.addAll(commonAppModerList);
        }
        // 工作助手
        if (workAssistantModBeanList != null && workAssistantModBeanList.size() > 0) {
            List<MainFragmentBean.DataBean.CommonAppModBean> workAssistantModerList = new ArrayList<>();
            for (int i = 0; i < workAssistantModBeanList.size(); i++) {
                MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = new MainFragmentBean.DataBean.CommonAppModBean();
                commonAppModBean.setAppName(workAssistantModBeanList.get(i).getAppName());
                commonAppModBean.setLogo(workAssistantModBeanList.get(i).getLogo());
                commonAppModBean.setType(workAssistantModBeanList.get(i).getType());
                commonAppModBean.setAppLink(workAssistantModBeanList.get(i).getAppLink());
                commonAppModBean.setAppCode(workAssistantModBeanList.get(i).getAppCode());
                commonAppModBean.setScope(workAssistantModBeanList.get(i).getScope());
                commonAppModBean.setNeedTitle(workAssistantModBeanList.get(i).getNeedTitle());
                commonAppModBean.setNameColor(workAssistantModBeanList.get(i).getNameColor());
                commonAppModBean.setState("0");
                commonAppModBean.setGroupName("工作助手");
                commonAppModBean.setGroupId(3);
                commonAppModBean.setIsTest(workAssistantModBeanList.get(i).getIsTest());
                workAssistantModerList.add(commonAppModBean);
            }
            workAssistantMenuBeanList.clear();
            workAssistantMenuBeanList.addAll(workAssistantModerList);
            mBinding.llWorkAssistant.setVisibility(View.VISIBLE);
        } else {
            workAssistantMenuBeanList.clear();
            mBinding.llWorkAssistant.setVisibility(View.GONE);
        }

        // 附近服务
        if (nearbyAppModBeanList != null) {
            List<MainFragmentBean.DataBean.CommonAppModBean> nearbyAppModerList = new ArrayList<>();
            for (int i = 0; i < nearbyAppModBeanList.size(); i++) {
                MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = new MainFragmentBean.DataBean.CommonAppModBean();
                commonAppModBean.setAppName(nearbyAppModBeanList.get(i).getAppName());
                commonAppModBean.setLogo(nearbyAppModBeanList.get(i).getLogo());
                commonAppModBean.setType(nearbyAppModBeanList.get(i).getType());
                commonAppModBean.setAppLink(nearbyAppModBeanList.get(i).getAppLink());
                commonAppModBean.setAppCode(nearbyAppModBeanList.get(i).getAppCode());
                commonAppModBean.setScope(nearbyAppModBeanList.get(i).getScope());
                commonAppModBean.setNeedTitle(nearbyAppModBeanList.get(i).getNeedTitle());
                commonAppModBean.setNameColor(nearbyAppModBeanList.get(i).getNameColor());
                commonAppModBean.setIsTest(nearbyAppModBeanList.get(i).getIsTest());
                commonAppModBean.setState("0");
                commonAppModBean.setGroupName("附近服务");
                commonAppModBean.setGroupId(2);
                nearbyAppModerList.add(commonAppModBean);
            }
            nearbyMenuBeanList.clear();
            nearbyMenuBeanList.addAll(nearbyAppModerList);
        }
        // All three catalog grids are redrawn, including a section whose list was left unchanged.
        commonModuleAdapter.notifyDataSetChanged();
        workAssistantModuleAdapter.notifyDataSetChanged();
        nearbyModuleAdapter.notifyDataSetChanged();
    }
}
