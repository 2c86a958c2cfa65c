/*
 * Shows a paged list of activities for one organization, with a filter dialog that changes which
 * organization is queried. getData and loadMore build the same list URL from limit, page, laborId
 * and the tag flag (which adds single=1); the results come back through the ViewModel's actList
 * and actMoreList LiveData, which replace or extend showData, the list the adapter displays. The
 * filter builds its dialog from one of two sources: site data cached in SharedPreferences when the
 * checked labor id equals Constant.BASIC_LABOR_ID, or the subordinate organizations fetched from
 * the server otherwise. Every selection in the dialog sets laborId, organName, tag and page = 1
 * and reloads. The loadCity, loadCompany and cityChooseDialog fields control when a dialog may be
 * built, and both selection and dismissal reset them. An EventBus message resets the filter, and
 * an activity result bumps the read count of the last clicked row.
 */
package com.caldanor.labor.activity.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.activity.R;
import com.caldanor.labor.activity.adapter.ActivityListAdapter;
import com.caldanor.labor.activity.bean.ActivityListBean;
import com.caldanor.labor.activity.bean.SubordinateBean;
import com.caldanor.labor.activity.databinding.FragmentAllActivityBinding;
import com.caldanor.labor.activity.dialog.CityChooseDialog;
import com.caldanor.labor.activity.viewmodel.ActivityViewModel;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.ChooseSiteBean;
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
 * mBinding is inherited from AppFragment, typed by FragmentAllActivityBinding, and is used here
 * for the refresh layout, both recycler views, the filter row llChoose and the selected-name label
 * tvTypeName.
 */
public class AllActivityFragment extends AppFragment<AppActivity, FragmentAllActivityBinding> {
    //-------------------------------------------ViewModel------------------------------------------------------
    private ActivityViewModel activityViewModel;
    /**
     * Created with Glide.with(this) in initData so image loads follow this fragment, then passed
     * to the adapter.
     */
    private RequestManager glide;
    /**
     * Page size sent as the limit query parameter of both list requests; nothing here changes it.
     */
    private int limit = 10;// 每页多少数据
    /**
     * One-based page number. onLoadMore increments it before loadMore. A pull-to-refresh, each
     * filter selection and the 30009 event reset it to 1.
     */
    private int page = 1;// 分页数据页码
    /**
     * Holds whichever list response was parsed last, from either the first-page or the load-more
     * observer.
     */
    private ActivityListBean activityListBean;
    private SkeletonScreen skeletonScreen;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place
     * followed by notifyDataSetChanged; reassigning the field would detach it from the adapter.
     */
    private List<ActivityListBean.DataBean.ListBean> showData = new ArrayList<>();
    private ActivityListAdapter adapter;
    /**
     * Filled by the subordinate observer and read by showSubordinate, which copies its data into
     * subordinateList.
     */
    private SubordinateBean subordinateBean;//下属组织
    /**
     * Non-null while a filter dialog is showing. The three dialog builders only create a new one
     * when it is null, and selections and dismissal set it back to null.
     */
    private CityChooseDialog cityChooseDialog;//筛选弹出框
    /**
     * Instance cached by getInstance. onDestroy clears it only if it is still this fragment.
     */
    private static AllActivityFragment activityFragment;
    /**
     * Name of the current filter choice. When a dialog is built, it is compared with entry names
     * to choose the which value passed to the dialog. The clickAll case empties it.
     */
    private String organName = "";
    /**
     * Organization id sent as laborId. When empty, getData and loadMore fall back to
     * UserInfoManager.getCheckLaborId.
     */
    private String laborId = "";
    // 公司
    private List<ChooseSiteBean.DataBean.SiteListBean> dataCompany = new ArrayList<>();
    // 城市
    private List<ChooseSiteBean.DataBean.SiteListBean> cityList;
    /**
     * Site data parsed from the cached APP_HISTORY_SITE JSON each time initCompany runs.
     */
    private ChooseSiteBean chooseSiteBean;
    /**
     * Working buffers refilled from the parsed site data by both showCity and showDatas; the city
     * and company lists are filtered out of them by group code.
     */
    private List<ChooseSiteBean.DataBean.SiteListBean> siteList = new ArrayList<>();
    private List<ChooseSiteBean.DataBean.SiteGroupListBean> siteGroupList = new ArrayList<>();
    /**
     * Rebuilt by every showSubordinate call as ["全部", own organization, subordinates...]; nulled
     * after a selection or dismissal.
     */
    private List<SubordinateBean.DataBean> subordinateList;//下级组织列表
    /**
     * Set once the city side of the dialog data is ready. showDatas opens the dialog only when
     * this is already true. Selections and dismissal clear it.
     */
    private boolean loadCity = false;
    /**
     * Set once the company list is ready; showCity opens the dialog only when this is true.
     * initClick also sets it before requesting subordinates, and dialog selection or dismissal
     * clears it.
     */
    private boolean loadCompany = false;
    /**
     * Set by initClick on the subordinate path. When the dialog is built it forces which to -2,
     * overriding every other case; showCity and showSubordinate clear it again, showDatas leaves
     * it set.
     */
    private boolean onlyShowOneItem = false;//只显示一项
    /**
     * When true, both list URLs carry single=1. Only choosing position 1 of type 0 sets it, which
     * is the own-organization entry in the subordinate list or the first city after "全部" in the
     * city list.
     */
    private boolean tag = false;
    /**
     * Set by the dialog's "all" entry. On the next dialog build it makes which = 2 and empties
     * organName; any other selection clears it.
     */
    private boolean clickAll = false;//是否选择全部
    /**
     * Row index and item view of the last row that had a link, kept so onActivityResult can update
     * that row's read count.
     */
    private int clickPosition;
    private View clickView;

    /**
     * 静态方法获取
     */
    public static AllActivityFragment getInstance() {
        // Lazily creates one shared instance and returns it on later calls. Because onDestroy
        // nulls the field, a call after destruction creates a fresh fragment.
        if (activityFragment == null) {
            synchronized (AllActivityFragment.class) {
                if (activityFragment == null) {
                    activityFragment = new AllActivityFragment();
                }
            }
        }
        return activityFragment;
    }

    /**
     * Layout resource for this fragment, returned to the AppFragment base class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_activity;
    }

    /**
     * The ViewModel is scoped to this fragment through ViewModelProvider(this) and is obtained on
     * attach. initObserve and every request method assume it is set.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //注入ViewModel
        activityViewModel = new ViewModelProvider(this).get(ActivityViewModel.class);
    }

    @Override
    protected void initData() {
        // Paired with the guarded unregister in onDestroy; registration lets onMessageEvent
        // receive EbMessage posts on the main thread.
        EventBus.getDefault().register(this);
        // Seeds the query organization with the currently checked labor id, so the first request
        // uses it directly.
        laborId = UserInfoManager.getCheckLaborId(getContext());
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives showData itself rather than a copy, which is why the observers
        // mutate that list and notify.
        adapter = new ActivityListAdapter(R.layout.fragment_activity_item, showData, glide,"");
        mBinding.recyclerView.setAdapter(adapter);
        // loadRecyclerView only hosts the skeleton placeholder. The first actList result hides the
        // skeleton and sets this view to GONE, success or not.
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView).load(R.layout.skeleton_load_list_with_large_image).show();
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before loadMore builds its URL: with page 1 showing, the
                // first pull-up requests page=2, the next page=3.
                page = page + 1;
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always goes back to page 1 through getData, whose result replaces
                // showData instead of appending.
                page = 1;
                getData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Rows with an empty link do nothing on click, and clickView and clickPosition
                // keep their previous values.
                String link = showData.get(position).getLink();
                if (!StringUtil.isEmpty(link)) {
                    Map map = new HashMap();
                    if (!StringUtil.isEmpty(showData.get(position).getCoverPic())) {
                        map.put("sharePicUrl", showData.get(position).getCoverPic());
                    }
                    // Opens the shared "/web/web" route with the activity link, a fixed details
                    // title, share and collect enabled, the item's code as itemId and "activity"
                    // as both type and category.
                    ARouter.getInstance().build("/web/web")
                            .withString("link", link)
                            .withString("titleName", getString(R.string.activity_details))
                            .withBoolean("hasShare", true)
                            .withBoolean("hasCollect", true)
                            .withString("itemId", showData.get(position).getCode())
                            .withString("itemTitle", showData.get(position).getTitle())
                            .withString("type", "activity")
                            .withString("categoryCode", "activity")
                            .navigation();
                    // Recorded after navigating so onActivityResult can find the row that was
                    // opened.
                    clickView = view;
                    clickPosition = position;
                }
            }
        });
        // Click handlers and observers are set up before the first getData, so the first actList
        // result has an observer when it arrives.
        initClick();
        initObserve();
        getData();
    }

    /**
     * 活动列表结果
     */
    private void initObserve() {
        // Handles the first-page and refresh result: on success it replaces showData, otherwise it
        // shows the empty state; either way the refresh indicator is stopped at the end.
        activityViewModel.actList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> s) {
                // The skeleton is hidden on any outcome, so a failed first load does not leave the
                // placeholder showing.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (s.getResponseStatus().isSuccess()) {
                    String result = s.getResult();
                    // Bodies without "code" skip all parsing and UI updates; only finishRefresh
                    // below still runs.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        // "P00000" is the only code treated as success; any other code shows the
                        // server's msg as a toast plus the empty state.
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            activityListBean = GsonHelper.getInstance().convert(result, ActivityListBean.class);
                            // A missing data object, a missing list or an empty list all lead to
                            // the "暂无活动" empty page with load-more disabled.
                            if (activityListBean != null && activityListBean.getData() != null && activityListBean.getData().getList() != null && !activityListBean.getData().getList().isEmpty()) {
                                showData.clear();
                                showData.addAll(activityListBean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // pages equal to pageNum means this response is the last page: for
                                // pages 3 the layout disables load-more when pageNum is 3 and
                                // keeps it enabled when pageNum is 1.
                                if (activityListBean.getData().getPages() == activityListBean.getData().getPageNum()) {
                                    //完全加载
                                    mBinding.smartRefresh.setEnableLoadMore(false);
                                } else {
                                    //支持加载
                                    mBinding.smartRefresh.setEnableLoadMore(true);
                                    // Clears a no-more-data footer left over from a previous last
                                    // page, so pulling up works again after a refresh.
                                    mBinding.smartRefresh.setNoMoreData(false);
                                }
                            } else {
                                showPageLayout(R.drawable.icon_empty_activity, "暂无活动");
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(R.drawable.icon_empty_activity, "暂无活动");
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    //错误提示
                    ToastUtils.show(StringUtil.isEmptyConvert(s.getResponseStatus().getResponseMessage()));
                    showPageLayout(R.drawable.icon_empty_activity, "暂无活动");
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
                // Runs after every branch, including the no-"code" case, so the refresh header
                // never stays spinning.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        /**
         * 活动加载更多结果
         */
        activityViewModel.actMoreList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> s) {
                if (s.getResponseStatus().isSuccess()) {
                    String result = s.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            activityListBean = GsonHelper.getInstance().convert(result, ActivityListBean.class);
                            if (activityListBean != null && activityListBean.getData() != null && activityListBean.getData().getList() != null && !activityListBean.getData().getList().isEmpty()) {
                                // No clear here, so pages accumulate. After pages 1 and 2 with
                                // limit 10, showData holds 20 rows.
                                showData.addAll(activityListBean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // On the last page the footer switches to its no-more-data state
                                // instead of a plain finish.
                                if (activityListBean.getData().getPages() == activityListBean.getData().getPageNum()) {
                                    //完全加载
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    //支持加载
                                    mBinding.smartRefresh.finishLoadMore();
                                }
                            } else {
                                // An empty page ends the load and turns load-more off; the rows
                                // already in showData stay in the list.
                                showPageLayout();
                                mBinding.smartRefresh.finishLoadMore();
                                mBinding.smartRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout();
                            mBinding.smartRefresh.finishLoadMore();
                            mBinding.smartRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    //错误提示
                    ToastUtils.show(StringUtil.isEmptyConvert(s.getResponseStatus().getResponseMessage()));
                    // Transport failures show the interface-error page instead of the empty page
                    // used for a bad response code.
                    showInterfaceErrorPageLayout();
                    mBinding.smartRefresh.finishLoadMore();
                    mBinding.smartRefresh.setEnableLoadMore(false);
                }
            }
        });
        /**
         * 下级组织数据结果
         */
        activityViewModel.subordinate.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> s) {
                if (s.getResponseStatus().isSuccess()) {
                    String result = s.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            subordinateBean = GsonHelper.getInstance().convert(result, SubordinateBean.class);
                            if (subordinateBean != null && subordinateBean.getData() != null && !subordinateBean.getData().isEmpty()) {
                                //下级树数据然后选择
                                showSubordinate();
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                        }
                    }
                } else {
                    //错误提示
                    ToastUtils.show(StringUtil.isEmptyConvert(s.getResponseStatus().getResponseMessage()));
                }
            }
        });
    }

    /**
     * 活动列表数据
     */
    private void getData() {
        // Re-enables load-more and clears no-more-data before every first-page request; the
        // actList observer then decides the final state from the response.
        mBinding.smartRefresh.setNoMoreData(false);
        mBinding.smartRefresh.setEnableLoadMore(true);
        String laborId2;
        // An empty laborId falls back to the checked labor id, read again here because it may have
        // changed since initData.
        if (!StringUtil.isEmpty(laborId)) {
            laborId2 = laborId;
        } else {
            laborId2 = UserInfoManager.getCheckLaborId(getContext());
        }
        String url;
        // With limit 10, page 1, laborId L and tag set, the request is
        // "/svc-api/activity-api/base/list?limit=10&page=1&laborId=L&single=1"; without tag the
        // single parameter is omitted.
        if (tag) {
            url = "/svc-api/activity-api/base/list?limit=" + limit + "&page=" + page + "&laborId=" + laborId2 + "&single=1";
        } else {
            url = "/svc-api/activity-api/base/list?limit=" + limit + "&page=" + page + "&laborId=" + laborId2;
        }
        // The result arrives through activityViewModel.actList, handled in initObserve.
        activityViewModel.getActList(url);
    }

    /**
     * 活动加载更多部分数据
     */
    private void loadMore() {
        // Same URL rules as getData, but it leaves the refresh layout's flags alone and posts to
        // getActMoreList, so the actMoreList observer appends rather than replaces.
        String laborId2;
        if (!StringUtil.isEmpty(laborId)) {
            laborId2 = laborId;
        } else {
            laborId2 = UserInfoManager.getCheckLaborId(getContext());
        }
        String url;
        if (tag) {
            url = "/svc-api/activity-api/base/list?limit=" + limit + "&page=" + page + "&laborId=" + laborId2 + "&single=1";
        } else {
            url = "/svc-api/activity-api/base/list?limit=" + limit + "&page=" + page + "&laborId=" + laborId2;
        }
        activityViewModel.getActMoreList(url);
    }

    /**
     * 选择企业选择地区
     */
    private void initCompany() {
        // Reads the cached site JSON stored under APP_HISTORY_SITE; an empty value shows the
        // interface-error page and no dialog.
        String site = (String) SPUtils.get(getActivity(), "APP_HISTORY_SITE", "");
        if (!StringUtil.isEmpty(site)) {
            // showCity must run first: it builds cityList and sets loadCity, so that showDatas,
            // seeing loadCity, opens the dialog once both lists exist.
            chooseSiteBean = GsonHelper.getInstance().convert(site, ChooseSiteBean.class);
            //选择地区
            showCity(chooseSiteBean);
            //选择企业
            showDatas(chooseSiteBean);
        } else {
            showInterfaceErrorPageLayout(false);
        }

    }

    /**
     * 获取下属单位list
     */
    private void getSubordinate() {
        // The result arrives through the subordinate LiveData observer, which calls
        // showSubordinate for a non-empty list.
        activityViewModel.getSubordinateList(StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborId(getContext())));
    }

    /**
     * 展示下属组织
     */
    private void showSubordinate() {
        // Builds the dialog entries with "全部" at index 0 (empty organId), the checked organization
        // itself at index 1 and the server's subordinates from index 2: a response of [A, B]
        // becomes [全部, self, A, B].
        siteGroupList.clear();
        siteList.clear();
        subordinateList = new ArrayList<>();
        subordinateList.addAll(subordinateBean.getData());
        SubordinateBean.DataBean allData = new SubordinateBean.DataBean();
        allData.setSelected(false);
        allData.setOrganName("全部");
        allData.setOrganId("");
        allData.setOrganCode(UserInfoManager.getCheckLaborCode(getContext()));
        subordinateList.add(0, allData);
        //默认添加本级组织
        SubordinateBean.DataBean self = new SubordinateBean.DataBean();
        self.setSelected(false);
        self.setOrganName(UserInfoManager.getCheckLaborName(getContext()));
        self.setOrganId(UserInfoManager.getCheckLaborId(getContext()));
        self.setOrganCode(UserInfoManager.getCheckLaborCode(getContext()));
        subordinateList.add(1, self);
        // Set for symmetry with the site path; in this path it is only cleared again on selection
        // or dismissal.
        loadCity = true;
        // A dialog that is already showing is left as it is, and the freshly built list is unused.
        if (cityChooseDialog == null) {
            // which starts at -1, becomes 0 if organName matches any entry, becomes 2 if clickAll
            // is set and becomes -2 if onlyShowOneItem is set; later checks win, so
            // onlyShowOneItem overrides clickAll.
            int which = -1;
            for (int i = 0; i < subordinateList.size(); i++) {
                if (organName.equals(subordinateList.get(i).getOrganName())) {
                    which = 0;
                }
            }
            if (clickAll) {//判断是否选择了全部
                which = 2;
                organName = "";
            }
            if (onlyShowOneItem) {
                which = -2;
                onlyShowOneItem = false;
            }
            CityChooseDialog.Builder builder = new CityChooseDialog.Builder(getActivity());
            builder.setItemClickListener(new CityChooseDialog.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int type) {
                    // Ignores clicks that arrive after the dialog reference has already been
                    // cleared.
                    if (cityChooseDialog != null) {
                        clickAll = false;
                        builder.setRefreshSub(position, type);
                        // The position indexes subordinateList. Position 0 has organId "", so
                        // laborId becomes "" and getData falls back to the checked labor id.
                        // Position 1 is the own organization.
                        laborId = subordinateList.get(position).getOrganId();
                        organName = subordinateList.get(position).getOrganName();
                        mBinding.tvTypeName.setText(organName);
                        page = 1;
                        // Only type 0 at position 1, the own-organization entry, requests
                        // single=1; every other choice clears tag.
                        if (type == 0) {
                            if (position == 1) {
                                tag = true;
                            } else {
                                tag = false;
                            }
                        } else {
                            tag = false;
                        }
                        // Drops the dialog and its lists so the next filter click rebuilds them
                        // from fresh data before reloading page 1.
                        cityChooseDialog = null;
                        loadCity = false;
                        loadCompany = false;
                        subordinateList = null;
                        dataCompany = null;
                        getData();
                    }
                }
            });
            //选择企业
            builder.setCompanyItemClickListener(new CityChooseDialog.OnCompanyItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int type) {
                }
            });
            //选择全部
            builder.setAllItemClickListener(new CityChooseDialog.OnAllItemClickListener() {
                // The "all" choice queries the checked organization without single=1 and sets
                // clickAll, so the next dialog is built with which = 2.
                @Override
                public void onItemClick(View view, int position, int type) {
                    clickAll = true;
                    laborId = UserInfoManager.getCheckLaborId(getContext());
                    organName = UserInfoManager.getCheckLaborName(getContext());
                    mBinding.tvTypeName.setText("全部");
                    page = 1;
                    tag = false;
                    cityChooseDialog = null;
                    loadCity = false;
                    loadCompany = false;
                    subordinateList = null;
                    dataCompany = null;
                    getData();
                }
            });
            // The dialog receives the list, the current organName and the computed which; the
            // returned instance is kept so the guards above can see it.
            cityChooseDialog = builder.show(true, subordinateList, organName, which);
            cityChooseDialog.show();
            // Dismissing without a choice resets the same state as a selection but does not reload
            // the list.
            cityChooseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cityChooseDialog = null;
                    loadCity = false;
                    loadCompany = false;
                    subordinateList = null;
                    dataCompany = null;
                }
            });
        }
    }

    /* 地址信息
     */
    private void showCity(ChooseSiteBean siteBean) {
        if (siteBean != null && siteBean.getData() != null) {
            siteGroupList.clear();
            siteGroupList.addAll(siteBean.getData().getSiteGroupList());
            siteList.clear();
            siteList.addAll(siteBean.getData().getSiteList());
            cityList = new ArrayList<>();
            //城市列表数据
            if (siteGroupList != null && siteGroupList.size() > 1) {
                String cityGroup = siteGroupList.get(0).getCode();
                for (int i = 0; i < siteList.size(); i++) {
                    if (cityGroup.equals(siteList.get(i).getSiteGroup())) {
                        ChooseSiteBean.DataBean.SiteListBean siteListBean = siteList.get(i);
                        cityList.add(siteListBean);
                    }
                }
            }
            //全部
            ChooseSiteBean.DataBean.SiteListBean self = new ChooseSiteBean.DataBean.SiteListBean();
            // The "全部" entry goes first with an empty orgId, so choosing it sends an empty laborId
            // and getData falls back to the checked labor id.
            self.setSelected(false);
            self.setName("全部");
            self.setOrgId("");
            self.setCode(UserInfoManager.getCheckLaborCode(getContext()));
            cityList.add(0, self);
            loadCity = true;
            // Opens the dialog only if the company list has already been built.
            if (loadCompany) {
                if (cityChooseDialog == null) {
                    // which is -1 by default, 0 on a city-name match and 1 on a company-name
                    // match; the company check runs after the city check and wins. It then becomes
                    // 2 for clickAll and finally -2 for onlyShowOneItem.
                    int which = -1;
                    for (int i = 0; i < cityList.size(); i++) {
                        if (organName.equals(cityList.get(i).getName())) {
                            which = 0;
                        }
                    }
                    // dataCompany may be null here because a selection or a dismissal nulls it.
                    if (dataCompany != null) {
                        for (int i = 0; i < dataCompany.size(); i++) {
                            if (organName.equals(dataCompany.get(i).getName())) {
                                which = 1;
                            }
                        }
                    }
                    if (clickAll) {
                        which = 2;
                        organName = "";
                    }
                    if (onlyShowOneItem) {
                        which = -2;
                        onlyShowOneItem = false;
                    }
                    CityChooseDialog.Builder builder = new CityChooseDialog.Builder(getActivity());
                    builder.setItemClickListener(new CityChooseDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, int type) {
                            if (cityChooseDialog != null) {
                                clickAll = false;
                                builder.setRefresh(position, type);
                                // type 0 means the tap came from the city list, any other type
                                // from the company list, and the position indexes the matching
                                // list.
                                if (type == 0) {
                                    laborId = cityList.get(position).getOrgId();
                                    organName = cityList.get(position).getName();
                                } else {
                                    laborId = dataCompany.get(position).getOrgId();
                                    organName = dataCompany.get(position).getName();
                                }
                                mBinding.tvTypeName.setText(organName);
                                page = 1;
                                // City position 1 is the first real city after "全部", the only
                                // choice that sets single=1 here.
                                if (type == 0) {
                                    if (position == 1) {
                                        tag = true;
                                    } else {
                                        tag = false;
                                    }
                                } else {
                                    tag = false;
                                }
                                // Clears the dialog and both lists, so the next filter click
                                // re-reads the cached site data before building a new dialog.
                                cityChooseDialog = null;
                                loadCity = false;
                                loadCompany = false;
                                cityList = null;
                                dataCompany = null;
                                getData();
                            }
                        }
                    });
                    //选择企业
                    builder.setCompanyItemClickListener(new CityChooseDialog.OnCompanyItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, int type) {
                            // Company taps take the org id and name from dataCompany and never
                            // request single=1.
                            if (cityChooseDialog != null) {
                                clickAll = false;
                                builder.setRefresh(position, type);
                                laborId = dataCompany.get(position).getOrgId();
                                organName = dataCompany.get(position).getName();
                                mBinding.tvTypeName.setText(organName);
                                page = 1;
                                tag = false;
                                cityChooseDialog = null;
                                loadCity = false;
                                loadCompany = false;
                                cityList = null;
                                dataCompany = null;
                                getData();
                            }
                        }
                    });
                    //选择全部
                    builder.setAllItemClickListener(new CityChooseDialog.OnAllItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, int type) {
                            // Queries the checked organization and marks clickAll, so the next
                            // dialog is built with which = 2 and an empty organName.
                            clickAll = true;
                            laborId = UserInfoManager.getCheckLaborId(getContext());
                            organName = UserInfoManager.getCheckLaborName(getContext());
                            mBinding.tvTypeName.setText("全部");
                            page = 1;
                            tag = false;
                            cityChooseDialog = null;
                            loadCity = false;
                            loadCompany = false;
                            cityList = null;
                            dataCompany = null;
                            getData();
                        }
                    });
                    // This overload receives both the city and the company lists together with
                    // organName and which.
                    cityChooseDialog = builder.show(true, cityList, dataCompany, organName, which);
                    cityChooseDialog.show();
                    // Dismissal resets the readiness flags and lists without reloading.
                    cityChooseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            cityChooseDialog = null;
                            loadCity = false;
                            loadCompany = false;
                            cityList = null;
                            dataCompany = null;
                        }
                    });
                }
            }


        }
    }

    /**
     * 公司数据
     */
    private void showDatas(ChooseSiteBean siteBean) {
        if (siteBean != null && siteBean.getData() != null) {
            siteGroupList.clear();
            siteGroupList.addAll(siteBean.getData().getSiteGroupList());
            siteList.clear();
            siteList.addAll(siteBean.getData().getSiteList());
            dataCompany = new ArrayList<>();
            //公司列表数据
            if (siteGroupList != null && siteGroupList.size() > 1) {
                String dataGroup = siteGroupList.get(1).getCode();
                for (int i = 0; i < siteList.size(); i++) {
                    if (dataGroup.equals(siteList.get(i).getSiteGroup())) {
                        ChooseSiteBean.DataBean.SiteListBean siteListBean = siteList.get(i);
                        dataCompany.add(siteListBean);
                    }
                }
            }

            // Marks the company side ready. Combined with loadCity set by the earlier showCity
            // call, this is where the site-path dialog actually opens.
            loadCompany = true;
            if (loadCity) {
                if (cityChooseDialog == null) {
                    int which = -1;
                    // Reads cityList as built by showCity in the same initCompany call.
                    for (int i = 0; i < cityList.size(); i++) {
                        if (organName.equals(cityList.get(i).getName())) {
                            which = 0;
                        }
                    }
                    for (int i = 0; i < dataCompany.size(); i++) {
                        if (organName.equals(dataCompany.get(i).getName())) {
                            which = 1;
                        }
                    }
                    // Same precedence as in showCity: city match 0, company match 1, clickAll 2,
                    // and onlyShowOneItem -2 last; here onlyShowOneItem is not cleared.
                    if (clickAll) {
                        which = 2;
                        organName = "";
                    }
                    if (onlyShowOneItem) {
                        which = -2;
                    }
                    CityChooseDialog.Builder builder = new CityChooseDialog.Builder(getActivity());
                    builder.setItemClickListener(new CityChooseDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, int type) {
                            clickAll = false;
                            builder.setRefresh(position, type);
                            // As in showCity: type 0 reads cityList, other types read dataCompany,
                            // and only city position 1 sets tag.
                            if (type == 0) {
                                laborId = cityList.get(position).getOrgId();
                                organName = cityList.get(position).getName();
                            } else {
                                laborId = dataCompany.get(position).getOrgId();
                                organName = dataCompany.get(position).getName();
                            }
                            mBinding.tvTypeName.setText(organName);
                            page = 1;
                            if (type == 0) {
                                if (position == 1) {
                                    tag = true;
                                } else {
                                    tag = false;
                                }
                            } else {
                                tag = false;
                            }
                            // Resets the dialog state before getData reloads page 1 for the chosen
                            // organization.
                            cityChooseDialog = null;
                            loadCity = false;
                            loadCompany = false;
                            cityList = null;
                            dataCompany = null;
                            getData();
                        }
                    });
                    //选择企业
                    builder.setCompanyItemClickListener(new CityChooseDialog.OnCompanyItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, int type) {
                            // A company choice queries that company's orgId with tag cleared.
                            clickAll = false;
                            builder.setRefresh(position, type);
                            laborId = dataCompany.get(position).getOrgId();
                            organName = dataCompany.get(position).getName();
                            mBinding.tvTypeName.setText(organName);
                            page = 1;
                            tag = false;
                            cityChooseDialog = null;
                            loadCity = false;
                            loadCompany = false;
                            cityList = null;
                            dataCompany = null;
                            getData();
                        }
                    });
                    //选择全部
                    builder.setAllItemClickListener(new CityChooseDialog.OnAllItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, int type) {
                            // Unlike the other "all" handlers, this one also passes the tap to
                            // builder.setRefresh before resetting the filter to the checked
                            // organization.
                            clickAll = true;
                            builder.setRefresh(position, type);
                            laborId = UserInfoManager.getCheckLaborId(getContext());
                            organName = UserInfoManager.getCheckLaborName(getContext());
                            mBinding.tvTypeName.setText("全部");
                            page = 1;
                            tag = false;
                            cityChooseDialog = null;
                            loadCity = false;
                            loadCompany = false;
                            cityList = null;
                            dataCompany = null;
                            getData();
                        }
                    });
                    // Both lists are handed to the dialog; cityList starts with "全部", dataCompany
                    // does not.
                    cityChooseDialog = builder.show(true, cityList, dataCompany, organName, which);
                    cityChooseDialog.show();
                    // Dismissal clears the same fields as a selection so that the next click
                    // starts from a clean state.
                    cityChooseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            cityChooseDialog = null;
                            loadCity = false;
                            loadCompany = false;
                            cityList = null;
                            dataCompany = null;
                        }
                    });
                }
            }
        }
    }

    /**
     * 公共点击事件的实现
     */
    private void initClick() {
        //筛选
        mBinding.llChoose.setOnClickListener(v -> {
            // For the basic labor id the filter is built from the cached site data. For any other
            // id, loadCompany and onlyShowOneItem are set before the subordinate request, and its
            // observer opens the dialog.
            if (Constant.BASIC_LABOR_ID.equals(UserInfoManager.getCheckLaborId(getContext()))) {
                initCompany();
            } else {
                loadCompany = true;
                onlyShowOneItem = true;
                getSubordinate();
            }
        });
    }

    /**
     * Delivered on the main thread because the handler updates views and starts a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        // Message "30009" resets the filter. laborId "" makes getData use the checked labor id.
        // organName "全部" matches the "全部" entry at the head of later city or subordinate lists, so
        // the next dialog computes which = 0.
        if ("30009".equals(message.getMsg())) {
            organName = "全部";
            mBinding.tvTypeName.setText("全部");
            laborId = "";
            tag = false;
            clickAll = false;
            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running on a subscriber that initData never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the cached singleton only if it is this instance, so getInstance creates a new
        // fragment afterwards.
        if (activityFragment == this) {
            activityFragment = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 adds one to the browse count of the row recorded at the last click. A count
        // of 5 shows "6" in tvReadCount and stores 6 in the item. This relies on clickView and
        // clickPosition having been set by an item click.
        if (requestCode == 1001) {
            if (showData != null && showData.size() > 0) {
                int browse;
                browse = showData.get(clickPosition).getBrowse();
                TextView tvReadCount = clickView.findViewById(R.id.tvReadCount);
                tvReadCount.setText(String.valueOf((browse + 1)));
                showData.get(clickPosition).setBrowse(browse + 1);
            }
        }
    }

    /**
     * 实现自动刷新
     */
    public void refreshData() {
        // autoRefresh triggers the layout's onRefresh listener set in initData, which resets page
        // to 1 and calls getData.
        mBinding.smartRefresh.autoRefresh();
    }
}
