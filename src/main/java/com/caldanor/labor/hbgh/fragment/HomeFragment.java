/*
 * Builds a home screen whose layout (two banners, an eight-slot menu grid, three hot-topic tiles
 * and a news tile) is driven by one module JSON document. At start the copy cached in SPUtils is
 * shown if there is one. Otherwise, and on pull-to-refresh, a site change or some EventBus
 * messages, CommonViewModel fetches the document for the chosen labor code. The allModuleData
 * observer parses it, can compare its module codes with the cached copy to put a red dot on the
 * "more" menu item, caches it and hands it to showModuleData. The fields needChecks and
 * isOnlyChangeNews carry the latest request's flags to that observer, and signStr decides whether
 * a progress dialog is shown; scrolling fades the header, and QR scan results are routed through
 * ScanUtils to web or result pages.
 */
package com.caldanor.labor.hbgh.fragment;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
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
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.activity.ScanResultActivity;
import com.caldanor.labor.common.activity.ScanResultUserInfoActivity;
import com.caldanor.labor.common.adapter.MainMenuAdapter;
import com.caldanor.labor.common.bean.ExchangeCouponBean;
import com.caldanor.labor.common.bean.ExchangeGoodsCouponBean;
import com.caldanor.labor.common.bean.ScanCodeInfoBean;
import com.caldanor.labor.common.qr.CaptureActivity;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.HbAppRouter;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.ScanUtils;
import com.caldanor.labor.hbgh.activity.ChooseSiteActivity;
import com.caldanor.labor.hbgh.activity.NewsActivity;
import com.caldanor.labor.hbgh.activity.NewsSearchActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.caldanor.labor.hbgh.databinding.HomeFragmentBinding;
import com.caldanor.labor.home.bean.ScanUserInfoBean;
import com.caldanor.labor.widget.GlideImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页fragment
 */
public class HomeFragment extends AppFragment<AppActivity, HomeFragmentBinding> {

    //banner and theme banner protocol
    private static final String BANNERLINK_CONTAINS_NEWSDETAIL = "#/newsDetail";
    /**
     * Together with the constant above, these are substrings looked for in a theme banner's link
     * to choose which page a tap opens. Matching uses String.contains, so each may appear anywhere
     * in the link.
     */
    private static final String BANNERLINK_CONTAINS_VOTE = "#/vote";
    private static final String BANNERLINK_CONTAINS_SHOWDETAIL = "showDetail";
    private static final String BANNERLINK_CONTAINS_QLGHAPP = "qlghapp://";

    /**
     * Module visibility flags are stored as strings. A module counts as shown only when its flag
     * equals this text under StringUtil.isEqual, so the stored default "false", or any other
     * value, hides it.
     */
    private static final String IS_SHOW_MODULE = "true";
    /**
     * Multiplied by 40 in initBanner, which gives the value 80 passed to
     * bannerTwo.setBannerHeight.
     */
    private static final int BANNER_HEIGHT_VALUE = 2;


    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment. Its
     * allModuleData LiveData is the only path by which fetched module JSON reaches showModuleData
     * in this class.
     */
    private CommonViewModel commonViewModel;

    /**
     * 加载动画
     */
    private ProgressDialog progressDialog;

    /**
     * 快捷菜单列表
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> mainMenuQuickBeanList = new ArrayList<>();
    /**
     * 热门专区列表
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> topicList = new ArrayList<>();
    /**
     * 新闻列表
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> newsList = new ArrayList<>();
    /**
     * 所有菜单
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> mainMenuBeanList = new ArrayList<>();

    /**
     * 全部菜单适配器
     */
    private MainMenuAdapter mainMenuAdapter;

    /**
     * Copy of getModuleData's needCheck argument, read later in the allModuleData observer to
     * decide whether to compare module codes. Every new getModuleData call overwrites it, so the
     * value used is the one set by the most recent call made before the response arrives.
     */
    private boolean needChecks;
    /**
     * 获取模块数据接口调用标记
     */
    private String signStr;

    /**
     * 只更新新闻模块信息
     */
    private boolean isOnlyChangeNews;

    /**
     * 图片处理管理类
     */
    private com.bumptech.glide.RequestManager glide;


    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }


    @Override
    protected void initData() {
        // The view model and dialog are created before anything else because setView registers the
        // LiveData observer on commonViewModel, and initModuleData can reach progressDialog.show
        // through getModuleData.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        progressDialog = new ProgressDialog(getActivity());
        setView();
        // Applies the stored visibility flags and titles before any module data arrives.
        // showModuleData later sets banner visibility again from the actual banner lists.
        initModuleShowAndHint();
        // Shows the last cached module JSON at once, with no comparison and no red dot. When
        // nothing is cached the default "" sends initModuleData to the network, so a first launch
        // fetches from the server and later launches show the cache without a request from here.
        initModuleData((String) SPUtils.get(getContext(),"APP_HISTORY_MODULE_DATA",""), false, false);

        // The title is replaced here only when a site was already chosen earlier. Otherwise the
        // layout's text stays until onMessageEvent or onActivityResult sets it.
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getContext()))) {
            mBinding.tvTitle.setText(StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborName(getContext())));
        }
    }

    private void setView() {
        // One Glide RequestManager bound to this fragment. MainMenuAdapter and every
        // GlideShowUtils.loadFromUrl call in this class use it, so their image loads follow the
        // fragment's lifecycle.
        glide = Glide.with(this);
        // Four columns. Because showModuleData keeps at most eight menu entries, the grid has at
        // most two rows.
        mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mainMenuAdapter = new MainMenuAdapter(R.layout.fragment_main_menu_item, mainMenuBeanList,glide);
        mBinding.recyclerViewMenu.setAdapter(mainMenuAdapter);
        mainMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is backed by mainMenuBeanList itself, so the clicked position
                // indexes the same list the adapter draws. The bean routed is the copy made in
                // showModuleData, including its red-dot flag.
                HbAppRouter.getInstance().startPage(getActivity(), mainMenuBeanList.get(position));
            }
        });



        // Only pull-down refresh is used; the list has no paging.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes any dialog left over from an earlier request before the reload starts.
                if (progressDialog != null) {
                    progressDialog.dialogDismiss();
                }
                // setNeedRender(false) is called on the three blur views each time a refresh
                // begins.
                mBinding.blurScan.setNeedRender(false);
                mBinding.blurSearch.setNeedRender(false);
                mBinding.blurTitle.setNeedRender(false);

                // An empty JSON string forces a network fetch with needCheck true. The two posts
                // then reach every registered subscriber, this fragment's onMessageEvent included.
                // There "30012" sets signStr and calls getModuleData again with both flags false,
                // and because signStr is already set that second request shows no extra dialog.
                initModuleData("", true, false);
                EventBus.getDefault().post(new EbMessage("30004", "0"));
                EventBus.getDefault().post(new EbMessage("30012", null));
            }
        });
        initObserve();
        //初始化点击事件
        initClick();

        setToolBar();
    }

    // 滑动监听toolbar的透明度变化
    private void setToolBar() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity == null) {
            return;
        }
        mBinding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Worked example: a child 2000 px tall in a 1200 px view gives a range of 800. At
                // scrollY 400 the ratio is 0.5, so the title is halfway from white to black, the
                // header is halfway from transparent to white, and the three blur views get alpha
                // 0.5.
                int scrollY = mBinding.nestedScrollView.getScrollY();
                int maxScrollRange = getMaxScrollRange(mBinding.nestedScrollView);
                // The fade runs only when the content can scroll more than 250 px. A shorter
                // range, or a negative one when the content is smaller than the view, leaves the
                // header in its last state.
                if (maxScrollRange > 250) {
                    float scrollRatio = (float) scrollY / maxScrollRange;
                    System.out.println("scrollRatio=" + scrollRatio);
                    int titleColor = evaluateColor(scrollRatio, getColor(R.color.white), getColor(R.color.black));
                    int bgColor = evaluateColor(scrollRatio, getColor(R.color.transparent), getColor(R.color.white));
                    mBinding.tvTitle.setTextColor(titleColor);
                    mBinding.rlHeader.setBackgroundColor(bgColor);
                    float ratio = 1 - scrollRatio;
                    // At full scroll the ratio is 1 and 1 - 1 gives 0. That case is replaced with
                    // 0.01, so the blur views' alpha never reaches exactly zero.
                    ratio = ratio == 0f ? 0.01f : ratio;
                    mBinding.blurSearch.setAlpha(ratio);
                    mBinding.blurScan.setAlpha(ratio);
                    mBinding.blurTitle.setAlpha(ratio);

                    // Past 70% of the range (scrollY above 560 in the 800 px example) the arrow,
                    // scan and search icons switch to their dark drawables and the status bar to
                    // dark text. At 70% or below the light ones are used, so scrolling back up
                    // restores them.
                    if (scrollRatio > 0.7) {
                        //底部提示视图变成黑色
                        mBinding.ivCityArrowDown.setImageResource(R.drawable.icon_main_arrow_down_dark);
                        //顶部按钮视图变成黑色
                        mBinding.ivScan.setImageResource(R.drawable.icon_home_scan_dark);
                        mBinding.ivSearch.setImageResource(R.drawable.icon_home_search_dark);
                        // ImmersionBar is re-initialised on every scroll event inside the range,
                        // not only when the 0.7 threshold is crossed.
                        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                    } else {
                        //底部提示视图变成白色
                        mBinding.ivCityArrowDown.setImageResource(R.drawable.icon_main_arrow_down_white);
                        //顶部按钮视图变成白色
                        mBinding.ivScan.setImageResource(R.drawable.icon_home_scan);
                        mBinding.ivSearch.setImageResource(R.drawable.icon_home_search);
                        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                    }
                }
            }
        });
    }

    public int getMaxScrollRange(NestedScrollView nestedScrollView) {
        View child = nestedScrollView.getChildAt(0);
        // The distance the first child can move: its height minus the viewport height. It is
        // negative when the content is shorter than the view, and then the caller's 250 px guard
        // skips the fade.
        return child.getHeight() - nestedScrollView.getHeight();
    }

    private int evaluateColor(float fraction, int startColor, int endColor) {
        // ArgbEvaluator interpolates alpha, red, green and blue separately. A fraction of 0 gives
        // startColor and 1 gives endColor; at 0.5 each channel lands at the midpoint, so an alpha
        // of 0 against 255 becomes about 127.
        return (Integer) new ArgbEvaluator().evaluate(fraction, startColor, endColor);
    }

    private void initObserve() {


        // Registered with the fragment as lifecycle owner. Each emission is one module response,
        // whether it came from a refresh, a site change or an EventBus request.
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // The dialog is closed and signStr emptied for every response, successful or not.
                // The next getModuleData call will therefore find signStr empty and show the
                // dialog again.
                if (progressDialog != null) {
                    progressDialog.dialogDismiss();
                }
                signStr = "";
                if (result.getResponseStatus().isSuccess()) {
                    String jsonResult = result.getResult();
                    // If GsonHelper returns null, every branch below is skipped and only
                    // finishRefresh runs.
                    MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(jsonResult, MainFragmentBean.class);
                    if (mainFragmentBean != null) {
                        // Only the codes "P00000" and "S10021" change the screen. Any other code
                        // leaves the current layout as it is, apart from ending the refresh.
                        if ("P00000".equals(mainFragmentBean.getCode())) {


                            boolean showDifferentRed = false;
                            // The comparison and the APP_NEW_MODULE_DATA write happen only for
                            // responses to requests made with needCheck true.
                            if (needChecks) {

                                //存入新的数据
                                SPUtils.put(getContext(),"APP_NEW_MODULE_DATA",jsonResult);
                                // New codes are collected from common_app_mod and then nearby_mod,
                                // in list order, with duplicates kept.
                                List<String> newModuleCodeList = new ArrayList<>();

                                List<MainFragmentBean.DataBean.CommonAppModBean> commonAppMods = mainFragmentBean.getData().getCommon_app_mod();
                                List<MainFragmentBean.DataBean.CommonAppModBean> nearbyMods = mainFragmentBean.getData().getNearby_mod();
                                if (commonAppMods != null && !commonAppMods.isEmpty()) {
                                    for (int i = 0; i < commonAppMods.size(); i++) {
                                        newModuleCodeList.add(commonAppMods.get(i).getAppCode());
                                    }
                                }

                                if (nearbyMods != null && !nearbyMods.isEmpty()) {
                                    for (int i = 0; i < nearbyMods.size(); i++) {
                                        newModuleCodeList.add(nearbyMods.get(i).getAppCode());
                                    }
                                }

                                List<String> oldModuleCodeList = new ArrayList<>();
                                //获取历史模块数据
                                String oldJson = (String) SPUtils.get(getContext(),"APP_HISTORY_MODULE_DATA","");
                                MainFragmentBean oldMainFragmentBean = GsonHelper.getInstance().convert(oldJson, MainFragmentBean.class);
                                if (oldMainFragmentBean != null && "P00000".equals(oldMainFragmentBean.getCode())) {
                                    MainFragmentBean.DataBean oldData = oldMainFragmentBean.getData();
                                    List<MainFragmentBean.DataBean.CommonAppModBean> oldCommonAppMods = oldData.getCommon_app_mod();
                                    // Old codes are collected from common_app_mod, my_app_mod and
                                    // nearby_mod, in that order.
                                    List<MainFragmentBean.DataBean.CommonAppModBean> oldMyAppMods = oldData.getMy_app_mod();
                                    List<MainFragmentBean.DataBean.CommonAppModBean> oldNearbyAppMods = oldData.getNearby_mod();
                                    if (oldCommonAppMods != null && !oldCommonAppMods.isEmpty()) {
                                        for (int i = 0; i < oldCommonAppMods.size(); i++) {
                                            String appCode = oldCommonAppMods.get(i).getAppCode();
                                            oldModuleCodeList.add(appCode);
                                            // While the old lists are walked, each entry with app
                                            // code Member_Certification has its link saved through
                                            // SpDataManager. With several such entries the last
                                            // one walked wins: nearby over my over common.
                                            if (appCode.equals("Member_Certification")) {
                                                SpDataManager.getInstance().saveMemberCertificationLink(oldCommonAppMods.get(i).getAppLink());
                                            }
                                        }
                                    }

                                    if (oldMyAppMods != null && !oldMyAppMods.isEmpty()) {
                                        for (int i = 0; i < oldMyAppMods.size(); i++) {
                                            String appCode = oldMyAppMods.get(i).getAppCode();
                                            oldModuleCodeList.add(appCode);
                                            if (appCode.equals("Member_Certification")) {
                                                SpDataManager.getInstance().saveMemberCertificationLink(oldMyAppMods.get(i).getAppLink());
                                            }
                                        }
                                    }
                                    if (oldNearbyAppMods != null && !oldNearbyAppMods.isEmpty()) {
                                        for (int i = 0; i < oldNearbyAppMods.size(); i++) {
                                            String appCode = oldNearbyAppMods.get(i).getAppCode();
                                            oldModuleCodeList.add(appCode);
                                            if (appCode.equals("Member_Certification")) {
                                                SpDataManager.getInstance().saveMemberCertificationLink(oldNearbyAppMods.get(i).getAppLink());
                                            }
                                        }
                                    }

                                    //集合比较，如果新增了模块或移除了模块，则显示红点提醒
                                    boolean list1HasDifferent = Utils.getDifferent(newModuleCodeList, oldModuleCodeList);
                                    // Utils.getDifferent is called with the two lists in both
                                    // orders, and a true result from either call turns on the red
                                    // dot.
                                    boolean list2HasDifferent = Utils.getDifferent(oldModuleCodeList, newModuleCodeList);
                                    if (list1HasDifferent || list2HasDifferent) {
                                        showDifferentRed = true;
                                    }
                                }
                            }


                            // This local shadows the signStr field, which was already reset to ""
                            // above. The cache and sign are written only when the server returns a
                            // non-empty sign. Otherwise history keeps the older JSON, and both the
                            // next comparison and the next cold start use that older copy.
                            String signStr = mainFragmentBean.getSign();
                            if (!StringUtil.isEmpty(signStr)) {
                                SPUtils.put(getContext(),"APP_SIGN_MODULE_DATA",signStr);
                                SPUtils.put(getContext(),"APP_HISTORY_MODULE_DATA",jsonResult);
                            }

                            // The new data is shown even when no sign was returned and nothing was
                            // cached.
                            showModuleData(mainFragmentBean, showDifferentRed, isOnlyChangeNews);


                        }else if ("S10021".equals(mainFragmentBean.getCode())){
                            // For "S10021" the pending new copy is cleared and the screen is
                            // rebuilt from the cached history JSON, with no red dot. Unlike the
                            // "P00000" branch, the history's own code is not checked. If the
                            // history does not parse, nothing is shown.
                            SPUtils.put(getContext(),"APP_NEW_MODULE_DATA","");

                            //获取历史模块数据
                            String oldJson = (String) SPUtils.get(getContext(),"APP_HISTORY_MODULE_DATA","");
                            MainFragmentBean oldMainFragmentBean = GsonHelper.getInstance().convert(oldJson, MainFragmentBean.class);

                            if (oldMainFragmentBean != null){
                                MainFragmentBean.DataBean oldData = oldMainFragmentBean.getData();
                                List<MainFragmentBean.DataBean.CommonAppModBean> oldCommonAppMods = oldData.getCommon_app_mod();
                                List<MainFragmentBean.DataBean.CommonAppModBean> oldMyAppMods = oldData.getMy_app_mod();
                                List<MainFragmentBean.DataBean.CommonAppModBean> oldNearbyAppMods = oldData.getNearby_mod();
                                if (oldCommonAppMods != null && !oldCommonAppMods.isEmpty()) {
                                    for (int i = 0; i < oldCommonAppMods.size(); i++) {
                                        // As in the comparison path, the Member_Certification link
                                        // is restored from the cached history, here from common,
                                        // my and then nearby entries.
                                        if (oldCommonAppMods.get(i).getAppCode().equals("Member_Certification")){
                                            SpDataManager.getInstance().saveMemberCertificationLink(oldCommonAppMods.get(i).getAppLink());
                                        }
                                    }
                                }

                                if (oldMyAppMods != null && !oldMyAppMods.isEmpty()) {
                                    for (int i = 0; i < oldMyAppMods.size(); i++) {
                                        if (oldMyAppMods.get(i).getAppCode().equals("Member_Certification")){
                                            SpDataManager.getInstance().saveMemberCertificationLink(oldMyAppMods.get(i).getAppLink());
                                        }
                                    }
                                }
                                if (oldNearbyAppMods != null && !oldNearbyAppMods.isEmpty()) {
                                    for (int i = 0; i < oldNearbyAppMods.size(); i++) {
                                        if (oldNearbyAppMods.get(i).getAppCode().equals("Member_Certification")){
                                            SpDataManager.getInstance().saveMemberCertificationLink(oldNearbyAppMods.get(i).getAppLink());
                                        }
                                    }
                                }
                                showModuleData(oldMainFragmentBean, false, isOnlyChangeNews);
                            }
                        }
                    }

                }
                // Runs after every response, including failures and unparsed bodies, so the
                // pull-to-refresh spinner stops once the request answers.
                mBinding.smartRefresh.finishRefresh();
            }
        });
    }


    /**
     * 初始化模块的显示和提示
     */
    private void initModuleShowAndHint() {
        // The four-argument SPUtils.get is called with "MODULE" as an extra argument, and every
        // flag defaults to "false", so a flag that was never stored hides its module.
        String showQuickMenu = (String) SPUtils.get(getContext(),"MODULE","MODULE_QUICK","false");
        String showBanner = (String) SPUtils.get(getContext(),"MODULE","MODULE_BANNER","false");
        // Reads the same MODULE_BANNER key as showBanner, so banner and bannerTwo start with the
        // same visibility.
        String showBannerTwo = (String) SPUtils.get(getContext(),"MODULE","MODULE_BANNER","false");
        String showMainMenu = (String) SPUtils.get(getContext(),"MODULE","MODULE_MAIN_MENU","false");
        String showHomeNews =(String) SPUtils.get(getContext(),"MODULE","MODULE_HOME_NEWS","false");
        String homeHotTopicShow = (String) SPUtils.get(getContext(),"MODULE","MODULE_HOME_HOT_TOPIC","false");

        if (StringUtil.isEqual(showBanner, IS_SHOW_MODULE)) {
            mBinding.banner.setVisibility(View.VISIBLE);
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(showBannerTwo, IS_SHOW_MODULE)) {
            mBinding.bannerTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.bannerTwo.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(homeHotTopicShow, IS_SHOW_MODULE)) {
            // Title text and color are read only when the module is shown, with defaults of "热门专区"
            // and "#000000". Color.parseColor throws IllegalArgumentException for text it cannot
            // parse, such as "#12".
            String name = (String) SPUtils.get(getContext(),"MODULE","MODULE_HOME_HOT_TOPIC_NAME","热门专区");
            String nameColor = (String) SPUtils.get(getContext(),"MODULE","MODULE_HOME_HOT_TOPIC_FONT_COLOR","#000000");

            mBinding.tvHotTopic.setText(name);
            mBinding.tvHotTopic.setTextColor(Color.parseColor(nameColor));
            mBinding.rlHotTopic.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlHotTopic.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(showHomeNews, IS_SHOW_MODULE)) {
            String name = (String) SPUtils.get(getContext(),"MODULE","MODULE_HOME_NEWS_NAME","工会资讯");
            // Same pattern as the hot-topic block, with a default name of "工会资讯" and black text.
            String nameColor = (String) SPUtils.get(getContext(),"MODULE","MODULE_HOME_NEWS_FONT_COLOR","#000000");
            mBinding.tvNews.setText(name);
            mBinding.tvNews.setTextColor(Color.parseColor(nameColor));
            String iconUrl = (String) SPUtils.get(getContext(),"MODULE","MODULE_HOME_NEWS_ICON","");

            // Loads the stored icon URL, with bg_home_news as placeholder. showModuleData later
            // loads the first news item's logo into the same view when news entries exist.
            GlideShowUtils.loadFromUrl(glide, iconUrl,mBinding.ivNews, R.drawable.bg_home_news);
            mBinding.llNews.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNews.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化数据显示
     *
     * @param needCheck 是否需要检查更新，红点提醒
     */
    private void initModuleData(String json, boolean needCheck, boolean isOnlyChangeNews) {

        // Any open dialog is closed before a new load, so at most the dialog from getModuleData
        // remains.
        if (progressDialog != null) {
            progressDialog.dialogDismiss();
        }
        // A non-empty json is shown only from that string, with no network request and no red dot;
        // needCheck plays no part on this path. An unparsable string or a code other than "P00000"
        // leaves the screen unchanged but still ends the refresh.
        if (!StringUtil.isEmpty(json)) {
            MainFragmentBean item = GsonHelper.getInstance().convert(json, MainFragmentBean.class);
            if (item != null && "P00000".equals(item.getCode())) {
                showModuleData(item, false, isOnlyChangeNews);
            }
            mBinding.smartRefresh.finishRefresh();
        } else {
            // Empty json means fetch. Both flags are passed through to getModuleData, which stores
            // them for the observer.
            getModuleData(needCheck, isOnlyChangeNews);
        }
    }

    /**
     * 获取模块信息
     *
     * @param needCheck            是否需要检查更新
     * @param mIsOnlyChangeNews boolean 是否只更新新闻
     */
    private void getModuleData(boolean needCheck, boolean mIsOnlyChangeNews) {
        // Kept in fields because the observer runs later and has no access to these arguments.
        needChecks = needCheck;
        isOnlyChangeNews = mIsOnlyChangeNews;
        // The sign value from SpDataManager is sent with the request alongside the labor code.
        String sign = SpDataManager.getInstance().getModuleData();
        String code = "";
        // Uses the chosen site's labor code, or Constant.BASIC_LABOR_CODE when none is stored, so
        // a request always carries a code.
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getActivity()))) {
            code = UserInfoManager.getCheckLaborCode(getActivity());
        } else {
            code = Constant.BASIC_LABOR_CODE;
        }

        // An empty signStr means no request is marked in progress. This call marks one and shows
        // the dialog, and the observer clears the mark. If two calls come before a response, the
        // first shows the dialog and the second only sends a request. Setting signStr to "yes"
        // beforehand, as the "30012" handler does, sends a request with no dialog.
        if (StringUtil.isEmpty(signStr)) {
            signStr = "yes";
            progressDialog.show(getActivity(), null, true, null);
        }
        commonViewModel.getAllModuleData(code,sign);
    }


    /**
     * 刷新模块显示
     */
    private void showModuleData(MainFragmentBean mainFragmentBean, boolean showDifferentRed,boolean isOnlyChangeNews) {
        // Every caller in this class passes isOnlyChangeNews as false. When it is true, only the
        // news block at the end runs and the banners, menu and topics keep their current content.
        MainFragmentBean.DataBean data = mainFragmentBean.getData();

        if (!isOnlyChangeNews) {
            //首页banner模块
            List<MainFragmentBean.DataBean.CommonAppModBean> bannerMods = data.getBanner_mod();
            List<MainFragmentBean.DataBean.CommonAppModBean> bannerThemeMods = data.getTheme_banner();

            // theme_banner feeds the view named banner and banner_mod feeds bannerTwo. Each init
            // method sets its view's visibility from the entries that survive the scope filter,
            // and the checks below set it again from whether the raw list is empty.
            initBannerTheme(bannerThemeMods);
            initBanner(bannerMods);
            if (bannerThemeMods != null && !bannerThemeMods.isEmpty()) {
                mBinding.banner.setVisibility(View.VISIBLE);
                initBannerTheme(bannerThemeMods);

            } else {
                mBinding.banner.setVisibility(View.GONE);
            }
            if (bannerMods != null && !bannerMods.isEmpty()) {
                mBinding.bannerTwo.setVisibility(View.VISIBLE);
                initBanner(bannerMods);
            } else {
                mBinding.bannerTwo.setVisibility(View.GONE);
            }

            //快捷菜单
            List<MainFragmentBean.DataBean.CommonAppModBean> quickMainMenuList = data.getShortcuts();
            // A null shortcuts list keeps the previous entries. Only a non-null list, even an
            // empty one, replaces them.
            if (quickMainMenuList != null) {
                mainMenuQuickBeanList.clear();
                mainMenuQuickBeanList.addAll(quickMainMenuList);
            }
            //首页菜单
            List<MainFragmentBean.DataBean.CommonAppModBean> mainMenuList = data.getApp_mod();
            // As with shortcuts, a null app_mod leaves the grid as it was, while an empty list
            // clears it.
            if (mainMenuList != null) {
                mainMenuBeanList.clear();

                for (int i = 0; i < mainMenuList.size(); i++) {
                    MainFragmentBean.DataBean.CommonAppModBean bean;
                    // Only the first eight entries are copied; for 11 entries, indexes 8 to 10 are
                    // dropped. Fresh beans are built so the red-dot flag is set on a copy and not
                    // on the parsed bean. Fields not copied here are not carried into the grid.
                    if (i < 8){
                        bean = new MainFragmentBean.DataBean.CommonAppModBean();
                        bean.setAppName(mainMenuList.get(i).getAppName());
                        bean.setLogo(mainMenuList.get(i).getLogo());
                        bean.setType(mainMenuList.get(i).getType());
                        bean.setAppLink(mainMenuList.get(i).getAppLink());
                        bean.setAppCode(mainMenuList.get(i).getAppCode());
                        bean.setScope(mainMenuList.get(i).getScope());
                        bean.setNeedTitle(mainMenuList.get(i).getNeedTitle());
                        bean.setNameColor(mainMenuList.get(i).getNameColor());
                        bean.setIsTest(mainMenuList.get(i).getIsTest());
                        // Only the entry whose app code is "more" can carry the red dot; every
                        // other entry is set to false, which clears any earlier dot.
                        if ("more".equals(mainMenuList.get(i).getAppCode())) {
                            bean.setShowDifferentRed(showDifferentRed);
                        } else {
                            bean.setShowDifferentRed(false);
                        }
                        mainMenuBeanList.add(bean);
                    }
                }
                // mainMenuBeanList backs the adapter directly, so the adapter must be told after
                // the list is refilled.
                mainMenuAdapter.notifyDataSetChanged();
            }

            //热门专区
            List<MainFragmentBean.DataBean.CommonAppModBean> topic = data.getHot_topic_mod();
            if (topic != null) {
                topicList.clear();
                // Copies every topic entry with the same nine fields as the menu copy; unlike the
                // menu, there is no count limit here.
                for (int i = 0; i < topic.size(); i++) {
                    MainFragmentBean.DataBean.CommonAppModBean bean = new MainFragmentBean.DataBean.CommonAppModBean();
                    bean.setAppName(topic.get(i).getAppName());
                    bean.setLogo(topic.get(i).getLogo());
                    bean.setType(topic.get(i).getType());
                    bean.setAppLink(topic.get(i).getAppLink());
                    bean.setAppCode(topic.get(i).getAppCode());
                    bean.setScope(topic.get(i).getScope());
                    bean.setNeedTitle(topic.get(i).getNeedTitle());
                    bean.setNameColor(topic.get(i).getNameColor());
                    bean.setIsTest(topic.get(i).getIsTest());
                    topicList.add(bean);
                }
            }
            // Only the first three topics are bound to the three tiles, and further entries are
            // ignored. If there are fewer than three, the remaining tiles keep whatever image and
            // listener they had before. Each click reads topicList at click time, so a later
            // refill changes where a tile leads.
            for (int k = 0; k < topicList.size(); k++) {
                MainFragmentBean.DataBean.CommonAppModBean topicBean = topicList.get(k);
                if (k == 0) {
                    GlideShowUtils.loadFromUrl(glide, topicBean.getLogo(),mBinding.ivTopicOne, R.drawable.icon_hot_topic_one_default);
                    mBinding.ivTopicOne.setOnClickListener(view -> {
                        HbAppRouter.getInstance().startPage(getActivity(), topicList.get(0));
                    });
                } else if (k == 1) {
                    GlideShowUtils.loadFromUrl(glide, topicBean.getLogo(),mBinding.ivTopicTwo, R.drawable.icon_hot_topic_two_default);
                    mBinding.ivTopicTwo.setOnClickListener(view -> {
                        HbAppRouter.getInstance().startPage(getActivity(), topicList.get(1));
                    });
                } else if (k == 2) {
                    GlideShowUtils.loadFromUrl(glide, topicBean.getLogo(),mBinding.ivTopicThree, R.drawable.icon_hot_topic_three_default);
                    mBinding.ivTopicThree.setOnClickListener(view -> {
                        HbAppRouter.getInstance().startPage(getActivity(), topicList.get(2));
                    });
                }
            }

        }
        //新闻
        List<MainFragmentBean.DataBean.CommonAppModBean> news = data.getNews_mod();
        // News is updated whether or not isOnlyChangeNews is set. A null list keeps the previous
        // newsList, which the ivNews click handler reads.
        if (news != null) {
            newsList.clear();
            for (int i = 0; i < news.size(); i++) {
                MainFragmentBean.DataBean.CommonAppModBean bean = new MainFragmentBean.DataBean.CommonAppModBean();
                bean.setAppName(news.get(i).getAppName());
                bean.setLogo(news.get(i).getLogo());
                bean.setType(news.get(i).getType());
                bean.setAppLink(news.get(i).getAppLink());
                bean.setAppCode(news.get(i).getAppCode());
                bean.setScope(news.get(i).getScope());
                bean.setNeedTitle(news.get(i).getNeedTitle());
                bean.setNameColor(news.get(i).getNameColor());
                bean.setIsTest(news.get(i).getIsTest());
                newsList.add(bean);

                // Only the first news item's logo is drawn, in ivNews, replacing the icon set in
                // initModuleShowAndHint.
                if (i == 0) {
                    GlideShowUtils.loadFromUrl(glide,bean.getLogo(),mBinding.ivNews, R.drawable.bg_home_news);
                }
            }
        }
    }

    /**
     * 配置主题banner
     *
     * @param data
     */
    private void initBannerTheme(final List<MainFragmentBean.DataBean.CommonAppModBean> data) {

        // Scope rules: 0 is always shown, 1 only when a member id is stored, and 2 only when the
        // user is logged in. Any other scope is skipped. For example, scopes [1, 0, 2] for a user
        // who is logged in but has no member id give two URLs, from entries 1 and 2.
        List<String> urlList = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getScope() == 0) {
                    // The ";" test uses the StringUtil.isEmptyConvert form of the poster. A poster
                    // of "a.jpg;b.jpg" adds only "a.jpg", and one without ";" is added as it is.
                    if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                        urlList.add(data.get(i).getPosterApp().split(";")[0]);
                    } else {
                        urlList.add(data.get(i).getPosterApp());
                    }
                } else if (data.get(i).getScope() == 1) {
                    if (!StringUtil.isEmpty(UserInfoManager.getMemberId(getContext()))) {
                        if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                            urlList.add(data.get(i).getPosterApp().split(";")[0]);
                        } else {
                            urlList.add(data.get(i).getPosterApp());
                        }
                    }
                } else if (data.get(i).getScope() == 2) {
                    if (UserInfoManager.getLoginState(getContext())) {
                        if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                            urlList.add(data.get(i).getPosterApp().split(";")[0]);
                        } else {
                            urlList.add(data.get(i).getPosterApp());
                        }
                    }
                }
            }
            // The banner is configured and started only when at least one URL survived the filter.
            // Otherwise the view is hidden and its previous images and listener stay on it.
            if (!urlList.isEmpty()) {
                mBinding.banner.setVisibility(View.VISIBLE);
                mBinding.banner.setBannerStyle(1);
                mBinding.banner.setImageLoader(new GlideImageLoader());
                mBinding.banner.setImages(urlList);
                mBinding.banner.scaleType = 6;
                mBinding.banner.setBannerAnimation(Transformer.Default);
                // Built with auto play off. onStart and onStop still call startAutoPlay and
                // stopAutoPlay on this view.
                mBinding.banner.isAutoPlay(false);
                mBinding.banner.isClip(false);
                mBinding.banner.setDefaultPlaceHolder(R.drawable.icon_home_theme_banner_default);
                mBinding.banner.setDelayTime(3000);
                mBinding.banner.setIndicatorGravity(6);
                //banner设置方法全部调用完毕时最后调用
                mBinding.banner.start();

                mBinding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // urlList can skip entries, so a banner position is not always a data
                        // index. In the [1, 0, 2] example above, position 0 maps to entry 1 and
                        // position 1 to entry 2.
                        position = toDataIndex(data, position);
                        String link = data.get(position).getAppLink();
                        if (!StringUtil.isEmpty(link)) {
                            // Rules are tried in order and the first match wins. A link containing
                            // both "#/newsDetail" and "#/vote" opens the information page with
                            // type "information".
                            if (link.contains(BANNERLINK_CONTAINS_NEWSDETAIL)) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("link", data.get(position).getAppLink());
                                map.put("titleName", getString(R.string.information_details));
                                map.put("hasShare", true);
                                map.put("hasCollect", false);
                                map.put("itemTitle", data.get(position).getAppName());
                                if (!StringUtil.isEmpty(data.get(position).getPosterApp())) {
                                    map.put("sharePicUrl", data.get(position).getPosterApp());
                                }
                                map.put("type", "information");
                                startAty(WebLinkActivity.class, map);
                                return;
                            } else if (link.contains(BANNERLINK_CONTAINS_VOTE) ||
                                    link.contains("#/voteDetail") ||
                                    link.contains("#/survey") ||
                                    link.contains("#/draw") ||
                                    link.contains("#/tickets") ||
                                    link.contains("#/join") ||
                                    link.contains("#/cake")) {
                                startWebActivityTheme(data, position);
                                return;
                            } else if (link.contains(BANNERLINK_CONTAINS_SHOWDETAIL) && link.contains("type=winning")) {
                                startWebActivityTheme(data, position);
                                return;
                            } else if (link.contains(BANNERLINK_CONTAINS_QLGHAPP)) {
                                link = link.substring(link.indexOf("//") + 2);
                                return;
                            }
                            // Generic fallback: the "details" title with sharing on. Unlike the
                            // other branches it sets no "type" extra.
                            Map<String, Object> map = new HashMap<>();
                            map.put("link", data.get(position).getAppLink());
                            map.put("titleName", getString(R.string.details));
                            map.put("hasShare", true);
                            map.put("hasCollect", false);
                            map.put("itemTitle", data.get(position).getAppName());
                            if (!StringUtil.isEmpty(data.get(position).getPosterApp())) {
                                map.put("sharePicUrl", data.get(position).getPosterApp());
                            }
                            startAty(WebLinkActivity.class, map);
                        }
                    }
                });
            } else {
                mBinding.banner.setVisibility(View.GONE);
            }
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * 配置banner
     *
     * @param data
     */
    private void initBanner(final List<MainFragmentBean.DataBean.CommonAppModBean> data) {

        List<String> urlList = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getScope() == 0) {
                    if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                        urlList.add(data.get(i).getPosterApp().split(";")[0]);
                    } else {
                        urlList.add(data.get(i).getPosterApp());
                    }
                } else if (data.get(i).getScope() == 1) {
                    if (!StringUtil.isEmpty(UserInfoManager.getMemberId(getContext()))) {
                        if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                            urlList.add(data.get(i).getPosterApp().split(";")[0]);
                        } else {
                            urlList.add(data.get(i).getPosterApp());
                        }
                    }
                } else if (data.get(i).getScope() == 2) {
                    if (UserInfoManager.getLoginState(getContext())) {
                        if (StringUtil.isEmptyConvert(data.get(i).getPosterApp()).contains(";")) {
                            urlList.add(data.get(i).getPosterApp().split(";")[0]);
                        } else {
                            urlList.add(data.get(i).getPosterApp());
                        }
                    }
                }
            }

            if (!urlList.isEmpty()) {
                mBinding.bannerTwo.setVisibility(View.VISIBLE);
                // With BANNER_HEIGHT_VALUE of 2 this passes 80.
                mBinding.bannerTwo.setBannerHeight(BANNER_HEIGHT_VALUE * 40);
                mBinding.bannerTwo.setBannerStyle(0);
                mBinding.bannerTwo.setImageLoader(new GlideImageLoader());
                mBinding.bannerTwo.setImages(urlList);
                mBinding.bannerTwo.scaleType = 6;
                mBinding.bannerTwo.setBannerAnimation(Transformer.Default);
                // Unlike the theme banner, this one plays on its own, changing image every 3000
                // ms.
                mBinding.bannerTwo.isAutoPlay(true);
                mBinding.bannerTwo.setDelayTime(3000);
                mBinding.bannerTwo.setIndicatorGravity(6);
                //banner设置方法全部调用完毕时最后调用
                mBinding.bannerTwo.start();

                mBinding.bannerTwo.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Same position-to-entry conversion as the theme banner, because the same
                        // scope filter built urlList.
                        position = toDataIndex(data, position);
                        String link = data.get(position).getAppLink();
                        if (!StringUtil.isEmpty(link)) {
                            // Every non-empty bannerTwo link goes through the ARouter path
                            // "/web/web" with sharing off and normalHeader true; there is no
                            // link-based routing as in the theme banner.
                            ARouter.getInstance()
                                    .build("/web/web")
                                    .withString("link", link)
                                    .withString("titleName", "详情")
                                    .withBoolean("hasShare", false)
                                    .withBoolean("hasCollect", false)
                                    .withBoolean("normalHeader", true)
                                    .navigation();
                        }

                    }
                });
            } else {
                mBinding.bannerTwo.setVisibility(View.GONE);
            }
        } else {
            mBinding.bannerTwo.setVisibility(View.GONE);
        }
    }


    /**
     * 把banner中显示的位置换算为data中的位置（跳过按scope未显示的条目）
     */
    private int toDataIndex(List<MainFragmentBean.DataBean.CommonAppModBean> data, int position) {
        // Counts only entries that pass the same scope test as the banner builders, and returns
        // the data index of the visible entry numbered position. Login and member state are read
        // at tap time. If no visible entry has that number, position is returned unchanged.
        int shownIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            boolean shown = data.get(i).getScope() == 0
                    || (data.get(i).getScope() == 1 && !StringUtil.isEmpty(UserInfoManager.getMemberId(getContext())))
                    || (data.get(i).getScope() == 2 && UserInfoManager.getLoginState(getContext()));
            if (shown) {
                if (shownIndex == position) {
                    return i;
                }
                shownIndex++;
            }
        }
        return position;
    }

    /**
     * 活动跳转
     *
     * @param data
     * @param position
     */
    private void startWebActivity(List<MainFragmentBean.DataBean.CommonAppModBean> data, int position) {
        Map<String, Object> map = new HashMap<>();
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
     * 活动跳转
     *
     * @param data
     * @param position
     */
    private void startWebActivityTheme(List<MainFragmentBean.DataBean.CommonAppModBean> data, int position) {
        // Same extras as the generic fallback, but with the activity-details title and type
        // "activity", and the page is opened through startAty.
        Map<String, Object> map = new HashMap<>();
        map.put("link", data.get(position).getAppLink());
        map.put("titleName", getString(R.string.activity_details));
        map.put("hasShare", true);
        map.put("hasCollect", false);
        map.put("type", "activity");
        map.put("itemTitle", data.get(position).getAppName());
        if (!StringUtil.isEmpty(data.get(position).getPosterApp())) {
            map.put("sharePicUrl", data.get(position).getPosterApp());
        }
        startAty(WebLinkActivity.class, map);
    }


    /**
     * 初始化点击事件
     */
    private void initClick() {

        // Passes the current labor code and lCode to ChooseSiteActivity. onActivityResult handles
        // the reply under REQUEST_CODE_CHOOSE_SITE.
        mBinding.llTitle.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("laborCode", UserInfoManager.getCheckLaborCode(getContext()));
            map.put("lCode", UserInfoManager.getCheckLCode(getContext()));
            startAtyForResult(ChooseSiteActivity.class, CommonCode.ActivityResult.REQUEST_CODE_CHOOSE_SITE, map);
        });

        mBinding.flScan.setOnClickListener(view -> {
            //先检查相机权限
            PermissionUtils.getInstance(getActivity()).requestCameraForQrCode(new PermissionUtils.PermissionResultListener() {
                @Override
                public void onSuccess() {
                    // Posts "30010" instead of opening the scanner here. onMessageEvent handles
                    // that message by starting CaptureActivity for REQUEST_CODE_SCAN, and its
                    // result comes back to onActivityResult.
                    EventBus.getDefault().post(new EbMessage("30010", null));


                }

                @Override
                public void onFail() {
                    // Shown when permission is refused. setCancelable(false) means only the
                    // buttons close it: the confirm button opens the app's settings through
                    // PermissionUtils, and cancel just closes it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("温馨提示").setMessage("为了使用摄像头，进行二维码扫描，我们需要申请您设备的相机权限以便打开或关闭摄像头。")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    //跳转到设置页面
                                    PermissionUtils.getInstance(getActivity()).toSelfSetting();
                                }
                            }).setNegativeButton("取消", null);
                    builder.create();
                    builder.setCancelable(false);
                    builder.show();
                }
            });
        });

        mBinding.flSearch.setOnClickListener(view -> {
            // Search opens NewsSearchActivity with no extras.
            startActivity(new Intent(getContext(), NewsSearchActivity.class));
        });

        // Opens the first news entry through HbAppRouter when one was loaded, and NewsActivity
        // otherwise.
        mBinding.ivNews.setOnClickListener(view -> {
            if (newsList.size() > 0) {
                HbAppRouter.getInstance().startPage(getActivity(), newsList.get(0));
            } else {
                Intent intent = new Intent(getContext(), NewsActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so messages reach this fragment
        // for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Only the theme banner is controlled here; bannerTwo's auto play is set in initBanner.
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
        // Results other than RESULT_OK, such as a cancelled site picker or scanner, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CommonCode.ActivityResult.REQUEST_CODE_CHOOSE_SITE && data != null) {
                String showName = data.getStringExtra("showName");
                mBinding.tvTitle.setText(StringUtil.isEmptyConvert(showName));
                // The title comes from the "showName" extra. Module data is then fetched from the
                // network with no comparison, for the labor code getModuleData now reads.
                initModuleData("", false, false);
            } else if (requestCode == CommonCode.ActivityResult.REQUEST_CODE_SCAN && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The scanned text is read from the "extra_string" extra; a result with no
                    // extras shows "扫描无效".
                    String result = extras.getString("extra_string");
                    Log.e("admin", "all====" + result);

                    // ScanUtils receives the raw text and reports through the listener methods
                    // below. Each method builds the extras for the page it opens.
                    ScanUtils.getInstance().dealScanResult(getActivity(), getContext(), result, new ScanUtils.OnScanResultListener() {
                        @Override
                        public void onWebUrlResult(int type, String url) {
                            Map<String, Object> map = new HashMap<>();
                            switch (type) {
                                case ScanUtils.SCAN_WEB_URL:
                                    // SCAN_WEB_URL and SCAN_RESULT_URL open the same details page;
                                    // only the second adds "sign" = 1.
                                    map.put("link", url);
                                    map.put("titleName", "详情");
                                    map.put("hasShare", false);
                                    map.put("hasCollect", false);
                                    startAty(WebLinkActivity.class, map);
                                    break;

                                case ScanUtils.SCAN_RESULT_URL:
                                    map.put("link", url);
                                    map.put("titleName", "详情");
                                    map.put("hasShare", false);
                                    map.put("hasCollect", false);
                                    map.put("sign", 1);
                                    startAty(WebLinkActivity.class, map);
                                    break;

                                // A web page's login code: its "qrcode" parameter, as ScanUtils
                                // reads it, is confirmed on the web login screen.
                                case ScanUtils.SCAN_PRIMITIVE_URL:
                                    ARouter.getInstance().build("/login/qrcodeLogin")
                                            .withString("qrCode", url.split("qrcode=")[1].split("&")[0]).navigation();
                                    break;

                                default:
                                    // Any other type reported through onWebUrlResult shows "扫描无效".
                                    ToastUtils.show("扫描无效");
                                    break;
                            }
                        }

                        @Override
                        public void onWebTitleUrlResult(String url, String title) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("link", url);
                            // Uses the title supplied by ScanUtils, not a fixed one.
                            map.put("titleName",title);
                            map.put("hasShare", false);
                            map.put("hasCollect", false);
                            startAty(WebLinkActivity.class, map);

                        }

                        @Override
                        public void onActivityUrlResult(String url) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("link", url);
                            // Opens the scanned link as an activity page, with type "activity" and
                            // sharing off.
                            map.put("titleName",getString(R.string.activity_details));
                            map.put("hasShare", false);
                            map.put("hasCollect", false);
                            map.put("type", "activity");
                            startAty(WebLinkActivity.class, map);
                        }

                        @Override
                        public void onUserInfoResult(ScanUserInfoBean.DataBean data, String activityId) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("title",data.getTitle());
                            map.put("username",data.getUserName());
                            map.put("userPhone",data.getUserPhone());
                            // "param" takes the activityId argument, while "activityId" takes the
                            // id inside the returned data; the two can differ.
                            map.put("param",activityId);
                            map.put("activityId",data.getActivityId());
                            startAty(ScanResultUserInfoActivity.class, map);
                        }

                        /**
                         * 兑换券成功
                         * @param data
                         */
                        @Override
                        public void onExchangeCouponResult(ExchangeCouponBean.DataBean data) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("headAvatar",StringUtil.isEmptyConvert(data.getHeadAvatar()));
                            map.put("laborName",StringUtil.isEmptyConvert(data.getLaborName()));
                            map.put("nickName",StringUtil.isEmptyConvert(data.getNickname()));
                            map.put("ticketName",StringUtil.isEmptyConvert(data.getTicketName()));
                            map.put("userName",StringUtil.isEmptyConvert(data.getUserName()));
                            map.put("successOrError",true);
                        }

                        /**
                         * 兑换券失败
                         * @param data
                         */
                        @Override
                        public void onExchangeCouponErrorResult(ScanCodeInfoBean.DataBean data,String msg) {
                            if (data != null){
                                Map<String, Object> map = new HashMap<>();
                                map.put("ticketName",StringUtil.isEmptyConvert(data.getTicketName()));
                                map.put("msg",StringUtil.isEmptyConvert(msg));
                                map.put("successOrError",false);
                            }else {
                                ToastUtils.show(msg);
                            }

                        }

                        @Override
                        public void onExchangeCouponGoodsErrorResult(ExchangeGoodsCouponBean.DataBean data, String msg) {
                            if (data != null){
                                Map<String, Object> map = new HashMap<>();
                                map.put("ticketName",StringUtil.isEmptyConvert(data.getCommodityName()));
                                map.put("msg",StringUtil.isEmptyConvert(msg));
                                map.put("successOrError",false);
                            }else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("ticketName","");
                                map.put("msg",StringUtil.isEmptyConvert(msg));
                                map.put("successOrError",false);
                            }

                        }

                        /**
                         * 兑换礼品券成功
                         */
                        @Override
                        public void onExchangeGoodsCouponResult(ExchangeGoodsCouponBean.DataBean data) {
                            Map<String, Object> map = new HashMap<>();

                            map.put("headAvatar",StringUtil.isEmptyConvert(data.getHeadAvatar()));
                            map.put("laborName",StringUtil.isEmptyConvert(data.getLaborName()));
                            map.put("nickName",StringUtil.isEmptyConvert(data.getNickname()));
                            map.put("ticketName",StringUtil.isEmptyConvert(data.getCommodityName()));
                            map.put("userName",StringUtil.isEmptyConvert(data.getUserName()));
                            map.put("successOrError",true);
                        }

                        @Override
                        public void onCultureContent(String info_id, String category_id) {

                        }

                        @Override
                        public void onResultContent(String result, String content) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("content", content);
                            map.put("scanResult", result);
                            // Passes both the raw scan text and the content ScanUtils derived from
                            // it to ScanResultActivity.
                            startAty(ScanResultActivity.class, map);

                        }

                        @Override
                        public void onEmpty() {
                            ToastUtils.show("扫描无效");
                        }

                        @Override
                        public void onError() {
                            ToastUtils.show("扫描失败");
                        }

                        @Override
                        public void onMessage(String msg) {
                            ToastUtils.show(StringUtil.isEmptyConvert(msg));
                        }
                    },"");
                } else {
                    ToastUtils.show("扫描无效");
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so views can be updated directly. Each message is checked
     * against every code below as independent if statements.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        if ("30000".equals(message.getMsg())) {

            // Fetches before the default site is stored. getModuleData already falls back to
            // BASIC_LABOR_CODE when no code is stored, so the request uses the same code either
            // way.
            initModuleData("", false, false);
            if (StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getContext()))) {
                UserInfoManager.setCheckLaborCode(getContext(), Constant.BASIC_LABOR_CODE);
                UserInfoManager.setCheckLaborId(getContext(), Constant.BASIC_LABOR_ID);
                UserInfoManager.setCheckLaborName(getContext(), Constant.BASIC_LABOR_NAME);
            }
            mBinding.tvTitle.setText(UserInfoManager.getCheckLaborName(getContext()));
        }
        if ("30003".equals(message.getMsg())) {
            // Reloads with no comparison; the dialog appears only if signStr is empty at this
            // moment.
            getModuleData(false,false);
        }
        if ("30012".equals(message.getMsg())) {
            // Setting signStr first makes this reload run without a progress dialog.
            signStr = "yes";
            getModuleData(false, false);
        }

        if (StringUtil.isEqual(message.getMsg(), "30002")) {
            mBinding.tvTitle.setText(StringUtil.isEmptyConvert(UserInfoManager.getCheckLaborName(getContext())));
            // Refreshes the title from the stored site name, then fetches with needCheck true so
            // the red dot can be recalculated.
            initModuleData("", true, false);
        }
        if (StringUtil.isEqual(message.getMsg(), "30010")) {
            // Reached after camera permission succeeds in initClick. The scanner reports back to
            // onActivityResult under REQUEST_CODE_SCAN.
            startAtyForResult(CaptureActivity.class, CommonCode.ActivityResult.REQUEST_CODE_SCAN);
        }
        if (StringUtil.isEqual(message.getMsg(), "30001")) {

        }

    }

}
