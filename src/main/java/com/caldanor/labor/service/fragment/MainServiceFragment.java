/*
 * Builds a service screen where a logged-in user keeps a grid of their own apps above a list
 * holding two groups of further apps, and can edit, reorder, search and save that grid. Module
 * data is a JSON response, read first from a cached copy in SPUtils and otherwise requested
 * through CommonViewModel. Each load refills three search snapshots, then initMyAppMenu fills the
 * grid and initCommonAndNearbyAppMenu builds the two groups, leaving out apps already in the grid
 * when the user is logged in. The edit button toggles editState, which gates dragging, the add and
 * remove buttons and navigation, and stamps a state string on every item. Leaving edit mode
 * submits the grid's app codes in their current order, and EventBus messages reset edit mode and
 * reload the data.
 */
package com.caldanor.labor.service.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.AppRouter;
import com.caldanor.labor.common.adapter.MainAllModuleAdapter;
import com.caldanor.labor.common.adapter.MainAllModuleListAdapter;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.service.R;
import com.caldanor.labor.service.databinding.FragmentServiceMainServiceBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainServiceFragment extends AppFragment<AppActivity, FragmentServiceMainServiceBinding> {

    /**
     * Scoped to this fragment in onAttach; it carries the module-data request and the save
     * request, whose LiveData results are observed in initObserve.
     */
    private CommonViewModel commonViewModel;
    private static final String STATE_ONE = "1";//该条数据是我的应用
    private static final String STATE_TWO = "2";//该条数据可从常用/附近添加到我的应用
    /**
     * Group ids stamped on beans; a grid item with group 1 goes back to list index 0 when removed,
     * and one with group 2 goes back to index 1.
     */
    private static final int MENU_COMMON_VALUE = 1;
    private static final int MENU_NEARBY_VALUE = 2;
    private RequestManager glide;
    /**
     * Upper bound checked only when an app is added from the groups, so a server response with
     * more grid items is still shown in full.
     */
    private static final int MENU_NUMBER_MAX = 7;
    //我的应用区域
    private List<MainFragmentBean.DataBean.CommonAppModBean> myMenuBeanList = new ArrayList<>();
    /**
     * Bound to myMenuBeanList itself, so that list is only ever cleared and refilled or mutated in
     * place, never reassigned.
     */
    private MainAllModuleAdapter myAllModuleAdapter;
    //常用-附近服务区域
    private boolean editState = false;//是否可以编辑
    /**
     * Written by getMovementFlags on each query and passed straight back to makeMovementFlags;
     * nothing else reads them.
     */
    private int dragFlags, swipeFlags;//可上下左右移动
    private ItemTouchHelper mItemTouchHelper;//拖拽效果
    /**
     * Outer list for the group adapter: index 0 holds commonMenuBeanList and index 1 holds
     * nearbyMenuBeanList, since every caller of initCommonAndNearbyAppMenu passes two non-null
     * lists.
     */
    private List<List<MainFragmentBean.DataBean.CommonAppModBean>> commonNearbyMenuBeanList = new ArrayList<>();
    private MainAllModuleListAdapter mainAllModuleListAdapter;
    /**
     * Reused list instances that initCommonAndNearbyAppMenu clears and refills, so the same
     * objects stay inside commonNearbyMenuBeanList across reloads.
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> commonMenuBeanList = new ArrayList<>();
    private List<MainFragmentBean.DataBean.CommonAppModBean> nearbyMenuBeanList = new ArrayList<>();

    /**
     * Unfiltered snapshots of the last loaded data; search filters from them, and an empty query
     * restores the screen from them.
     */
    List<MainFragmentBean.DataBean.CommonAppModBean> myModSearch = new ArrayList<>();
    List<MainFragmentBean.DataBean.CommonAppModBean> commonModSearch = new ArrayList<>();
    List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModSearch = new ArrayList<>();
    public static MainServiceFragment newInstance() {
        return new MainServiceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_main_service;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built in onAttach so the ViewModel exists before initData calls initObserve and
        // initModuleData.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the soft keyboard on return, so the search field does not keep focus with the
        // keyboard open.
        hideKeyboard(mBinding.edApplyName);
    }

    @Override
    protected void initData() {
        glide = Glide.with(this);
        // Paired with the unregister in onDestroy; onMessageEvent only receives messages while
        // this registration holds.
        EventBus.getDefault().register(this);
        // The edit button and the grid area are shown only to logged-in users; onMessageEvent
        // repeats this check for message 31001.
        if (UserInfoManager.getLoginState(getActivity())) {
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.llMine.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvConfirm.setVisibility(View.GONE);
            mBinding.llMine.setVisibility(View.GONE);
        }
        //我的应用区域
        //动态设置recyclerView的样式
        mBinding.recyclerViewMyModule.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // A four-column grid of the user's apps; the drag callback below reorders the same list
        // the adapter shows.
        myAllModuleAdapter = new MainAllModuleAdapter(R.layout.adapter_main_all_module, myMenuBeanList, glide);
        mBinding.recyclerViewMyModule.setAdapter(myAllModuleAdapter);
        //拖拽效果
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            /***
             * 设置拖动/滑动的标识
             * @param recyclerView
             * @param viewHolder
             * @return
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //判断当前编辑状态是编辑还是完成
                if (editState) {
                    // Grid items may move in all four directions; any other layout manager allows
                    // only up and down.
                    if (mBinding.recyclerViewMyModule.getLayoutManager() instanceof GridLayoutManager) {
                        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
                                | ItemTouchHelper.RIGHT;
                        MainServiceFragment.this.dragFlags = dragFlags;
                    } else {//列表布局只可上下拖动
                        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                        MainServiceFragment.this.dragFlags = dragFlags;
                    }
                } else {
                    // Outside edit mode the flags are 0, so a long press starts no drag even
                    // though long-press drag stays enabled.
                    MainServiceFragment.this.dragFlags = 0;
                }
                int swipeFlags = 0;
                MainServiceFragment.this.swipeFlags = swipeFlags;
                // Swiping is always off (swipeFlags is 0), which is why onSwiped has an empty
                // body.
                return makeMovementFlags(MainServiceFragment.this.dragFlags, MainServiceFragment.this.swipeFlags);
            }

            /**
             * 当被拖动的时候回调
             * @param recyclerView
             * @param viewHolder
             * @param target
             * @return
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                //得到拖动ViewHolder的position
                int fromPosition = viewHolder.getAbsoluteAdapterPosition();
                //得到目标ViewHolder的position
                int toPosition = target.getAbsoluteAdapterPosition();
                // Moves the item by adjacent swaps so the others shift one place rather than
                // trading places. For example, from 1 to 3 it swaps (1,2) and then (2,3):
                // [A,B,C,D] becomes [A,C,D,B].
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(myMenuBeanList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(myMenuBeanList, i, i - 1);
                    }
                }
                //更新适配器
                myAllModuleAdapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true accepts every move; the new order only reaches the server when
                // doSubmit runs on leaving edit mode.
                return true;
            }

            /**
             * 当RecyclerView的Item状态变化时回调
             * @param viewHolder
             * @param actionState
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**
             * 当动画结束后回调
             * @param recyclerView
             * @param viewHolder
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Clears any background left on the row once the drag animation ends.
                viewHolder.itemView.setBackgroundColor(0);
            }

            /**
             * 是否支持长按拖拽，默认是支持的
             * @return
             */
            @Override
            public boolean isLongPressDragEnabled() {
                // Drag starts on a long press, and getMovementFlags alone decides whether that is
                // allowed.
                return true;
            }

            /**
             * 侧滑回调
             * @param viewHolder
             * @param direction
             */
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        // Attaches drag handling only to the grid; the group list has no touch helper.
        mItemTouchHelper.attachToRecyclerView(mBinding.recyclerViewMyModule);
        //常用-附近服务区域
        mBinding.recyclerViewModuleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mainAllModuleListAdapter = new MainAllModuleListAdapter(R.layout.adapter_main_all_module_list, commonNearbyMenuBeanList, glide, new MainAllModuleListAdapter.OnItemListener() {
            @Override
            public void onItem(int firstPosition, int position) {
                // Group items open their page through AppRouter only outside edit mode; while
                // editing, a tap only shows a toast.
                if (!editState) {
                    //非编辑状态下
                    AppRouter.getInstance().startPage(getActivity(), commonNearbyMenuBeanList.get(firstPosition).get(position));
                } else {
                    //编辑状态下
                    ToastUtils.show("请先结束编辑状态");
                }
            }
        }, new MainAllModuleListAdapter.OnItemChildListener() {
            @Override
            public void onItemChild(int firstPosition, int position) {
                // Only items stamped "2" react. The edit toggle gives that state to every group
                // item, so the add button works only in edit mode.
                if (STATE_TWO.equals(commonNearbyMenuBeanList.get(firstPosition).get(position).getState())) {
                    //如果是可添加到我的应用，点击后将数据加到我的应用后并删除该条数据！！！！
                    if (myMenuBeanList.size() >= MENU_NUMBER_MAX) {
                        // Refuses the add once the grid holds seven or more apps; a grid already
                        // over the cap from the server stays blocked until items are removed.
                        ToastUtils.show("我的应用区域最多添加7个应用，超出的部分请先移除后再添加");
                        return;
                    }
                    // The same bean object moves from its group into the grid, keeping the group
                    // id it was given in initCommonAndNearbyAppMenu so a later removal can send it
                    // back.
                    MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = commonNearbyMenuBeanList.get(firstPosition).get(position);
                    //把数据从常用-附近服务模块中删除
                    commonNearbyMenuBeanList.get(firstPosition).remove(commonAppModBean);
                    //然后刷新常用-附近服务模块中的数据
                    mainAllModuleListAdapter.notifyDataSetChanged();
                    //把数据加入到我的应用模块中
                    commonAppModBean.setState(STATE_ONE);
                    // Appended at the end of the grid and stamped "1", so it shows the remove
                    // button at once.
                    myMenuBeanList.add(commonAppModBean);
                    //刷新我的应用模块中的数据
                    myAllModuleAdapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.recyclerViewModuleList.setAdapter(mainAllModuleListAdapter);
        // Raw JSON of the last successful module response, or "" when nothing is cached.
        String history = (String) SPUtils.get(getActivity(), "APP_HISTORY_MODULE_DATA", "");
        // With a cached response, the screen is drawn from it and no request is made here; a fetch
        // happens only when nothing is cached, or later when onMessageEvent reloads.
        initModuleData(history);
        myAllModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Grid taps navigate only outside edit mode, which mirrors the group list's item
                // listener.
                if (!editState) {
                    //非编辑状态下
                    AppRouter.getInstance().startPage(getActivity(), myMenuBeanList.get(position));
                } else {
                    //编辑状态下
                    ToastUtils.show("请先结束编辑状态");
                }
            }
        });
        myAllModuleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the operation icon counts; other child views in the item are ignored.
                if (view.getId() == R.id.ivModuleOperation) {
                    MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = myMenuBeanList.get(position);
                    if (STATE_ONE.equals(commonAppModBean.getState())) {
                        //如果是减号，点击后移除该条应用
                        if (myMenuBeanList.size() <= 1) {
                            // The grid must keep at least one app, so removing the last one shows
                            // a toast and returns.
                            ToastUtils.show("低于设置限制");
                            return;
                        }
                        // Stamps the bean "2" before moving it, so inside its group it shows the
                        // add button right away.
                        commonAppModBean.setState(STATE_TWO);
                        // The group id comes from initMyAppMenu or from when the item was added;
                        // an item whose id is neither 1 nor 2 leaves the grid without joining
                        // either group.
                        int groupId = myMenuBeanList.get(position).getGroupId();
                        //当前组别在哪个区域加入到哪个区域
                        if (groupId == MENU_COMMON_VALUE) {//常用服务
                            commonNearbyMenuBeanList.get(0).add(commonAppModBean);
                        } else if (groupId == MENU_NEARBY_VALUE) {//附近服务
                            commonNearbyMenuBeanList.get(1).add(commonAppModBean);
                        }
                        //刷新常用-附近服务中的数据
                        mainAllModuleListAdapter.notifyDataSetChanged();
                        //然后删除该条数据
                        myMenuBeanList.remove(position);
                        //然后刷新我的应用中的数据
                        myAllModuleAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        initClick();
        initObserve();
        // Only afterTextChanged acts: once the field becomes empty, the full snapshots are shown
        // again without pressing search.
        mBinding.edApplyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // String.valueOf turns a null Editable into "null", so only a real empty text
                // leads to the restore.
                if (StringUtil.isEmpty(String.valueOf(s))) {
                    initMyAppMenu(myModSearch, commonModSearch, nearbyModSearch);
                    initCommonAndNearbyAppMenu(commonModSearch, nearbyModSearch);
                }
            }
        });
    }

    /**
     * Requests the full module set. It sends the stored module data and the selected labor code,
     * falling back to Constant.BASIC_LABOR_CODE when no code is stored; the answer arrives in the
     * allModuleData observer.
     */
    public void getModuleData() {
        String moduleData = SpDataManager.getInstance().getModuleData();
        String laborType;
        laborType = !StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getActivity())) ? UserInfoManager.getCheckLaborCode(getActivity()) : Constant.BASIC_LABOR_CODE;
        commonViewModel.getAllModuleData(laborType, moduleData);
    }

    /**
     * Joins the grid's app codes in display order with commas and no trailing comma: codes A, B, C
     * give "A,B,C", and an empty grid gives "".
     */
    private void doSubmit() {
        StringBuilder model = new StringBuilder();
        for (int i = 0; i < myMenuBeanList.size(); i++) {
            if (i == myMenuBeanList.size() - 1) {
                model.append(myMenuBeanList.get(i).getAppCode());
            } else {
                model.append(myMenuBeanList.get(i).getAppCode()).append(",");
            }
        }
        // The outcome is handled in the appliEdit observer, which posts message 30002 on success.
        commonViewModel.getAppLiEdit(model.toString());
    }

    private void initObserve() {
        // Handles module responses; a null parse or a code other than P00000 and S10021 leaves the
        // screen unchanged.
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                //解析
                String result = stringDataResult.getResult();
                MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(result, MainFragmentBean.class);
                if (mainFragmentBean == null) return;
                // On P00000 the response is cached only when it carries a non-empty sign, so a
                // signless response is shown but does not replace the cached history.
                if ("P00000".equals(mainFragmentBean.getCode())) {
                    String sign = mainFragmentBean.getSign();
                    if (!StringUtil.isEmpty(sign)) {
                        SPUtils.put(getActivity(), "APP_SIGN_MODULE_DATA", sign);
                        SPUtils.put(getActivity(), "APP_HISTORY_MODULE_DATA", result);
                    }
                    // Each of the three lists may be missing, so a null one becomes empty. This
                    // keeps both groups present, which the index 0 and 1 lookups elsewhere rely
                    // on.
                    MainFragmentBean.DataBean data = mainFragmentBean.getData();
                    List<MainFragmentBean.DataBean.CommonAppModBean> myModData = data.getMy_app_mod();
                    myModSearch.clear();
                    if (myModData == null) {
                        myModData = new ArrayList<>();
                    }
                    myModSearch.addAll(myModData);

                    List<MainFragmentBean.DataBean.CommonAppModBean> commonModData = data.getCommon_app_mod();
                    List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModData = data.getNearby_mod();
                    commonModSearch.clear();
                    if (commonModData == null) {
                        commonModData = new ArrayList<>();
                    }
                    commonModSearch.addAll(commonModData);
                    nearbyModSearch.clear();
                    if (nearbyModData == null) {
                        nearbyModData = new ArrayList<>();
                    }
                    nearbyModSearch.addAll(nearbyModData);

                    // Grid first, then groups: the group builder filters against myMenuBeanList,
                    // which must already hold the new grid.
                    initMyAppMenu(myModData, commonModData, nearbyModData);
                    initCommonAndNearbyAppMenu(commonModData, nearbyModData);
                } else if ("S10021".equals(mainFragmentBean.getCode())) {
                    //使用本地缓存的数据
                    String history = (String) SPUtils.get(getActivity(), "APP_HISTORY_MODULE_DATA", "");
                    // On S10021 the cached history is parsed and shown instead; with no usable
                    // cache it returns and nothing changes.
                    MainFragmentBean mainFragmentBean1 = GsonHelper.getInstance().convert(history, MainFragmentBean.class);
                    if (mainFragmentBean1 == null) return;
                    MainFragmentBean.DataBean data = mainFragmentBean1.getData();
                    List<MainFragmentBean.DataBean.CommonAppModBean> myModData = data.getMy_app_mod();
                    List<MainFragmentBean.DataBean.CommonAppModBean> commonModData = data.getCommon_app_mod();
                    List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModData = data.getNearby_mod();
                    myModSearch.clear();
                    if (myModData == null) {
                        myModData = new ArrayList<>();
                    }
                    // Snapshots are filled from the getters again, while the null-safe locals go
                    // to the init methods; both paths give empty lists for missing data.
                    if (data.getMy_app_mod() != null) {
                        myModSearch.addAll(data.getMy_app_mod());
                    }
                    commonModSearch.clear();
                    if (commonModData == null) {
                        commonModData = new ArrayList<>();
                    }
                    if (data.getCommon_app_mod() != null) {
                        commonModSearch.addAll(data.getCommon_app_mod());
                    }
                    nearbyModSearch.clear();
                    if (nearbyModData == null) {
                        nearbyModData = new ArrayList<>();
                    }
                    if (data.getNearby_mod() != null) {
                        nearbyModSearch.addAll(data.getNearby_mod());
                    }
                    initMyAppMenu(myModData, commonModData, nearbyModData);
                    initCommonAndNearbyAppMenu(commonModData, nearbyModData);
                }
            }
        });
        // Handles the save result from doSubmit.
        commonViewModel.appliEdit.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // A failed transport status shows its message. A successful one is parsed only
                // when the body contains "code", so other bodies are ignored silently.
                if (result.getResponseStatus().isSuccess()) {
                    String str = result.getResult();
                    if (str.contains("code")) {
                        JSONObject json = JSONObject.parseObject(str);
                        // On P00000 this posts EbMessage 30002 for other subscribers; any other
                        // code shows the server's msg field.
                        if (StringUtil.isEqual(json.getString("code"), "P00000")) {
                            EbMessage eb = new EbMessage("30002", null);
                            EventBus.getDefault().post(eb);
                        } else {
                            ToastUtils.show(json.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(result.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void initClick() {
        // Toggles between edit mode and view mode, and refreshes both adapters after either
        // branch.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (!editState) {//如果状态是非编辑状态，点击后变成编辑状态
                // Clearing the search first makes the text watcher restore the full lists from the
                // snapshots, so the states below are stamped on the complete data and not on a
                // filtered view.
                mBinding.edApplyName.setText("");
                editState = true;
                mBinding.tvConfirm.setText("完成");
                mBinding.tvConfirm.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                //我的应用区域
                for (int i = 0; i < myMenuBeanList.size(); i++) {
                    // "1" marks grid items as removable, and "2" marks every group item as
                    // addable.
                    myMenuBeanList.get(i).setState(STATE_ONE);
                }
                //常用-附近服务区域
                for (int i = 0; i < commonNearbyMenuBeanList.size(); i++) {//代表二级数组集合
                    List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModBeans = commonNearbyMenuBeanList.get(i);
                    for (int j = 0; j < commonAppModBeans.size(); j++) {//代表二级数组集合下的子数组集合
                        commonAppModBeans.get(j).setState(STATE_TWO);
                    }
                }
            } else {//如果状态是编辑状态，点击后变成非编辑状态
                // Leaving edit mode sets every item back to "0", which hides the add and remove
                // buttons.
                editState = false;
                mBinding.tvConfirm.setText("编辑");
                mBinding.tvConfirm.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                //我的应用区域
                for (int i = 0; i < myMenuBeanList.size(); i++) {
                    myMenuBeanList.get(i).setState("0");
                }
                //常用-附近服务区域
                for (int i = 0; i < commonNearbyMenuBeanList.size(); i++) {//代表二级数组集合
                    List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModBeans = commonNearbyMenuBeanList.get(i);
                    for (int j = 0; j < commonAppModBeans.size(); j++) {//代表二级数组集合下的子数组集合
                        commonAppModBeans.get(j).setState("0");
                    }
                }
                // The grid snapshot takes the edited grid, including its order, so a later search
                // or restore shows the saved arrangement.
                myModSearch.clear();
                myModSearch.addAll(myMenuBeanList);
                // Saves the grid as it now stands; no local rollback happens if the request fails.
                doSubmit();
            }
            //重置我的应用区域所有的Adapter
            myAllModuleAdapter.notifyDataSetChanged();
            //重置常用-附近服务区域所有的Adapter
            mainAllModuleListAdapter.notifyDataSetChanged();
        });

        mBinding.ivSearch.setOnClickListener(view -> {
            // Input containing emoji is refused with a toast before any filtering.
            if (EmojiFilterUtils.hasEmoji(mBinding.edApplyName.getText().toString().trim())) {
                ToastUtils.show("请不要输入表情符号");
                return;
            }
            String appName = EmojiFilterUtils.filterEmoji(mBinding.edApplyName.getText().toString().trim());
            // An empty query shows the full snapshots again, just as clearing the field does.
            if (StringUtil.isEmpty(appName)) {
                // 展示全部
                initMyAppMenu(myModSearch, commonModSearch, nearbyModSearch);
                initCommonAndNearbyAppMenu(commonModSearch, nearbyModSearch);
            } else {
                // 筛选展示
                List<MainFragmentBean.DataBean.CommonAppModBean> cMod = new ArrayList<>();
                List<MainFragmentBean.DataBean.CommonAppModBean> nMod = new ArrayList<>();
                List<MainFragmentBean.DataBean.CommonAppModBean> yMod = new ArrayList<>();
                for (int i = 0; i < myModSearch.size(); i++) {
                    // A case-sensitive substring match on app name: "Pay" matches "PayBill" but
                    // not "paybill".
                    if (myModSearch.get(i).getAppName().contains(appName)) {
                        cMod.add(myModSearch.get(i));
                    }
                }
                for (int i = 0; i < commonModSearch.size(); i++) {
                    if (commonModSearch.get(i).getAppName().contains(appName)) {
                        nMod.add(commonModSearch.get(i));
                    }
                }
                for (int i = 0; i < nearbyModSearch.size(); i++) {
                    if (nearbyModSearch.get(i).getAppName().contains(appName)) {
                        yMod.add(nearbyModSearch.get(i));
                    }
                }
                // The filtered grid list is stamped like a real load; the group builder then drops
                // matches that are already in the filtered grid.
                initMyAppMenu(cMod, nMod, yMod);
                initCommonAndNearbyAppMenu(nMod, yMod);
            }
        });
    }

    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage event) {
        // For 31001 the login-dependent visibility is checked again before resetting edit mode and
        // reloading.
        if ("31001".equals(event.getMsg())) {
            if (UserInfoManager.getLoginState(getActivity())) {
                mBinding.tvConfirm.setVisibility(View.VISIBLE);
                mBinding.llMine.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvConfirm.setVisibility(View.GONE);
                mBinding.llMine.setVisibility(View.GONE);
            }
            editState = false;
            mBinding.tvConfirm.setText("编辑");
            getModuleData();
        }
        // For 30003 and 30012 only edit mode is reset and the data fetched again. Item states are
        // left alone until the reload runs them through the init methods, which set them back to
        // "0".
        if ("30003".equals(event.getMsg())) {
            editState = false;
            mBinding.tvConfirm.setText("编辑");
            getModuleData();
        }
        if ("30012".equals(event.getMsg())) {
            editState = false;
            mBinding.tvConfirm.setText("编辑");
            getModuleData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering twice, since registration happens in
        // initData and not in a paired lifecycle method.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Draws the screen from a cached response string; an empty string triggers a network fetch
     * instead.
     */
    private void initModuleData(String history) {
        if (StringUtil.isEmpty(history)) {
            getModuleData();
            return;
        }
        // Only a cache whose stored code is P00000 is drawn; anything else leaves the screen empty
        // with no fetch.
        MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(history, MainFragmentBean.class);
        if (mainFragmentBean == null) return;
        if ("P00000".equals(mainFragmentBean.getCode())) {
            MainFragmentBean.DataBean data = mainFragmentBean.getData();
            List<MainFragmentBean.DataBean.CommonAppModBean> myModData = data.getMy_app_mod();
            List<MainFragmentBean.DataBean.CommonAppModBean> commonModData = data.getCommon_app_mod();
            List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModData = data.getNearby_mod();
            myModSearch.clear();
            if (myModData == null) {
                myModData = new ArrayList<>();
            }
            myModSearch.addAll(myModData);
            commonModSearch.clear();
            if (commonModData == null) {
                commonModData = new ArrayList<>();
            }
            commonModSearch.addAll(commonModData);
            nearbyModSearch.clear();
            if (nearbyModData == null) {
                nearbyModData = new ArrayList<>();
            }
            nearbyModSearch.addAll(nearbyModData);
            // Same order as the live path: the grid is filled before the groups are filtered
            // against it.
            initMyAppMenu(myModData, commonModData, nearbyModData);
            initCommonAndNearbyAppMenu(commonModData, nearbyModData);
        }
    }

    /**
     * Marks each grid item with the group it also appears in and copies the items into
     * myMenuBeanList. A null list leaves the grid unchanged.
     */
    private void initMyAppMenu(List<MainFragmentBean.DataBean.CommonAppModBean> myModData, List<MainFragmentBean.DataBean.CommonAppModBean> commonModData, List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModData) {
        if (myModData == null) {
            return;
        }
        //----------------------给数据添加一些标识----------------------------------
        for (int i = 0; i < myModData.size(); i++) {
            boolean inCommonModule = false;
            boolean inNearbyModule = false;
            // Items are matched by app code, not by name.
            String appCode = myModData.get(i).getAppCode();
            //判断常用服务模块中是否和我的应用中的数据重复
            if (commonModData != null) {
                for (int j = 0; j < commonModData.size(); j++) {
                    if (commonModData.get(j).getAppCode().equals(appCode)) {//代表我的应用区域中数据的模块名字在常用服务区域中存在
                        inCommonModule = true;
                        break;
                    }
                }
            }
            //判断附近服务模块中是否和我的应用中的数据重复
            if (nearbyModData != null) {
                for (int k = 0; k < nearbyModData.size(); k++) {
                    if (nearbyModData.get(k).getAppCode().equals(appCode)) {//代表我的应用区域中数据的模块名字在附近服务中存在
                        inNearbyModule = true;
                        break;
                    }
                }
            }
            //给myMenuBeanList中模块名字在常用服务区域/附近服务中存在的数据加上标识，后面点击后需要删除
            //先规定我的应用中的数据都设置为state=0,之后点击是删除还是移动在通过判断state来添加
            myModData.get(i).setState("0");
            // Nearby is checked after common, so an app found in both ends with group 2. An app
            // found in neither keeps whatever group name and id it already had.
            if (inCommonModule) {
                myModData.get(i).setGroupName("常用应用");
                myModData.get(i).setGroupId(MENU_COMMON_VALUE);
            }
            if (inNearbyModule) {
                myModData.get(i).setGroupName("附近服务");
                myModData.get(i).setGroupId(MENU_NEARBY_VALUE);
            }
        }
        //更新Adapter
        myMenuBeanList.clear();
        // These are the same bean objects the caller passed in, often the snapshot lists, so later
        // state changes on grid items also appear in the snapshots.
        myMenuBeanList.addAll(myModData);
        myAllModuleAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the two groups. When logged in, apps whose code is already in myMenuBeanList are
     * left out, and the survivors are copied into new beans stamped with state "0" and their
     * group.
     */
    private void initCommonAndNearbyAppMenu(List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModBeanList, List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModBeanList) {
        // Cleared first, so a null argument simply leaves that group out of the outer list.
        commonNearbyMenuBeanList.clear();
        //--------------常用服务----------------------
        if (commonAppModBeanList != null) {
            List<MainFragmentBean.DataBean.CommonAppModBean> commonAll = new ArrayList<>();
            for (int i = 0; i < commonAppModBeanList.size(); i++) {
                //判断常用服务区域返回模块中，name是否在我的应用区域中存在，存在的话则不显示
                boolean inMyMenu = false;
                // When logged out, no filtering happens and every returned app is listed.
                if (UserInfoManager.getLoginState(getActivity())) {
                    for (int j = 0; j < myMenuBeanList.size(); j++) {
                        if (commonAppModBeanList.get(i).getAppCode().equals(myMenuBeanList.get(j).getAppCode())) {
                            inMyMenu = true;
                        }
                    }
                }
                MainFragmentBean.DataBean.CommonAppModBean commonMenuBean1;
                if (!inMyMenu) {
                    // A fresh bean per entry, so edit-state stamps on group items never change the
                    // snapshot lists.
                    commonMenuBean1 = new MainFragmentBean.DataBean.CommonAppModBean();
                    commonMenuBean1.setAppName(commonAppModBeanList.get(i).getAppName());
                    commonMenuBean1.setLogo(commonAppModBeanList.get(i).getLogo());
                    commonMenuBean1.setType(commonAppModBeanList.get(i).getType());
                    commonMenuBean1.setAppLink(commonAppModBeanList.get(i).getAppLink());
                    commonMenuBean1.setAppCode(commonAppModBeanList.get(i).getAppCode());
                    commonMenuBean1.setScope(commonAppModBeanList.get(i).getScope());
                    commonMenuBean1.setNeedTitle(commonAppModBeanList.get(i).getNeedTitle());
                    commonMenuBean1.setNameColor(commonAppModBeanList.get(i).getNameColor());
                    commonMenuBean1.setState("0");
                    commonMenuBean1.setGroupName("常用应用");
                    commonMenuBean1.setGroupId(MENU_COMMON_VALUE);
                    commonMenuBean1.setIsTest(commonAppModBeanList.get(i).getIsTest());
                    commonAll.add(commonMenuBean1);
                }
            }
            commonMenuBeanList.clear();
            commonMenuBeanList.addAll(commonAll);
            // Common is added before nearby, giving indexes 0 and 1 when both lists are present.
            commonNearbyMenuBeanList.add(commonMenuBeanList);
        }
        //--------------附近服务----------------------
        if (nearbyModBeanList != null) {
            List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModulesAll = new ArrayList<>();
            for (int i = 0; i < nearbyModBeanList.size(); i++) {
                //判断附近服务区域返回模块中，name是否在我的应用区域中存在，存在的话则不显示
                boolean inMyMenu = false;
                if (UserInfoManager.getLoginState(getActivity())) {
                    for (int j = 0; j < myMenuBeanList.size(); j++) {
                        if (nearbyModBeanList.get(i).getAppCode().equals(myMenuBeanList.get(j).getAppCode())) {
                            inMyMenu = true;
                        }
                    }
                }
                MainFragmentBean.DataBean.CommonAppModBean commonMenuBean2;
                if (!inMyMenu) {
                    commonMenuBean2 = new MainFragmentBean.DataBean.CommonAppModBean();
                    commonMenuBean2.setAppName(nearbyModBeanList.get(i).getAppName());
                    commonMenuBean2.setLogo(nearbyModBeanList.get(i).getLogo());
                    commonMenuBean2.setType(nearbyModBeanList.get(i).getType());
                    commonMenuBean2.setAppLink(nearbyModBeanList.get(i).getAppLink());
                    commonMenuBean2.setAppCode(nearbyModBeanList.get(i).getAppCode());
                    commonMenuBean2.setScope(nearbyModBeanList.get(i).getScope());
                    commonMenuBean2.setNeedTitle(nearbyModBeanList.get(i).getNeedTitle());
                    commonMenuBean2.setNameColor(nearbyModBeanList.get(i).getNameColor());
                    commonMenuBean2.setIsTest(nearbyModBeanList.get(i).getIsTest());
                    commonMenuBean2.setState("0");
                    commonMenuBean2.setGroupName("附近服务");
                    commonMenuBean2.setGroupId(MENU_NEARBY_VALUE);
                    nearbyModulesAll.add(commonMenuBean2);
                }
            }
            nearbyMenuBeanList.clear();
            nearbyMenuBeanList.addAll(nearbyModulesAll);
            commonNearbyMenuBeanList.add(nearbyMenuBeanList);
        }
        // One full refresh after both groups are rebuilt.
        mainAllModuleListAdapter.notifyDataSetChanged();
    }
}
