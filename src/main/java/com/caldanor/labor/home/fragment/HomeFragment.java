/*
 * Drives a home screen built from one module-configuration JSON: two image banners, a 4-column
 * shortcut grid, a 4-column main menu grid and a tabbed news pager. On startup, visibility flags
 * stored in SharedPreferences are applied first. Then the cached history JSON is rendered, and a
 * network request through CommonViewModel is sent only when that cache is empty. The LiveData
 * observer parses each response, compares its app codes with the cached history to decide the red
 * dot on the "more" menu item, caches the JSON when a sign is present, and hands the bean to
 * showModuleData. Pull-to-refresh and EventBus messages, subscribed from onCreate to onDestroy,
 * start new loads, and the fields needChecks, isOnlyChangeNews and signStr carry per-request state
 * from getModuleData to the observer.
 */
package com.caldanor.labor.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.widget.GlideImageLoader;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.adapter.GlideViewPagerAdapter;
import com.caldanor.labor.common.adapter.MainMenuAdapter;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.home.R;
import com.caldanor.labor.home.databinding.HomeFragmentBinding;
import com.caldanor.labor.widget.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends AppFragment<AppActivity, HomeFragmentBinding> {

    /**
     * Parallel to mTitleListNews: index i of both lists is one news tab. Both are cleared and
     * refilled together by initFragment.
     */
    private List<Fragment> mFragmentListNews = new ArrayList<>();
    /**
     * Tab titles taken from each news entry's app name, in the same order as mFragmentListNews.
     */
    private List<String> mTitleListNews = new ArrayList<>();
    /**
     * Created once in setView and handed to both menu adapters, so their image loads follow this
     * fragment's lifecycle.
     */
    private RequestManager glide;
    private CommonViewModel commonViewModel;
    private ProgressDialog progressDialog;
    /**
     * The link markers below are matched with String.contains, not as prefixes, so they may appear
     * anywhere in a banner's app link.
     */
    private static final String BANNERLINK_CONTAINS_NEWSDETAIL = "#/newsDetail";
    private static final String BANNERLINK_CONTAINS_VOTE = "#/vote";
    private static final String BANNERLINK_CONTAINS_SHOWDETAIL = "showDetail";
    private static final String BANNERLINK_CONTAINS_QLGHAPP = "qlghapp://";
    /**
     * 图文标签所属模块显示
     */
    private static final String IS_SHOW_MODULE = "true";

    /**
     * Backing list of mainMenuAdapter. It is cleared and refilled in place rather than replaced,
     * so the adapter keeps pointing at it and notifyDataSetChanged is enough to redraw.
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> mainMenuBeanList = new ArrayList<>();
    /**
     * Backing list of mainMenuQuickAdapter, refilled in place by showModuleData for the same
     * reason as the main menu list.
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> mainMenuQuickBeanList = new ArrayList<>();
    private MainMenuAdapter mainMenuAdapter;
    private MainMenuAdapter mainMenuQuickAdapter;

    /**
     * Gate for the progress dialog. getModuleData shows the dialog only while this is empty and
     * then sets it to "yes", and the observer resets it to "" on every result. A caller can preset
     * it to suppress the dialog for one request.
     */
    private String signStr;
    /**
     * Copied from getModuleData's argument. When true, the observer stores the response as
     * APP_NEW_MODULE_DATA and compares its app codes with the cached history to decide the red
     * dot.
     */
    private boolean needChecks;
    /**
     * When true, showModuleData refreshes only the news tabs and leaves the banners and menus
     * untouched. Every caller in this class passes false.
     */
    private boolean isOnlyChangeNews;
    /**
     * Static, so it is shared by every instance of this fragment. It holds the uptime of the last
     * viewToTop tap that did not trigger a scroll to top.
     */
    private static long lastClickTime;
    /**
     * Window in milliseconds for the viewToTop double tap, compared against
     * SystemClock.uptimeMillis differences.
     */
    private static final long CLICK_INTERVAL_TIME = 300;
    /**
     * Position of the last tapped main menu item. The 30001 message uses it to clear that item's
     * red dot.
     */
    private int uniPosition;
    private String mCode;
    private String mContent;
    /**
     * Kept so initFragment can remove the previous listener before adding a new one. Without this,
     * each re-render would stack another listener on the same ViewPager.
     */
    private ViewPager.OnPageChangeListener newsPageChangeListener;
    /**
     * True only while the refresh listener posts 30012. ThreadMode.MAIN delivery from the main
     * thread runs inside post(), so the subscriber still sees the flag set and skips that message.
     */
    private boolean postingOwnRefresh;

    /**
     * App code looked for in the response's ur list. Its presence decides the hasCulture flag
     * saved through UserInfoManager.
     */
    private static final String IS_EXISTENCE_WHGGLY ="u_whg";

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    private static final int BANNER_HEIGHT_VALUE = 2;

    @Override
    protected void initData() {
        // The ViewModel and dialog must exist before setView, because setView registers the
        // observer on commonViewModel and the initModuleData call below may show the dialog.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        progressDialog = new ProgressDialog(getActivity());

        // The toolbar is set up before the data loads so the app bar offset listener is active
        // from the first scroll.
        setToolBar();
        setView();
        //判断首页各个模块是否显示，本地保存。（先显示local本地模块显示控制，再显示history历史模块数据 ，最后请求当前最新数据）
        initModuleShowAndHint();
        //初始化history历史模块数据
        initModuleData((String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", ""), false, false);
        // The title is replaced only when a labor code was already chosen, so the layout's default
        // title stays on a first launch.
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getContext()))) {
            mBinding.tvTitle.setText(StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborName(getContext())));
        }
    }

    /**
     * Builds both menu grids and the pull-to-refresh handling, then wires the observer and the
     * click listeners. It runs once from initData.
     */
    private void setView() {
        glide = Glide.with(this);
        mBinding.recyclerViewQuick.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mainMenuQuickAdapter = new MainMenuAdapter(R.layout.fragment_main_menu_item, mainMenuQuickBeanList, glide);
        mBinding.recyclerViewQuick.setAdapter(mainMenuQuickAdapter);
        mainMenuQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mainMenuAdapter = new MainMenuAdapter(R.layout.fragment_main_menu_item, mainMenuBeanList, glide);
        mBinding.recyclerViewMenu.setAdapter(mainMenuAdapter);
        mainMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records the tapped position. The red dot on that item is cleared later,
                // when the 30001 event arrives.
                uniPosition = position;
            }
        });

        // Load-more is disabled, so the refresh listener below is the only gesture this layout
        // reacts to.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Any dialog still showing from an earlier load is dismissed before the refresh
                // starts its own request.
                if (progressDialog != null) {
                    progressDialog.dialogDismiss();
                }

                // Passing an empty string skips the cache path and forces a network request.
                // needCheck true makes the observer run the history comparison for the red dot.
                initModuleData("", true, false);

                // Both events go through EventBus, and 30012 is also handled by this fragment's
                // own subscriber, which skips the 30012 posted here.
                EventBus.getDefault().post(new EbMessage("30004", "0"));

                // The flag is set only around the synchronous post, so a 30012 coming from
                // anywhere else still reaches the handler.
                postingOwnRefresh = true;
                EventBus.getDefault().post(new EbMessage("30012", null));
                postingOwnRefresh = false;
            }
        });


        initObserve();
        initClick();
    }

    /**
     * Registers one observer for all module-data responses, bound to this fragment as
     * LifecycleOwner, so results arrive only while the fragment is at least started.
     */
    private void initObserve() {
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (progressDialog != null) {
                    progressDialog.dialogDismiss();
                }
                // Cleared on every result, so the next getModuleData call shows the progress
                // dialog again unless a caller presets this field.
                signStr = "";
                // A failed response changes no data. Only the refresh indicator is stopped at the
                // end.
                if (result.getResponseStatus().isSuccess()) {
                    String json = result.getResult();
                    // A null bean from the converter leaves the screen as it was, apart from
                    // stopping the refresh.
                    MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(json, MainFragmentBean.class);
                    if (mainFragmentBean != null) {
                        // The P00000 code selects the fresh-data branch: the red-dot comparison
                        // may run, the cache may be updated, and the new bean is rendered.
                        if ("P00000".equals(mainFragmentBean.getCode())) {
                            //new_code与history_code数组对比，是否出现红点
                            boolean isShowDifferentRed = false;
                            // The comparison runs only for requests made with needCheck true.
                            // Otherwise isShowDifferentRed stays false and no "more" item shows a
                            // dot.
                            if (needChecks) {
                                SPUtils.put(getContext(), "APP_NEW_MODULE_DATA", json);
                                List<String> new_code_list = new ArrayList<>();
                                // New codes come from common_app_mod and nearby_mod only. The
                                // history list below also includes my_app_mod.
                                List<MainFragmentBean.DataBean.CommonAppModBean> new_common_app_mod = mainFragmentBean.getData().getCommon_app_mod();
                                List<MainFragmentBean.DataBean.CommonAppModBean> new_nearby_mod = mainFragmentBean.getData().getNearby_mod();
                                if (new_common_app_mod != null && !new_common_app_mod.isEmpty()) {
                                    int index = 0;
                                    for (int i = index; i < new_common_app_mod.size(); i++) {
                                        new_code_list.add(new_common_app_mod.get(i).getAppCode());
                                    }
                                }
                                if (new_nearby_mod != null && !new_nearby_mod.isEmpty()) {
                                    int index = 0;
                                    for (int i = index; i < new_nearby_mod.size(); i++) {
                                        new_code_list.add(new_nearby_mod.get(i).getAppCode());
                                    }
                                }
                                List<String> history_code_list = new ArrayList<>();
                                // History is read before the sign check further down overwrites
                                // APP_HISTORY_MODULE_DATA. This order lets the new response be
                                // compared with the previous cache and not with itself.
                                String string = (String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", "");
                                MainFragmentBean mainFragmentBean0 = GsonHelper.getInstance().convert(string, MainFragmentBean.class);
                                // If the cached history is missing or was not stored with P00000,
                                // no comparison takes place and the red dot stays off.
                                if (mainFragmentBean0 != null && "P00000".equals(mainFragmentBean0.getCode())) {
                                    MainFragmentBean.DataBean data = mainFragmentBean0.getData();
                                    List<MainFragmentBean.DataBean.CommonAppModBean> common_app_mod = data.getCommon_app_mod();
                                    List<MainFragmentBean.DataBean.CommonAppModBean> my_app_mod = data.getMy_app_mod();
                                    List<MainFragmentBean.DataBean.CommonAppModBean> nearby_mod = data.getNearby_mod();
                                    if (common_app_mod != null && !common_app_mod.isEmpty()) {
                                        int index = 0;
                                        for (int i = index; i < common_app_mod.size(); i++) {
                                            history_code_list.add(common_app_mod.get(i).getAppCode());
                                        }
                                    }

                                    if (my_app_mod != null && !my_app_mod.isEmpty()) {
                                        int index = 0;
                                        for (int i = index; i < my_app_mod.size(); i++) {
                                            history_code_list.add(my_app_mod.get(i).getAppCode());
                                        }
                                    }
                                    if (nearby_mod != null && !nearby_mod.isEmpty()) {
                                        int index = 0;
                                        for (int i = index; i < nearby_mod.size(); i++) {
                                            history_code_list.add(nearby_mod.get(i).getAppCode());
                                        }
                                    }
                                    // Utils.getDifferent is called with the lists in both argument
                                    // orders, and either true result turns the red dot on.
                                    boolean hasAddedModule = Utils.getDifferent(new_code_list, history_code_list);
                                    boolean hasRemovedModule = Utils.getDifferent(history_code_list, new_code_list);
                                    if (hasAddedModule || hasRemovedModule) {
                                        isShowDifferentRed = true;
                                    }
                                }
                            }
                            //有sign时保存到sp里
                            String sign = mainFragmentBean.getSign();
                            // The response replaces the cached history only when it carries a
                            // non-empty sign. A response without one is rendered but is not what
                            // the next launch shows first.
                            if (!StringUtil.isEmpty(sign)) {
                                SPUtils.put(getContext(), "APP_SIGN_MODULE_DATA", sign);
                                SPUtils.put(getContext(), "APP_HISTORY_MODULE_DATA", json);
                            }
                            showModuleData(mainFragmentBean, isShowDifferentRed, isOnlyChangeNews);
                        } else if ("S10021".equals(mainFragmentBean.getCode())) {  //清空new，展示history
                            SPUtils.put(getContext(), "APP_NEW_MODULE_DATA", "");
                            String string = (String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", "");
                            MainFragmentBean mainFragmentBean0 = GsonHelper.getInstance().convert(string, MainFragmentBean.class);
                            if (mainFragmentBean0 != null) {
                                showModuleData(mainFragmentBean0, false, isOnlyChangeNews);
                            }
                        }
                    }
                }
                // Runs after every result, success or failure, so the pull-to-refresh spinner
                // always stops once a response arrives.
                mBinding.smartRefresh.finishRefresh();
            }
        });
    }


    /**
     * Resolves the labor code the same way getModuleData does: the chosen one, or
     * Constant.BASIC_LABOR_CODE when none is stored.
     */
    private void skip(String code) {
        String mCode = "";
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getContext()))) {
            mCode = UserInfoManager.getCheckLaborCode(getContext());
        } else {
            mCode = Constant.BASIC_LABOR_CODE;
        }
    }

    /**
     * 模块默认显示
     * 图片标签是否显示
     * 先显示local本地模块显示控制，再显示history历史模块数据 ，最后请求当前最新数据
     */
    private void initModuleShowAndHint() {
        // Each flag is read as a string from the "MODULE" preference file with default "false". A
        // view is shown only when the stored value equals IS_SHOW_MODULE exactly.
        String isShowModuleQuick = (String) SPUtils.get(getContext(), "MODULE", "MODULE_QUICK", "false");
        String isShowModuleBanner = (String) SPUtils.get(getContext(), "MODULE", "MODULE_BANNER", "false");
        String isShowModuleTwoBanner = (String) SPUtils.get(getContext(), "MODULE", "MODULE_BANNER", "false");
        String isShowModuleMenu = (String) SPUtils.get(getContext(), "MODULE", "MODULE_MAIN_MENU", "false");
        String isShowNews = (String) SPUtils.get(getContext(), "MODULE", "MODULE_HOME_NEWS", "false");
        if (StringUtil.isEqual(isShowModuleQuick, IS_SHOW_MODULE)) {
            mBinding.recyclerViewQuick.setVisibility(View.VISIBLE);
        } else {
            mBinding.recyclerViewQuick.setVisibility(View.GONE);
        }
        // These are only initial states. showModuleData later sets the banner views' visibility
        // again from the data it renders.
        if (StringUtil.isEqual(isShowModuleBanner, IS_SHOW_MODULE)) {
            mBinding.banner.setVisibility(View.VISIBLE);
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(isShowModuleTwoBanner, IS_SHOW_MODULE)) {
            mBinding.bannerTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.bannerTwo.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(isShowModuleMenu, IS_SHOW_MODULE)) {
            mBinding.rlMenu.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlMenu.setVisibility(View.GONE);
        }
        // One flag controls both the tab strip and the pager container, so the two are always
        // shown or hidden together.
        if (StringUtil.isEqual(isShowNews, IS_SHOW_MODULE)) {
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            mBinding.rlViewPager.setVisibility(View.VISIBLE);
        } else {
            mBinding.tabLayout.setVisibility(View.GONE);
            mBinding.rlViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化本地模块数据（history_code），分多处使用
     * 本地无缓存每次都要去请求网络
     * 有缓存则不请求
     */
    private void initModuleData(String string, boolean needCheck, boolean isOnlyChangeNews) {
        // Dismissed first so a dialog left from an earlier load does not stay over cached content.
        if (progressDialog != null) {
            progressDialog.dialogDismiss();
        }
        if (!StringUtil.isEmpty(string)) {
            MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(string, MainFragmentBean.class);
            if (mainFragmentBean != null) {
                if ("P00000".equals(mainFragmentBean.getCode())) {
                    // Cached data always renders with the red dot off. Only the observer's
                    // comparison can turn it on.
                    showModuleData(mainFragmentBean, false, isOnlyChangeNews);
                }
            }
            // Needed here because the cache path gets no observer callback, and the observer is
            // otherwise what stops the refresh indicator.
            mBinding.smartRefresh.finishRefresh();
        } else {
            getModuleData(needCheck, isOnlyChangeNews);
        }
    }

    /**
     * Saves the two flags into fields for the observer to read when the response arrives, then
     * starts the request. If two requests overlap, both responses are handled with the flags of
     * the most recent call.
     */
    private void getModuleData(boolean needCheck, boolean isOnlyChangeNews) {
        needChecks = needCheck;
        this.isOnlyChangeNews = isOnlyChangeNews;
        String moduleData = SpDataManager.getInstance().getModuleData();
        String laborCode = "";
        // Falls back to Constant.BASIC_LABOR_CODE, so a request is sent even before any labor has
        // been chosen.
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getActivity()))) {
            laborCode = UserInfoManager.getCheckLaborCode(getActivity());
        } else {
            laborCode = Constant.BASIC_LABOR_CODE;
        }
        // The dialog is shown only when signStr is empty, and the observer clears it again. The
        // 30012 handler sets "yes" beforehand to load without a dialog.
        if (StringUtil.isEmpty(signStr)) {
            signStr = "yes";
            progressDialog.show(getActivity(), null, true, null);
        }
        commonViewModel.getAllModuleData(laborCode, moduleData);
    }

    /**
     * 展示所有模块的数据，新数据，老数据，新闻
     */
    private void showModuleData(MainFragmentBean mainFragmentBean, boolean isShowDifferentRed, boolean isOnlyChangeNews) {
        MainFragmentBean.DataBean data = mainFragmentBean.getData();
        // With isOnlyChangeNews true, only the news tabs and the culture flag below are updated.
        if (!isOnlyChangeNews) {
            List<MainFragmentBean.DataBean.CommonAppModBean> bannerTwo = data.getBanner_mod();
            List<MainFragmentBean.DataBean.CommonAppModBean> banner = data.getTheme_banner();
            initBannerTheme(banner);
            initBanner(bannerTwo);


            // An empty or null list shows the placeholder. A non-empty list can still end up with
            // the placeholder if initBannerTheme's scope filter leaves no image.
            if (banner == null || banner.isEmpty()) {//空数据设置占位符
                mBinding.bannerPlaceHolder.setVisibility(View.VISIBLE);
                mBinding.banner.setVisibility(View.GONE);
            } else {
                mBinding.bannerPlaceHolder.setVisibility(View.GONE);
                mBinding.banner.setVisibility(View.VISIBLE);
                initBannerTheme(banner);
            }
            if (bannerTwo == null || bannerTwo.isEmpty()) {//空数据设置占位符
                mBinding.bannerPlaceHolderTwo.setVisibility(View.VISIBLE);
                mBinding.bannerTwo.setVisibility(View.GONE);
            } else {
                mBinding.bannerPlaceHolderTwo.setVisibility(View.GONE);
                mBinding.bannerTwo.setVisibility(View.VISIBLE);
                initBanner(bannerTwo);
            }

            List<MainFragmentBean.DataBean.CommonAppModBean> shortcuts = data.getShortcuts();
            // A null shortcuts list keeps the previous entries, while an empty one clears them.
            // The adapter is notified in both cases.
            if (shortcuts != null) {
                mainMenuQuickBeanList.clear();
                mainMenuQuickBeanList.addAll(shortcuts);
            }
            mainMenuQuickAdapter.notifyDataSetChanged();
            List<MainFragmentBean.DataBean.CommonAppModBean> menu = data.getApp_mod();
            // Each entry is copied field by field, so setting the red-dot flag never changes the
            // parsed bean. Only the item whose app code is "more" can carry isShowDifferentRed.
            if (menu != null) {
                mainMenuBeanList.clear();
                MainFragmentBean.DataBean.CommonAppModBean itemCommonMod;
                for (int i = 0; i < menu.size(); i++) {
                    //拷贝一份红点，不对源对象操作
                    itemCommonMod = new MainFragmentBean.DataBean.CommonAppModBean();
                    itemCommonMod.setAppName(menu.get(i).getAppName());
                    itemCommonMod.setLogo(menu.get(i).getLogo());
                    itemCommonMod.setType(menu.get(i).getType());
                    itemCommonMod.setAppLink(menu.get(i).getAppLink());
                    itemCommonMod.setAppCode(menu.get(i).getAppCode());
                    itemCommonMod.setScope(menu.get(i).getScope());
                    itemCommonMod.setNeedTitle(menu.get(i).getNeedTitle());
                    itemCommonMod.setNameColor(menu.get(i).getNameColor());
                    itemCommonMod.setIsTest(menu.get(i).getIsTest());
                    if ("more".equals(menu.get(i).getAppCode())) {
                        itemCommonMod.setShowDifferentRed(isShowDifferentRed);
                    } else {
                        itemCommonMod.setShowDifferentRed(false);
                    }
                    mainMenuBeanList.add(itemCommonMod);
                }
            }
            // As with shortcuts, a null menu list keeps the old items but still triggers a redraw.
            mainMenuAdapter.notifyDataSetChanged();
        }

        List<MainFragmentBean.DataBean.CommonAppModBean> news = data.getNews_mod();
        // News tabs are rebuilt only for a non-empty list. Otherwise the placeholder replaces the
        // pager and the old fragments stay in their lists.
        if (news == null || news.isEmpty()) {//空数据设置占位符
            mBinding.listPlaceHolder.setVisibility(View.VISIBLE);
            mBinding.viewPagerNews.setVisibility(View.GONE);
        } else {
            mBinding.listPlaceHolder.setVisibility(View.GONE);
            mBinding.viewPagerNews.setVisibility(View.VISIBLE);
            initFragment(news);
        }
        // This loop and the check below use data.getUr() directly, so every rendered response must
        // contain the ur list.
        for (int i = 0; i <data.getUr().size() ; i++) {
            Log.e("admin", "dasdasd: ==="+data.getUr().get(i) );
        }
        // hasCulture is set true only when the list contains IS_EXISTENCE_WHGGLY, and false on
        // every other render, so it always reflects the latest response.
        if (data.getUr().contains(IS_EXISTENCE_WHGGLY)) {
            UserInfoManager.setHasCulture(getContext(),true);
        }else {
            UserInfoManager.setHasCulture(getContext(),false);
        }
    }

    /**
     * init主题轮播图
     */
    private void initBannerTheme(final List<MainFragmentBean.DataBean.CommonAppModBean> data) {
        List<String> imageUrls = new ArrayList<>();
        final List<Integer> dataIndexes = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getScope() == 0) {
                    // isEmptyConvert protects only the contains check. The split and add calls
                    // below use posterApp directly.
                    if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                        imageUrls.add(data.get(i).getPosterApp().split(";")[0]);
                    } else {
                        imageUrls.add(data.get(i).getPosterApp());
                    }
                } else if (data.get(i).getScope() == 1) {
                    if (!StringUtil.isEmpty(UserInfoManager.getMemberId(getContext()))) {
                        if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                            imageUrls.add(data.get(i).getPosterApp().split(";")[0]);
                        } else {
                            imageUrls.add(data.get(i).getPosterApp());
                        }
                    }
                } else if (data.get(i).getScope() == 2) {
                    if (UserInfoManager.getLoginState(getContext())) {
                        if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                            imageUrls.add(data.get(i).getPosterApp().split(";")[0]);
                        } else {
                            imageUrls.add(data.get(i).getPosterApp());
                        }
                    }
                }
                // At most one URL is added per entry, so a larger size means entry i was just
                // kept. Example: scopes [0, 2, 0] while logged out give two URLs and dataIndexes
                // [0, 2].
                if (imageUrls.size() > dataIndexes.size()) {
                    dataIndexes.add(i);
                }
            }
            // When scope filtering removes every entry, the placeholder is shown even though data
            // was non-empty.
            if (imageUrls.isEmpty()) {//banner数据为空，启用占位符
                mBinding.bannerPlaceHolder.setVisibility(View.VISIBLE);
                mBinding.banner.setVisibility(View.GONE);
            } else {
                //设置banner样式
                mBinding.bannerPlaceHolder.setVisibility(View.GONE);
                mBinding.banner.setVisibility(View.VISIBLE);
                mBinding.banner.setBannerStyle(1);
                //设置图片加载器
                mBinding.banner.setImageLoader(new GlideImageLoader());
                //设置图片网址或地址的集合
                mBinding.banner.setImages(imageUrls);
                mBinding.banner.scaleType = 6;
                mBinding.banner.setBannerAnimation(Transformer.Default);
                //设置是否自动轮播（不设置则默认自动）
                mBinding.banner.isAutoPlay(true);
                //设置是否自动裁剪
                mBinding.banner.isClip(true);
                mBinding.banner.setDefaultPlaceHolder(R.drawable.icon_banner_default_large);
                //设置轮播图片间隔时间（不设置默认为2000）
                mBinding.banner.setDelayTime(3000);
                // Listener setup follows start(). Each render attaches a fresh listener holding
                // this render's data and dataIndexes.
                mBinding.banner.setIndicatorGravity(6);
                //banner设置方法全部调用完毕时最后调用
                mBinding.banner.start();

                //轮播图的监听
                mBinding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override //点击监听
                    public void OnBannerClick(int position) {
                        // Maps the banner's position back to the original entry. With dataIndexes
                        // [0, 2], a tap on the second image reads data.get(2).
                        position = dataIndexes.get(position);
                        String appLink = data.get(position).getAppLink();
                        // An empty app link makes the tap do nothing.
                        if (!StringUtil.isEmpty(appLink)) {
                            // Branch order decides the handling. A link containing both
                            // "#/newsDetail" and "#/vote" is handled here as news, because this
                            // test runs first.
                            if (appLink.contains(BANNERLINK_CONTAINS_NEWSDETAIL)) {
                                Map<String, Serializable> map = new HashMap<>();
                                map.put("link", data.get(position).getAppLink());
                                map.put("titleName", getString(R.string.information_details));
                                map.put("hasShare", true);
                                map.put("hasCollect", false);
                                map.put("itemTitle", data.get(position).getAppName());
                                if (!StringUtil.isEmpty(data.get(position).getPosterApp())) {
                                    map.put("sharePicUrl", data.get(position).getPosterApp());
                                }
                                map.put("type", "information");
                            } else if (appLink.contains(BANNERLINK_CONTAINS_VOTE) || appLink.contains("#/voteDetail") || appLink.contains("#/survey")
                                    || appLink.contains("#/draw") || appLink.contains("#/tickets") || appLink.contains("#/join") || appLink.contains("#/cake")) {
                                //投票活动、问卷调查、抽奖等
                                startWebActivityTheme(data, position);
                            } else if (appLink.contains(BANNERLINK_CONTAINS_SHOWDETAIL) && appLink.contains("type=winning")) {
                                startWebActivityTheme(data, position);
                            } else if (appLink.contains(BANNERLINK_CONTAINS_QLGHAPP)) {
                                String substring = appLink.substring(appLink.indexOf("//") + 2);
                                skip(substring);
                            } else {
                                // Any other link gets the generic details title and no "type"
                                // entry, unlike the news and activity branches.
                                Map<String, Serializable> map = new HashMap<>();
                                map.put("link", data.get(position).getAppLink());
                                map.put("titleName", getString(R.string.details));
                                map.put("hasShare", true);
                                map.put("hasCollect", false);
                                map.put("itemTitle", data.get(position).getAppName());
                                if (!StringUtil.isEmpty(data.get(position).getPosterApp())) {
                                    map.put("sharePicUrl", data.get(position).getPosterApp());
                                }
                            }
                        }
                    }
                });
            }
        } else {
            mBinding.bannerPlaceHolder.setVisibility(View.VISIBLE);
            mBinding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * init首页轮播
     */
    private void initBanner(final List<MainFragmentBean.DataBean.CommonAppModBean> data) {
        List<String> imageUrls = new ArrayList<>();
        final List<Integer> dataIndexes = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getScope() == 0) {
                    if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                        imageUrls.add(data.get(i).getPosterApp().split(";")[0]);
                    } else {
                        imageUrls.add(data.get(i).getPosterApp());
                    }
                } else if (data.get(i).getScope() == 1) {
                    if (!StringUtil.isEmpty(UserInfoManager.getMemberId(getContext()))) {
                        if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                            imageUrls.add(data.get(i).getPosterApp().split(";")[0]);
                        } else {
                            imageUrls.add(data.get(i).getPosterApp());
                        }
                    }
                } else if (data.get(i).getScope() == 2) {
                    if (UserInfoManager.getLoginState(getContext())) {
                        if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                            imageUrls.add(data.get(i).getPosterApp().split(";")[0]);
                        } else {
                            imageUrls.add(data.get(i).getPosterApp());
                        }
                    }
                }
                // Same rule as the theme banner: dataIndexes grows only on iterations that added a
                // URL, so it stays index-aligned with imageUrls.
                if (imageUrls.size() > dataIndexes.size()) {
                    dataIndexes.add(i);
                }
            }
            if (imageUrls.isEmpty()) {//banner数据为空，启用占位符
                mBinding.bannerPlaceHolderTwo.setVisibility(View.VISIBLE);
                mBinding.bannerTwo.setVisibility(View.GONE);
            } else {
                //设置banner样式
                mBinding.bannerPlaceHolderTwo.setVisibility(View.GONE);
                mBinding.bannerTwo.setVisibility(View.VISIBLE);
                mBinding.bannerTwo.setBannerStyle(1);
                //设置图片加载器
                mBinding.bannerTwo.setImageLoader(new GlideImageLoader());
                //设置图片网址或地址的集合
                mBinding.bannerTwo.setImages(imageUrls);
                mBinding.bannerTwo.scaleType = 6;
                mBinding.bannerTwo.setBannerAnimation(Transformer.Default);
                //设置是否自动轮播（不设置则默认自动）
                mBinding.bannerTwo.isAutoPlay(true);
                mBinding.bannerTwo.setDefaultPlaceHolder(R.drawable.icon_banner_default);
                //设置轮播图片间隔时间（不设置默认为2000）
                mBinding.bannerTwo.setDelayTime(3000);
                mBinding.bannerTwo.setIndicatorGravity(6);
                //banner设置方法全部调用完毕时最后调用
                mBinding.bannerTwo.start();

                //轮播图的监听
                mBinding.bannerTwo.setOnBannerListener(new OnBannerListener() {
                    @Override //点击监听
                    public void OnBannerClick(int position) {
                        // Translates the visible banner position into the index of the unfiltered
                        // data list before any field is read.
                        position = dataIndexes.get(position);
                        String appLink = data.get(position).getAppLink();
                        if (!StringUtil.isEmpty(appLink)) {
                            if (appLink.contains(BANNERLINK_CONTAINS_NEWSDETAIL)) {
                                Map<String, Serializable> map = new HashMap<>();
                                map.put("link", data.get(position).getAppLink());
                                map.put("titleName", getString(R.string.information_details));
                                map.put("hasShare", true);
                                map.put("hasCollect", false);
                                map.put("itemTitle", data.get(position).getAppName());
                                if (!StringUtil.isEmpty(data.get(position).getPosterApp())) {
                                    map.put("sharePicUrl", data.get(position).getPosterApp());
                                }
                                map.put("type", "information");
                            } else if (appLink.contains(BANNERLINK_CONTAINS_VOTE) || appLink.contains("#/voteDetail") || appLink.contains("#/survey")
                                    || appLink.contains("#/draw") || appLink.contains("#/tickets") || appLink.contains("#/join") || appLink.contains("#/cake")) {
                                //投票活动、问卷调查、抽奖等
                                startWebActivity(data, position);
                            } else if (appLink.contains(BANNERLINK_CONTAINS_SHOWDETAIL) && appLink.contains("type=winning")) {
                                startWebActivity(data, position);
                            } else if (appLink.contains(BANNERLINK_CONTAINS_QLGHAPP)) {
                                // Same parsing as the theme banner: the text after the first "//"
                                // is passed to skip.
                                String substring = appLink.substring(appLink.indexOf("//") + 2);
                                skip(substring);
                            } else {
                                Map<String, Serializable> map = new HashMap<>();
                                map.put("link", data.get(position).getAppLink());
                                map.put("titleName", getString(R.string.details));
                                map.put("hasShare", true);
                                map.put("hasCollect", false);
                                map.put("itemTitle", data.get(position).getAppName());
                                if (!StringUtil.isEmpty(data.get(position).getPosterApp())) {
                                    map.put("sharePicUrl", data.get(position).getPosterApp());
                                }
                            }
                        }
                    }
                });
            }
        } else {
            mBinding.bannerPlaceHolderTwo.setVisibility(View.VISIBLE);
            mBinding.bannerTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the extras for an activity page: link, activity title, sharing on, collecting off,
     * type "activity" and item title. A poster URL is added only when non-empty.
     */
    private void startWebActivity(List<MainFragmentBean.DataBean.CommonAppModBean> data, int position) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("link", data.get(position).getAppLink());
        map.put("titleName", getString(R.string.activity_details));
        map.put("hasShare", true);
        map.put("hasCollect", false);
        map.put("type", "activity");
        map.put("itemTitle", data.get(position).getAppName());
        if (!StringUtil.isEmpty(data.get(position).getPosterApp())) {
            map.put("sharePicUrl", data.get(position).getPosterApp());
        }
    }

    /**
     * Fills exactly the same keys and values as startWebActivity. It is the variant called by the
     * theme banner's click listener.
     */
    private void startWebActivityTheme(List<MainFragmentBean.DataBean.CommonAppModBean> data, int position) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("link", data.get(position).getAppLink());
        map.put("titleName", getString(R.string.activity_details));
        map.put("hasShare", true);
        map.put("hasCollect", false);
        map.put("type", "activity");
        map.put("itemTitle", data.get(position).getAppName());
        if (!StringUtil.isEmpty(data.get(position).getPosterApp())) {
            map.put("sharePicUrl", data.get(position).getPosterApp());
        }
    }

    /**
     * init首页新闻相关内容
     */
    private void initFragment(final List<MainFragmentBean.DataBean.CommonAppModBean> data) {
        mFragmentListNews.clear();
        mTitleListNews.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                MainNewsFragment mainNewsFragment = new MainNewsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", data.get(i).getAppCode());
                bundle.putInt("position", i);
                bundle.putBoolean("isShare", UserInfoManager.getLoginState(getContext()));
                mainNewsFragment.setArguments(bundle);
                mFragmentListNews.add(mainNewsFragment);
                mTitleListNews.add(data.get(i).getAppName());
            }
        }
        // The pager is configured only when at least one tab was built. A null list leaves it
        // without a new adapter.
        if (!mFragmentListNews.isEmpty()) {
            // A new adapter on the child FragmentManager is installed on every render, and the tab
            // strip is rebound to the pager.
            mBinding.viewPagerNews.setAdapter(new GlideViewPagerAdapter(getChildFragmentManager(), mFragmentListNews, mTitleListNews));
            mBinding.tabLayout.setViewPager(mBinding.viewPagerNews);
            // Tab 0 starts bold at 17sp in the theme color, and the other tabs start at 15sp in
            // the primary text color.
            mBinding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            mBinding.tabLayout.getTitleView(0).setTextSize(17f);
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                mBinding.tabLayout.getTitleView(i).setTextColor(Utils.getColor(getActivity(), R.color.common_color_text_primary));
                mBinding.tabLayout.getTitleView(i).setTextSize(15f);
                mBinding.tabLayout.getTitleView(0).setTextColor(Utils.getColor(getActivity(), R.color.theme_color));
                mBinding.tabLayout.getTitleView(0).setTextSize(17f);
            }
            mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Only text size follows the selection. The bold style and theme color set for
                    // tab 0 above stay on tab 0.
                    for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                        mBinding.tabLayout.getTitleView(i).setTextSize(15f);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(17f);
                    mBinding.tabLayout.setCurrentTab(position);
                    mBinding.viewPagerNews.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {
                    //单击重复点击监听
                    for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                        mBinding.tabLayout.getTitleView(i).setTextSize(15f);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(17f);
                    mBinding.viewPagerNews.setCurrentItem(position);
                    mBinding.tabLayout.setCurrentTab(position);
                }
            });
            // Each rebuild returns both the pager and the tab strip to the first tab.
            mBinding.viewPagerNews.setCurrentItem(0);
            mBinding.tabLayout.setCurrentTab(0);
            // Detaches the previous render's listener so that each page change resizes the tabs
            // only once.
            if (newsPageChangeListener != null) {
                mBinding.viewPagerNews.removeOnPageChangeListener(newsPageChangeListener);
            }
            newsPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swiping the pager applies the same size rule as tapping a tab: 17sp for the
                    // selected tab and 15sp for all the others.
                    for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                        mBinding.tabLayout.getTitleView(i).setTextSize(15f);
                    }
                    mBinding.tabLayout.getTitleView(position).setTextSize(17f);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            mBinding.viewPagerNews.addOnPageChangeListener(newsPageChangeListener);
        }
    }

    /**
     * init各种点击监听
     */
    private void initClick() {
        mBinding.llTitle.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("laborCode", UserInfoManager.getCheckLaborCode(getContext()));
            params.put("lCode", UserInfoManager.getCheckLCode(getContext()));
        });
        mBinding.rlSearch.setOnClickListener(v -> {
        });
        // The customer-service icon opens the "/mine/contactUs" route through ARouter.
        mBinding.ivKefu.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/contactUs").navigation();
        });
        // The close control hides both the icon and itself. Nothing here shows them again.
        mBinding.ivKefuClose.setOnClickListener(v -> {
            mBinding.ivKefu.setVisibility(View.GONE);
            mBinding.ivKefuClose.setVisibility(View.GONE);
        });
        mBinding.viewToTop.setOnClickListener(v -> {
            long uptimeMillis = SystemClock.uptimeMillis();
            // A tap within 300 ms of the recorded one expands the app bar, and lastClickTime is
            // not updated then. Taps at 1000, 1200 and 1250 ms mean the second and third both
            // expand, since both compare against 1000.
            if ((uptimeMillis - lastClickTime) < CLICK_INTERVAL_TIME) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mBinding.appbarLayout.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                    // The behavior's offset is reset to 0 before setExpanded, so the bar is at the
                    // top even if an animation is still pending.
                    if (topAndBottomOffset != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
                mBinding.appbarLayout.setExpanded(true);
                return;
            }
            lastClickTime = uptimeMillis;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so messages keep arriving while the
        // fragment is stopped but not destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play is tied to onStart and onStop for the theme banner only. bannerTwo's auto-play
        // is not started or stopped here.
        mBinding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.banner.stopAutoPlay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with data are handled. A cancelled site choice leaves the title
        // and modules unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CommonCode.ActivityResult.REQUEST_CODE_CHOOSE_SITE) {
                if (data != null) {
                    String showName = data.getStringExtra("showName");
                    mBinding.tvTitle.setText(StringUtil.isEmptyConvert(showName));
                    // After a site change, the title comes from the returned showName and the
                    // modules are reloaded without the red-dot comparison.
                    initModuleData("", false, false);
                }
            } else if (requestCode == CommonCode.ActivityResult.REQUEST_CODE_SCAN) {
                if (data != null) {
                    Bundle resultBundle = data.getExtras();
                }
            }
        }
    }

    private void setToolBar() {
        // Works only when the host is an AppCompatActivity. With no activity attached, the toolbar
        // and the fade effect are left unset.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(mBinding.toolbar);
            mBinding.toolbar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.common_color_text_primary));
            // Disabling the collapsing title keeps the layout's tvTitle as the only visible title.
            mBinding.toolbarLayout.setTitleEnabled(false);
            mBinding.toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
            mBinding.toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
            mBinding.toolbarLayout.setExpandedTitleColor(ContextCompat.getColor(getContext(), R.color.common_color_text_primary));
            mBinding.toolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(getContext(), R.color.common_color_text_primary));
            mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Fades rlBg in as the app bar collapses, and switches the text, icons and
                    // status bar to dark at half of a 245dp range. For example, if 245dp is 490px,
                    // an offset of -245 gives alpha 0.5 and takes the dark branch, because 245 is
                    // not below 245.
                    int i = Math.abs(verticalOffset);
                    int totalScrollRange = ScreenUtils.dip2px(getContext(), 245);
                    mBinding.rlBg.setAlpha(i * 1.0f / totalScrollRange);
                    if (i < totalScrollRange / 2) {
                        mBinding.tvTitle.setTextColor(Utils.getColor(getContext(), R.color.white));
                        mBinding.ivCityArrowDown.setImageResource(R.drawable.icon_main_arrow_down_white);
                        mBinding.ivSearch.setImageResource(R.drawable.icon_home_search_white);
                        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                        // The current status-bar mode is written to preferences on every offset
                        // change, not only when it switches.
                        SPUtils.put(getContext(), "SP_HOME_DARK_STATUS_BAR", false);
                    } else {
                        mBinding.tvTitle.setTextColor(Utils.getColor(getContext(), R.color.common_color_text_primary));
                        mBinding.ivCityArrowDown.setImageResource(R.drawable.icon_main_arrow_down_black);
                        mBinding.ivSearch.setImageResource(R.drawable.icon_home_search_black);
                        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                        SPUtils.put(getContext(), "SP_HOME_DARK_STATUS_BAR", true);
                    }
                }
            });
        }
    }

    private void getDetail() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded by isRegistered, so unregistering cannot fail if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus获取Message
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        // Each code is tested with its own if rather than else-if, so one message is checked
        // against every case. For 30000, the reload starts before the default labor is stored.
        // getModuleData already falls back to BASIC_LABOR_CODE, so the same code is requested
        // either way.
        if ("30000".equals(message.getMsg())) {
            initModuleData("", false, false);
            if (StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getContext()))) {
                UserInfoManager.setCheckLaborCode(getContext(), Constant.BASIC_LABOR_CODE);
                UserInfoManager.setCheckLaborId(getContext(), Constant.BASIC_LABOR_ID);
                UserInfoManager.setCheckLaborName(getContext(), Constant.BASIC_LABOR_NAME);
            }
            mBinding.tvTitle.setText(UserInfoManager.getCheckLaborName(getContext()));
        }
        if ("30003".equals(message.getMsg())) {
            // Calls getModuleData directly, so it always hits the network. The dialog is shown
            // unless a request is still pending.
            getModuleData(false, false);
        }
        // signStr is set first, so this reload shows no progress dialog. This fragment's own
        // refresh listener also posts 30012, which is skipped as that refresh already requested.
        if ("30012".equals(message.getMsg()) && !postingOwnRefresh) {
            signStr = "yes";
            getModuleData(false, false);
        }
        if (StringUtil.isEqual(message.getMsg(), "30002")) {
            // The title is refreshed from the stored labor name, and the reload runs with
            // needCheck true so the red dot can be recalculated.
            mBinding.tvTitle.setText(StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborName(getContext())));
            initModuleData("", true, false);
        }
        if (StringUtil.isEqual(message.getMsg(), "30010")) {
        }

        if (StringUtil.isEqual(message.getMsg(), "30001")) {
            // The red dot is cleared on the copied item at the last tapped position. The menu list
            // must still contain at least uniPosition + 1 items when this message arrives.
            mainMenuBeanList.get(uniPosition).setShowDifferentRed(false);
            mainMenuAdapter.notifyDataSetChanged();
        }
    }
}
