/*
 * Runs the app's main screen. It shows a bottom bar of up to five tabs whose visibility, labels,
 * icons and text colours come from module settings cached in SPUtils, and each tab shows one
 * lazily created fragment in flMain. It also hosts a draggable station-detail sheet that other
 * pages fill through toggleMapDetail. onCreate stores a default union when none is set, drops
 * restored tab fragments, then initContent applies the cached tab config, opens tab 0, requests
 * notice and splash data and observes the CommonViewModel results. EventBus messages switch tabs,
 * toggle the message red point, reload module config or ask to switch union, and back must be
 * pressed twice within two seconds to leave.
 */
package com.caldanor.labor.hbgh.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.NewNoticeDialog;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.dialog.signin.SignInDialog;
import com.caldanor.labor.base.gaode.GaoDeBottomSheetBehavior;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.FileUtils;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.RefreshUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.ScreenUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.bean.MainNotificationBean;
import com.caldanor.labor.hbgh.bean.PositionLoveStationBean;
import com.caldanor.labor.hbgh.bean.PositionsBean;
import com.caldanor.labor.hbgh.bean.SplashBean;
import com.caldanor.labor.hbgh.databinding.ActivityMainBinding;
import com.caldanor.labor.hbgh.fragment.ActivityFragment;
import com.caldanor.labor.hbgh.fragment.HomeFragment;
import com.caldanor.labor.hbgh.fragment.MessageFragment;
import com.caldanor.labor.hbgh.fragment.MineFragment;
import com.caldanor.labor.hbgh.fragment.PositionFragment;
import com.caldanor.labor.home.bean.LinkBean;
import com.caldanor.labor.mine.bean.LoginLaborBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function 主页
 */
public class MainActivity extends AppActivity<ActivityMainBinding> {
    /**
     * Set from the header and container heights each time init fills the detail sheet. Because
     * these fields are static, the values from the last sheet filled are kept across activity
     * instances.
     */
    public static int peekHeight;
    public static int middleHeight;
    private HomeFragment homeFragment;
    private ActivityFragment activityFragment;
    private MessageFragment messageFragment;
    private PositionFragment positionFragment;
    private MineFragment myFragment;
    private SignInDialog checkStoreDialog;
    /**
     * Placeholder that is never added, so the first showFragment call has something to compare
     * against and hide without a null check. After that first call it holds the fragment last
     * shown.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * The module fields cache each tab's settings, read in initModuleShowAndHint: a visibility
     * flag, a label, normal and active icon URLs, and normal and active text colours. When an icon
     * or colour is empty, clickFragment falls back to a bundled drawable or to theme_color.
     */
    private String moduleHome = "";
    private String moduleHomeName = "";
    private String moduleHomeIcon = "";
    private String moduleHomeActiveIcon = "";
    private String moduleHomeFontColor = "";
    private String moduleHomeFontColorActive = "";
    private String moduleMine = "";
    private String moduleMineName = "";
    private String moduleMineIcon = "";
    private String moduleMineActiveIcon = "";
    private String moduleMineFontColor = "";
    private String moduleMineFontColorActive = "";
    private String moduleActivity = "";
    private String moduleActivityName = "";
    private String moduleActivityIcon = "";
    private String moduleActivityActiveIcon = "";
    private String moduleActivityFontColor = "";
    private String moduleActivityFontColorActive = "";
    private String moduleHelp = "";
    private String moduleHelpName = "";
    private String moduleHelpIcon = "";
    private String moduleHelpActiveIcon = "";
    private String moduleHelpFontColor = "";
    private String moduleHelpFontColorActive = "";
    private String moduleMessage = "";
    private String moduleMessageName = "";
    private String moduleMessageIcon = "";
    private String moduleMessageActiveIcon = "";
    private String moduleMessageFontColor = "";
    private String moduleMessageFontColorActive = "";
    /**
     * Stored visibility flags are strings, so a tab shows only when its value equals this text
     * exactly. The stored default "false" hides the tab.
     */
    private static final String IS_SHOW_MODULE = "true";
    /**
     * While type equals this value, initModuleShowAndHint reselects tab 0. type starts at this
     * value and is replaced by the payload of message 30004.
     */
    private static final String IS_NO_SIGNIN = "0";
    private String type = "0";
    /**
     * Static so it outlives a single fill of the sheet. onDestroy clears it only while it still
     * belongs to this activity's sheet, so one set by a newer instance is left alone.
     */
    private static GaoDeBottomSheetBehavior<CoordinatorLayout> behavior;

    /**
     * One Glide RequestManager tied to this activity's lifecycle, reused for every tab icon and
     * for the station logo.
     */
    private RequestManager glide;
    /**
     * Mirrors rlBottom's visibility as set by toggleBottom. It starts true, so the first toggle
     * hides the bar.
     */
    private boolean isOverlayVisible = true;
    /**
     * Gates the header/footer switching in onSlide, and each init sets it back to true.
     */
    private static boolean firstIn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter inject route arguments into this activity before the rest of setup runs.
        ARouter.getInstance().inject(this);
        // On first launch, or after the stored union was cleared, store the basic union code, id
        // and name so later requests always have a union to send.
        if (StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(mContext))) {
            UserInfoManager.setCheckLaborCode(mContext, Constant.BASIC_LABOR_CODE);
            UserInfoManager.setCheckLaborId(mContext, Constant.BASIC_LABOR_ID);
            UserInfoManager.setCheckLaborName(mContext, Constant.BASIC_LABOR_NAME);
        }
        checkGray();
        // Registered before any tab is shown, so posts from the fragments reach onMessageEvent.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        glide = Glide.with(this);
        // The ViewModel must exist before initContent, because every request and observer there
        // goes through it.
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        // After recreation the fragment manager restores the old tab fragments into flMain, but
        // the fragment fields start null, so clickFragment would add new instances on top of them.
        // Removing them with commitNow, which runs synchronously, empties flMain before
        // initContent adds the first tab.
        if (savedInstanceState != null) {
            FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.flMain) {
                    restoredTransaction.remove(restored);
                }
            }
            restoredTransaction.commitNow();
        }
        initContent();
    }

    /**
     * Flips the bottom tab bar between GONE and VISIBLE on each call and keeps isOverlayVisible in
     * step. Two calls restore the starting state.
     */
    public void toggleBottom() {
        if (isOverlayVisible) {
            mBinding.rlBottom.setVisibility(View.GONE);
            isOverlayVisible = false;
        } else {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            isOverlayVisible = true;
        }
    }

    /**
     * When show is true, fills the station detail overlay and shows it; otherwise it only hides
     * it. bean and positionsBean are read only on the show path. The listener receives close and
     * navigation taps.
     */
    public void toggleMapDetail(boolean show, PositionLoveStationBean.DataBean bean, PositionsBean.DataBean.ListBean positionsBean, OnMapDetailClickListener onMapDetailClickListener) {
        if (show) {
            init(bean, positionsBean, onMapDetailClickListener);
            mBinding.clDetail.setVisibility(View.VISIBLE);
        } else {
            mBinding.clDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the detail overlay if it is shown. Calling it when the overlay is already hidden
     * changes nothing.
     */
    public void hideMapDetail() {
        if (mBinding.clDetail.getVisibility() == View.VISIBLE) {
            mBinding.clDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one station into both the expanded body and the compact header of the detail sheet,
     * configures the sheet's behaviour and wires its buttons to the listener. The list item in
     * positionsBean is preferred; bean supplies the photo, best-site rank, facility text and a
     * fallback business time. Most views whose value is empty keep their earlier text; the type
     * and best-site views are hidden instead.
     */
    @SuppressLint("SetTextI18n")
    private void init(PositionLoveStationBean.DataBean bean, PositionsBean.DataBean.ListBean positionsBean, OnMapDetailClickListener onMapDetailClickListener) {
        //logo和名字
        GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(bean.getPhoto()), mBinding.ivLogo, R.drawable.icon_position_logo_default);
        // Name, distance and address come only from the list item. The header joins distance and
        // address with three spaces, so "1.2km" and "Main Rd" show as "1.2km   Main Rd".
        mBinding.tvName.setText(positionsBean.getPName());
        mBinding.tvNameHeader.setText(positionsBean.getPName());
        mBinding.tvDistanceHeader.setText(positionsBean.getDistance() + "   " + positionsBean.getPAddress());
        mBinding.tvDistance.setText(positionsBean.getDistance());
        mBinding.tvAddress.setText(positionsBean.getPAddress());
        // Business time uses the list value first. If that is empty, the summary value is used
        // when present; otherwise both views keep their earlier text.
        if (StringUtil.isEmpty(positionsBean.getBusinessTime())) {
            if (StringUtil.isNotEmpty(bean.getBusinessTime())) {
                mBinding.tvWorkTime.setText(bean.getBusinessTime());
                mBinding.tvWorkTimeHeader.setText(bean.getBusinessTime());
            }
        } else {
            mBinding.tvWorkTime.setText(positionsBean.getBusinessTime());
            mBinding.tvWorkTimeHeader.setText(positionsBean.getBusinessTime());
        }
        // An empty phone leaves the previous text in both views rather than clearing it.
        if (!StringUtil.isEmpty(positionsBean.getPPhone())) {
            mBinding.tvTel.setText(positionsBean.getPPhone());
            mBinding.tvTelHeader.setText(positionsBean.getPPhone());
        }
        // An empty type name hides both type views. A non-empty name sets the text without
        // changing visibility.
        if (StringUtil.isEmpty(positionsBean.getPTypeName())) {
            mBinding.tvType.setVisibility(View.GONE);
            mBinding.tvTypeHeader.setVisibility(View.GONE);
        } else {
            mBinding.tvType.setText(positionsBean.getPTypeName());
            mBinding.tvTypeHeader.setText(positionsBean.getPTypeName());
        }

        // Maps the rank code to a label shown in both views. city_best, province best and national
        // best each get their own label; empty, none_best and any other code hide both views. The
        // province and national codes contain a space, not an underscore, and must match exactly.
        if (StringUtil.isEmpty(bean.getBestSite())) {
            mBinding.tvBestSite.setVisibility(View.GONE);
            mBinding.tvBestSiteHeader.setVisibility(View.GONE);
        } else
            //bestSite（ none_best无/city_best 市级/province best 省级/national best 全国）
            if ("none_best".equals(bean.getBestSite())) {
                mBinding.tvBestSite.setVisibility(View.GONE);
                mBinding.tvBestSiteHeader.setVisibility(View.GONE);
            } else if ("city_best".equals(bean.getBestSite())) {
                mBinding.tvBestSite.setText("市级最美站点");
                mBinding.tvBestSiteHeader.setText("市级最美站点");
                mBinding.tvBestSite.setVisibility(View.VISIBLE);
                mBinding.tvBestSiteHeader.setVisibility(View.VISIBLE);
            } else if ("province best".equals(bean.getBestSite())) {
                mBinding.tvBestSite.setText("省级最美站点");
                mBinding.tvBestSiteHeader.setText("省级最美站点");
                mBinding.tvBestSite.setVisibility(View.VISIBLE);
                mBinding.tvBestSiteHeader.setVisibility(View.VISIBLE);
            } else if ("national best".equals(bean.getBestSite())) {
                mBinding.tvBestSite.setText("全国最美站点");
                mBinding.tvBestSiteHeader.setText("全国最美站点");
                mBinding.tvBestSite.setVisibility(View.VISIBLE);
                mBinding.tvBestSiteHeader.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvBestSite.setVisibility(View.GONE);
                mBinding.tvBestSiteHeader.setVisibility(View.GONE);
            }
        // Only sets and shows the introduction when it is non-empty. An empty value does not hide
        // it.
        if (!StringUtil.isEmpty(bean.getFacilityService())) {
            mBinding.tvIntroduce.setVisibility(View.VISIBLE);
            mBinding.tvIntroduce.setText(bean.getFacilityService());
        }


        //底部弹窗
        peekHeight = mBinding.llHeader.getHeight();
        // Both heights, peekHeight above and middleHeight here, are measured from the current
        // layout. Before the views have been laid out, getHeight returns 0.
        middleHeight = mBinding.llContainer.getHeight();
        // Each init reconfigures the behaviour of detailBottomSheet. Peek is a fixed 200dp
        // converted by ScreenUtils, and the middle stop is the full screen height, so the measured
        // heights above do not feed into it.
        behavior = GaoDeBottomSheetBehavior.from(mBinding.detailBottomSheet);
        behavior.setPeekHeight(ScreenUtils.dip2px(mContext, 200.0F));
        behavior.setMiddleHeight(ScreenUtils.getScreenHeight(mContext));
        behavior.setFitToContents(true);
        // Reset so that, for the new station, the sheet must first slide near its collapsed end
        // before the header and footer start switching.
        firstIn = true;
        // Replaces any callback set by an earlier init. onStateChanged does nothing, so every
        // visual change comes from the slide offsets.
        behavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // firstIn is reset on every init. The header and footer only start switching
                // after the slide offset has once dropped below 0.02.
                if (firstIn) {
                    // 首次滑动到接近收起位置之前不切换头部/底部
                    if (slideOffset < 0.02F) {
                        firstIn = false;
                    }
                } else {
                    // Once armed, an offset of 0.02 or more shows the footer and hides the header,
                    // and anything below 0.02 brings the compact header back. For example, offsets
                    // 0.5, 0.01, 0.3, 0.01 do nothing, then arm, then show the footer, then show
                    // the header.
                    if (slideOffset >= 0.02F) {
                        mBinding.llHeader.setVisibility(View.GONE);
                        mBinding.llFooter.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llHeader.setVisibility(View.VISIBLE);
                        mBinding.llFooter.setVisibility(View.GONE);
                    }
                }
                System.out.println("++===++" + slideOffset);
            }
        });

        //关闭
        mBinding.flClose.setOnClickListener(view -> {
            // Close hides the overlay first and then notifies the listener. The sheet's own state
            // is not changed here.
            mBinding.clDetail.setVisibility(View.GONE);
            onMapDetailClickListener.onCloseClick();
        });
        //导航
        mBinding.tvNavigation.setOnClickListener(view -> {
            //总结信息和列表接口信息整合,此处选取列表接口中经纬度信息
            if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
                // Both strings must parse as doubles. If either is empty, the listener gets 0, 0
                // instead, so a receiver sees that pair for a station without coordinates.
                onMapDetailClickListener.onNaviClick(Double.parseDouble(positionsBean.getLat()), Double.parseDouble(positionsBean.getLng()));
            } else {
                onMapDetailClickListener.onNaviClick(0, 0);
            }
        });

        //导航
        mBinding.tvNavigationHeader.setOnClickListener(view -> {
            //总结信息和列表接口信息整合,此处选取列表接口中经纬度信息
            if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
                // Header copy of the navigation button, following the same coordinate rule.
                onMapDetailClickListener.onNaviClick(Double.parseDouble(positionsBean.getLat()), Double.parseDouble(positionsBean.getLng()));
            } else {
                onMapDetailClickListener.onNaviClick(0, 0);
            }
        });
        mBinding.ivBack.setOnClickListener(view -> {
            // The back arrow and the map icon both collapse the sheet to its peek height; neither
            // closes the overlay.
            behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);
        });
        mBinding.ivMap.setOnClickListener(view -> {
            behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);
        });
    }

    /**
     * Delivered on the main thread because every branch touches views or shows a dialog. Each
     * branch is a separate if keyed by the message code, and a payload of any other type than the
     * one checked is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage ebMessage) {
        if ("30004".equals(ebMessage.getMsg())) {
            if (ebMessage.getObj() instanceof String) {
                // The string becomes type, so a value of "0" makes the coming module refresh
                // reselect tab 0. The config result reaches initModuleShowAndHint through the
                // moduleData observer.
                type = (String) ebMessage.getObj();
                getModuleConfig();
            }
        }

        if ("35003".equals(ebMessage.getMsg())) {
            if (ebMessage.getObj() instanceof Boolean) {
                // true shows the red point. false sets it INVISIBLE, so it keeps its space in the
                // layout.
                boolean haveRead = (Boolean) ebMessage.getObj();
                if (haveRead) {
                    mBinding.ivMessageRedPoint.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivMessageRedPoint.setVisibility(View.INVISIBLE);
                }
            }
        }

        if ("30006".equals(ebMessage.getMsg())) {
            // Opens the mine tab.
            clickFragment(4);
        }
        if ("35005".equals(ebMessage.getMsg())) {
            // Opens the tab behind llHelp, which shows MessageFragment.
            clickFragment(2);
        }

        //切换工会刷新

        if ("30013".equals(ebMessage.getMsg())) {
            // Union switch. When the payload asks for a refresh and its org code differs from the
            // stored union, the user is asked before anything is saved. In every other case the
            // refresh runs straight away with the current union.
            if (ebMessage.getObj() instanceof LoginLaborBean.DataBean) {
                LoginLaborBean.DataBean dataBean = (LoginLaborBean.DataBean) ebMessage.getObj();
                if (dataBean.isRefresh()) {
                    String checkLaborCode = dataBean.getOrgCode();
                    String CheckLaborName = dataBean.getName();
                    String orgName = dataBean.getName();
                    String CheckLaborId = dataBean.getOrgId();
                    String CheckDistrictCode = dataBean.getCheckDistrictCode();
                    // Compared with the stored union code; onCreate stores the basic code whenever
                    // it was empty.
                    if (!UserInfoManager.getCheckLaborCode(mContext).equals(checkLaborCode)) {
                        NormalMessageDialog dialog = new NormalMessageDialog(mContext);
                        dialog.setTitle(getString(R.string.prompt));
                        try {
                            dialog.setMessage("您的工会隶属于" + orgName + "，是否切换到" + CheckLaborName);
                        } catch (Exception e) {
                            dialog.setMessage("您的工会隶属于" + CheckLaborName + "，是否切换到" + CheckLaborName);
                        }
                        dialog.setCancle(false);
                        dialog.setConfirmButton("切换工会", -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirm saves code, name, id and district code before posting
                                // 30000 and refreshing, so anything reacting to either already
                                // sees the new union.
                                dialog.dismiss();
                                UserInfoManager.setCheckLaborCode(mContext, checkLaborCode);
                                UserInfoManager.setCheckLaborName(mContext, CheckLaborName);
                                UserInfoManager.setCheckLaborId(mContext, CheckLaborId);
                                UserInfoManager.setCheckLCode(mContext, CheckDistrictCode);
                                EventBus.getDefault().post(new EbMessage("30000", null));
                                RefreshUtils.chooseSitToRefresh("1");
                            }
                        });
                        dialog.setCancelButton(getString(R.string.cancel), -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        // Set as soon as the prompt is shown, whichever button the user later
                        // taps.
                        UserInfoManager.setShowParentUnion(mContext, true);
                        dialog.create(R.style.dialog_message_normal_white).show();
                    } else {
                        // Same union as stored: refresh without asking.
                        RefreshUtils.chooseSitToRefresh("1");
                    }
                } else {
                    RefreshUtils.chooseSitToRefresh("1");
                }

            }
        }
    }

    /**
     * Shared by every request in this activity. Its LiveData fields are observed in initObserve.
     */
    private CommonViewModel commonViewModel;

    /**
     * The cached tab config is applied, and tab 0 shown, before the notice and splash requests go
     * out. Observers are attached only after those requests, which still works because LiveData
     * hands its latest value to a newly active observer.
     */
    private void initContent() {
        initModuleShowAndHint();
        initNotification();
        initSplash();
        // One-shot flag: showing the red point here consumes it, so later instances do not show it
        // again from this flag.
        if (Constant.mustShowRedPoint) {
            mBinding.ivMessageRedPoint.setVisibility(View.VISIBLE);
            Constant.mustShowRedPoint = false;
        }

        // extInfo holds the intent extra. When that extra converts to a LinkBean, it is replaced
        // by the link minus its first ten characters, so a 14-character link keeps only its last
        // 4.
        extInfo = getIntent().getStringExtra("extInfo");
        if (!StringUtil.isEmpty(extInfo)) {
            LinkBean linkBean = GsonHelper.getInstance().convert(extInfo, LinkBean.class);
            if (linkBean != null) {
                extInfo = linkBean.getLink().substring(10);
            }
        }
        initClick();
        initObserve();
    }

    /**
     * Three observers bound to this activity's lifecycle. Only moduleData reacts to failure, with
     * a toast of the server message; the other two ignore failed results.
     */
    private void initObserve() {
        commonViewModel.moduleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    // Success only triggers a re-read of the cached keys, so the tab bar shows
                    // whatever the MODULE store holds at that moment.
                    initModuleShowAndHint();
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        commonViewModel.upGrade.observe(this, new Observer<DataResult<String>>() {

            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String string = stringDataResult.getResult();
                    // The contains check screens the body before fastjson parses it, and a body
                    // without the text "code" is ignored. Only code P00000 with non-null data
                    // opens the notice dialog.
                    if (string.contains("code")) {
                        JSONObject json = JSONObject.parseObject(string);
                        String code = json.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MainNotificationBean result = GsonHelper.getInstance().convert(string, MainNotificationBean.class);
                            if (result != null && result.getData() != null) {
                                int closeable = result.getData().getCloseable();
                                // Type, closeable flag and content fields pass straight into the
                                // dialog, and the tag names it in the fragment manager.
                                NewNoticeDialog.newInstance(result.getData().getType(), closeable, result.getData().getUrlOrContent(), result.getData().getContent(), result.getData().getUrl(), result.getData().getTitle()).show(getSupportFragmentManager(), "mainNotificationDialog");
                            }
                        }
                    }
                }
            }
        });
        commonViewModel.splashImage.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    // Splash response: only a non-empty body containing "code" is parsed further.
                    String string = stringDataResult.getResult();
                    if (StringUtil.isNotEmpty(string)) {
                        if (string.contains("code")) {
                            JSONObject json = JSONObject.parseObject(string);
                            String code = json.getString("code");
                            if (StringUtil.isEqual(code, "P00000")) {
                                SplashBean result = GsonHelper.getInstance().convert(string, SplashBean.class);
                                if (result != null) {
                                    //成功后保存到本地
                                    String sign = result.getSign();
                                    // An empty sign leaves the previously stored sign in place.
                                    if (StringUtil.isNotEmpty(sign)) {
                                        SPUtils.put(mContext, "APP_SIGN", "APP_SIGN_SPLASH", sign);
                                    }
                                    SplashBean.DataBean data = result.getData();
                                    int jumpTime = data.getJumpTime();
                                    int status = data.getStatus();
                                    String imageHd = data.getImageHd();
                                    // The local file name is the sign plus the image URL's last
                                    // four characters, so sign abc with a URL ending pic.jpg gives
                                    // abc.jpg. With no image URL the suffix is .png.
                                    String suffix;
                                    if (StringUtil.isEmpty(imageHd)) {
                                        suffix = ".png";
                                    } else {
                                        suffix = imageHd.substring(imageHd.length() - 4);//获取图片后缀
                                    }
                                    // The time, status and picture name are stored so a later
                                    // launch can find the downloaded file. The picture key holds
                                    // the same name the download below writes to, which keeps the
                                    // two matched.
                                    SPUtils.put(mContext, "SPLASH", "SPLASH_TIME", jumpTime);
                                    SPUtils.put(mContext, "SPLASH", "SPLASH_PICTURE", sign + suffix);
                                    SPUtils.put(mContext, "SPLASH", "SPLASH_STATUS", status);
                                    //下載圖片
                                    FileUtils.downLoadFile(mContext, imageHd, sign + suffix);
                                }
                            } else if (StringUtil.isEqual(code, "P10007")) {
                                // Code P10007 resets the sign and every splash key to empty or
                                // zero.
                                SPUtils.put(mContext, "APP_SIGN", "APP_SIGN_SPLASH", "");
                                SPUtils.put(mContext, "SPLASH", "SPLASH_TIME", 0);
                                SPUtils.put(mContext, "SPLASH", "SPLASH_PICTURE", "");
                                SPUtils.put(mContext, "SPLASH", "SPLASH_STATUS", 0);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the stored splash sign with the current union code, falling back to the basic code
     * when none is stored. The splashImage observer handles the reply.
     */
    private void initSplash() {
        String splashSign = SpDataManager.getInstance().getSplashSign();
        String checkLaborCode = StringUtil.isNotEmpty(UserInfoManager.getCheckLaborCode(mContext)) ? UserInfoManager.getCheckLaborCode(mContext) : Constant.BASIC_LABOR_CODE;
        commonViewModel.getSplashImage(checkLaborCode, splashSign);
    }

    /**
     * Requests the startup notice for the current union, or for the basic code when none is
     * stored. The upGrade observer decides whether to show it.
     */
    private void initNotification() {
        String checkLaborCode = StringUtil.isNotEmpty(UserInfoManager.getCheckLaborCode(mContext)) ? UserInfoManager.getCheckLaborCode(mContext) : Constant.BASIC_LABOR_CODE;
        commonViewModel.getUpGrade(checkLaborCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private String extInfo;

    /**
     * description:初始化值和底部Tab显示数量以及隐藏数量
     */
    private void initModuleShowAndHint() {

        // Every key falls back to "false" or empty, so with nothing cached all five tabs are
        // hidden. Runs at startup and after each successful module fetch, overwriting all thirty
        // fields before the bar is rebuilt.
        moduleHome = (String) SPUtils.get(mContext, "MODULE", "MODULE_HOME", "false");
        moduleHomeName = (String) SPUtils.get(mContext, "MODULE", "MODULE_HOME_NAME", "");
        moduleHomeIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_HOME_ICON", "");
        moduleHomeActiveIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_HOME_ACTIVE_ICON", "");
        moduleHomeFontColor = (String) SPUtils.get(mContext, "MODULE", "MODULE_HOME_FONT_COLOR", "");
        moduleHomeFontColorActive = (String) SPUtils.get(mContext, "MODULE", "MODULE_HOME_FONT_COLOR_ACTIVE", "");

        moduleMine = (String) SPUtils.get(mContext, "MODULE", "MODULE_MINE", "false");
        moduleMineName = (String) SPUtils.get(mContext, "MODULE", "MODULE_MINE_NAME", "");
        moduleMineIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_MINE_ICON", "");
        moduleMineActiveIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_MINE_ACTIVE_ICON", "");
        moduleMineFontColor = (String) SPUtils.get(mContext, "MODULE", "MODULE_MINE_FONT_COLOR", "");
        moduleMineFontColorActive = (String) SPUtils.get(mContext, "MODULE", "MODULE_MINE_FONT_COLOR_ACTIVE", "");

        moduleActivity = (String) SPUtils.get(mContext, "MODULE", "MODULE_ACTIVITY", "false");
        moduleActivityName = (String) SPUtils.get(mContext, "MODULE", "MODULE_ACTIVITY_NAME", "");
        moduleActivityIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_ACTIVITY_ICON", "");
        moduleActivityActiveIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_ACTIVITY_ACTIVE_ICON", "");
        moduleActivityFontColor = (String) SPUtils.get(mContext, "MODULE", "MODULE_ACTIVITY_FONT_COLOR", "");
        moduleActivityFontColorActive = (String) SPUtils.get(mContext, "MODULE", "MODULE_ACTIVITY_FONT_COLOR_ACTIVE", "");

        moduleHelp = (String) SPUtils.get(mContext, "MODULE", "MODULE_HELP", "false");
        moduleHelpName = (String) SPUtils.get(mContext, "MODULE", "MODULE_HELP_NAME", "");
        moduleHelpIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_HELP_ICON", "");
        moduleHelpActiveIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_HELP_ACTIVE_ICON", "");
        moduleHelpFontColor = (String) SPUtils.get(mContext, "MODULE", "MODULE_HELP_FONT_COLOR", "");
        moduleHelpFontColorActive = (String) SPUtils.get(mContext, "MODULE", "MODULE_HELP_FONT_COLOR_ACTIVE", "");

        moduleMessage = (String) SPUtils.get(mContext, "MODULE", "MODULE_MESSAGE", "false");
        moduleMessageName = (String) SPUtils.get(mContext, "MODULE", "MODULE_MESSAGE_NAME", "");
        moduleMessageIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_MESSAGE_ICON", "");
        moduleMessageActiveIcon = (String) SPUtils.get(mContext, "MODULE", "MODULE_MESSAGE_ACTIVE_ICON", "");
        moduleMessageFontColor = (String) SPUtils.get(mContext, "MODULE", "MODULE_MESSAGE_FONT_COLOR", "");
        moduleMessageFontColorActive = (String) SPUtils.get(mContext, "MODULE", "MODULE_MESSAGE_FONT_COLOR_ACTIVE", "");

        // A visible tab takes its cached label; a hidden tab keeps its old text.
        if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
            mBinding.llMain.setVisibility(View.VISIBLE);
            mBinding.tvMain.setText(moduleHomeName);
        } else {
            mBinding.llMain.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
            mBinding.llMy.setVisibility(View.VISIBLE);
            mBinding.tvMy.setText(moduleMineName);
        } else {
            mBinding.llMy.setVisibility(View.GONE);
        }

        if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
            mBinding.llActivity.setVisibility(View.VISIBLE);
            mBinding.tvActivity.setText(moduleActivityName);
        } else {
            // Hiding the activity tab also hides ivBottomBg.
            mBinding.llActivity.setVisibility(View.GONE);
            mBinding.ivBottomBg.setVisibility(View.GONE);
        }

        if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
            mBinding.llHelp.setVisibility(View.VISIBLE);
            mBinding.tvHelp.setText(moduleHelpName);
        } else {
            mBinding.llHelp.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
            mBinding.llMessage.setVisibility(View.VISIBLE);
            mBinding.tvMessage.setText(moduleMessageName);
        } else {
            mBinding.llMessage.setVisibility(View.GONE);
        }
        // Tab 0 is reselected only while type equals "0". With any other type, a refresh keeps the
        // current tab.
        if (StringUtil.isEqual(type, IS_NO_SIGNIN)) {
            setDefaultFragment(0);
        }

    }

    /**
     * Delegates to clickFragment with the given position.
     */
    private void setDefaultFragment(int defaultPosition) {
        clickFragment(defaultPosition);

    }


    /**
     * Positions map to fragments: 0 home (llMain), 1 activity (llActivity), 2 MessageFragment
     * (llHelp), 3 PositionFragment (llMessage), 4 mine (llMy). Each case creates its fragment on
     * first use, sets the status bar and shows the fragment. It then gives the selected tab its
     * active icon and colour and every other visible tab its normal ones. Any other position does
     * nothing.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void clickFragment(int position) {
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                // 状态栏深色字体
                boolean isDarkMode = SPUtils.getBoolean(mContext, "SP_HOME_DARK_STATUS_BAR", false);
                ImmersionBar.with(this).statusBarDarkFont(isDarkMode).init();

                showFragment(homeFragment);

                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHomeActiveIcon, mBinding.ivMain, R.drawable.icon_tab_home_active_default);
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMineIcon, mBinding.ivMy, R.drawable.icon_tab_mine_default);
                }
                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleActivityIcon, mBinding.ivActivity, R.drawable.icon_tab_activity_default);
                }
                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHelpIcon, mBinding.ivHelp, R.drawable.icon_tab_msg_default);
                }
                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMessageIcon, mBinding.ivMessage, R.drawable.icon_tab_position_default);
                }

                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    // Colour strings must be in a form Color.parseColor accepts, such as #RRGGBB;
                    // otherwise it throws IllegalArgumentException.
                    if (!StringUtil.isEmpty(moduleHomeFontColorActive)) {
                        mBinding.tvMain.setTextColor(Color.parseColor(moduleHomeFontColorActive));
                    } else {
                        mBinding.tvMain.setTextColor(getColor(R.color.theme_color));
                    }
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMineFontColor)) {
                        mBinding.tvMy.setTextColor(Color.parseColor(moduleMineFontColor));
                    } else {
                        mBinding.tvMy.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleActivityFontColor)) {
                        mBinding.tvActivity.setTextColor(Color.parseColor(moduleActivityFontColor));
                    } else {
                        mBinding.tvActivity.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleHelpFontColor)) {
                        mBinding.tvHelp.setTextColor(Color.parseColor(moduleHelpFontColor));
                    } else {
                        mBinding.tvHelp.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMessageFontColor)) {
                        mBinding.tvMessage.setTextColor(Color.parseColor(moduleMessageFontColor));
                    } else {
                        mBinding.tvMessage.setTextColor(getColor(R.color.theme_color));
                    }
                }
                break;
            // Activity tab selected: its active icon and colour are used, and the other tabs get
            // their normal ones.
            case 1:
                if (activityFragment == null) {
                    activityFragment = new ActivityFragment();
                }
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                showFragment(activityFragment);
                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHomeIcon, mBinding.ivMain, R.drawable.icon_tab_home_default);
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMineIcon, mBinding.ivMy, R.drawable.icon_tab_mine_default);
                }
                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleActivityActiveIcon, mBinding.ivActivity, R.drawable.icon_tab_activity_default);
                }
                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHelpIcon, mBinding.ivHelp, R.drawable.icon_tab_msg_default);
                }
                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMessageIcon, mBinding.ivMessage, R.drawable.icon_tab_position_default);
                }
                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleHomeFontColor)) {
                        mBinding.tvMain.setTextColor(Color.parseColor(moduleHomeFontColor));
                    } else {
                        mBinding.tvMain.setTextColor(getColor(R.color.theme_color));
                    }
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMineFontColor)) {
                        mBinding.tvMy.setTextColor(Color.parseColor(moduleMineFontColor));
                    } else {
                        mBinding.tvMy.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleActivityFontColorActive)) {
                        mBinding.tvActivity.setTextColor(Color.parseColor(moduleActivityFontColorActive));
                    } else {
                        mBinding.tvActivity.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleHelpFontColor)) {
                        mBinding.tvHelp.setTextColor(Color.parseColor(moduleHelpFontColor));
                    } else {
                        mBinding.tvHelp.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMessageFontColor)) {
                        mBinding.tvMessage.setTextColor(Color.parseColor(moduleMessageFontColor));
                    } else {
                        mBinding.tvMessage.setTextColor(getColor(R.color.theme_color));
                    }
                }
                break;
            // The llHelp tab switches to its active icon and colour while MessageFragment is
            // shown.
            case 2:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                }
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                showFragment(messageFragment);
                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHomeIcon, mBinding.ivMain, R.drawable.icon_tab_home_default);
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMineIcon, mBinding.ivMy, R.drawable.icon_tab_mine_default);
                }
                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleActivityIcon, mBinding.ivActivity, R.drawable.icon_tab_activity_default);
                }
                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHelpActiveIcon, mBinding.ivHelp, R.drawable.icon_tab_msg_active_default);
                }
                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMessageIcon, mBinding.ivMessage, R.drawable.icon_tab_position_default);
                }

                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleHomeFontColor)) {
                        mBinding.tvMain.setTextColor(Color.parseColor(moduleHomeFontColor));
                    } else {
                        mBinding.tvMain.setTextColor(getColor(R.color.theme_color));
                    }
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMineFontColor)) {
                        mBinding.tvMy.setTextColor(Color.parseColor(moduleMineFontColor));
                    } else {
                        mBinding.tvMy.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleActivityFontColor)) {
                        mBinding.tvActivity.setTextColor(Color.parseColor(moduleActivityFontColor));
                    } else {
                        mBinding.tvActivity.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleHelpFontColorActive)) {
                        mBinding.tvHelp.setTextColor(Color.parseColor(moduleHelpFontColorActive));
                    } else {
                        mBinding.tvHelp.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMessageFontColor)) {
                        mBinding.tvMessage.setTextColor(Color.parseColor(moduleMessageFontColor));
                    } else {
                        mBinding.tvMessage.setTextColor(getColor(R.color.theme_color));
                    }
                }
                break;
            // The llMessage tab switches to its active icon and colour while PositionFragment is
            // shown.
            case 3:
                if (positionFragment == null) {
                    positionFragment = new PositionFragment();
                }
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                showFragment(positionFragment);
                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHomeIcon, mBinding.ivMain, R.drawable.icon_tab_home_default);
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMineIcon, mBinding.ivMy, R.drawable.icon_tab_mine_default);
                }
                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleActivityIcon, mBinding.ivActivity, R.drawable.icon_tab_activity_default);
                }
                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHelpIcon, mBinding.ivHelp, R.drawable.icon_tab_msg_default);
                }
                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMessageActiveIcon, mBinding.ivMessage, R.drawable.icon_tab_position_active_default);
                }

                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleHomeFontColor)) {
                        mBinding.tvMain.setTextColor(Color.parseColor(moduleHomeFontColor));
                    } else {
                        mBinding.tvMain.setTextColor(getColor(R.color.theme_color));
                    }
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMineFontColor)) {
                        mBinding.tvMy.setTextColor(Color.parseColor(moduleMineFontColor));
                    } else {
                        mBinding.tvMy.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleActivityFontColor)) {
                        mBinding.tvActivity.setTextColor(Color.parseColor(moduleActivityFontColor));
                    } else {
                        mBinding.tvActivity.setTextColor(getColor(R.color.theme_color));
                    }
                }
                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleHelpFontColor)) {
                        mBinding.tvHelp.setTextColor(Color.parseColor(moduleHelpFontColor));
                    } else {
                        mBinding.tvHelp.setTextColor(getColor(R.color.theme_color));
                    }
                }
                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMessageFontColorActive)) {
                        mBinding.tvMessage.setTextColor(Color.parseColor(moduleMessageFontColorActive));
                    } else {
                        mBinding.tvMessage.setTextColor(getColor(R.color.theme_color));
                    }
                }
                break;
            // Mine tab, also reached through message 30006.
            case 4:
                if (myFragment == null) {
                    myFragment = new MineFragment();
                }
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                showFragment(myFragment);

                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHomeIcon, mBinding.ivMain, R.drawable.icon_tab_home_default);
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMineActiveIcon, mBinding.ivMy, R.drawable.icon_tab_mine_active_default);
                }
                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleActivityIcon, mBinding.ivActivity, R.drawable.icon_tab_activity_default);
                }
                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleHelpIcon, mBinding.ivHelp, R.drawable.icon_tab_msg_default);
                }
                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    GlideShowUtils.loadFromUrl(glide, moduleMessageIcon, mBinding.ivMessage, R.drawable.icon_tab_position_default);
                }
                if (StringUtil.isEqual(moduleHome, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleHomeFontColor)) {
                        mBinding.tvMain.setTextColor(Color.parseColor(moduleHomeFontColor));
                    } else {
                        mBinding.tvMain.setTextColor(getColor(R.color.theme_color));
                    }
                }
                if (StringUtil.isEqual(moduleMine, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMineFontColorActive)) {
                        mBinding.tvMy.setTextColor(Color.parseColor(moduleMineFontColorActive));
                    } else {
                        mBinding.tvMy.setTextColor(getColor(R.color.theme_color));
                    }
                }

                if (StringUtil.isEqual(moduleActivity, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleActivityFontColor)) {
                        mBinding.tvActivity.setTextColor(Color.parseColor(moduleActivityFontColor));
                    } else {
                        mBinding.tvActivity.setTextColor(getColor(R.color.theme_color));
                    }
                }
                if (StringUtil.isEqual(moduleHelp, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleHelpFontColor)) {
                        mBinding.tvHelp.setTextColor(Color.parseColor(moduleHelpFontColor));
                    } else {
                        mBinding.tvHelp.setTextColor(getColor(R.color.theme_color));
                    }
                }
                if (StringUtil.isEqual(moduleMessage, IS_SHOW_MODULE)) {
                    if (!StringUtil.isEmpty(moduleMessageFontColor)) {
                        mBinding.tvMessage.setTextColor(Color.parseColor(moduleMessageFontColor));
                    } else {
                        mBinding.tvMessage.setTextColor(getColor(R.color.theme_color));
                    }
                }
                break;
        }
    }

    /**
     * Hides the current fragment and shows the target in one transaction, adding the target to
     * flMain the first time it is shown. Selecting the fragment already current does nothing.
     * commitAllowingStateLoss lets a switch run even after state is saved, in which case the
     * switch is not kept if the activity is later restored.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(currentFragment);
            // Updated before the commit, so a repeat call for the same fragment returns early.
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                // 主页Fragment切换
                fragmentTransaction.add(R.id.flMain, fragment).show(fragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.show(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * True for two seconds after a first back press. The handler's message 0 sets it false again.
     */
    private boolean isExit;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                isExit = false;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下的如果是BACK，同时没有重复
            if (!isExit) {
                // The first press arms the exit: it sets the flag, schedules the reset after 2000
                // ms and shows the prompt, and returning false skips super for this press. Presses
                // at 0 s and 1.5 s exit the app; presses at 0 s and 2.5 s only show the prompt
                // twice.
                isExit = true;
                handler.sendEmptyMessageDelayed(0, 2000);//利用handler延迟发送更改状态信息
                ToastUtils.show("再按一次退出程序");
                return false;
            } else {
                // A second press within the window leaves the app through showTips, and
                // System.exit follows.
                showTips();
                System.exit(0);//退出主程序
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Brings the home screen to the front, then kills this app's process.
     */
    private void showTips() {
        Intent intent = new Intent(
                Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Every tab tap goes through clickFragment. Tapping the activity tab while it is already shown
     * asks that fragment to reload instead.
     */
    private void initClick() {
        mBinding.llMain.setOnClickListener(v -> clickFragment(0));
        mBinding.llHelp.setOnClickListener(v -> clickFragment(2));
        mBinding.llActivity.setOnClickListener(v -> {
            if (currentFragment != null && currentFragment == activityFragment) {
                activityFragment.refreshData();
            } else {
                clickFragment(1);
            }
        });
        mBinding.llMessage.setOnClickListener(v -> clickFragment(3));
        mBinding.llMy.setOnClickListener(v -> clickFragment(4));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity tab's page opens its file and album choosers from this activity.
        if (activityFragment != null) {
            activityFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clears the static behaviour before super, while the binding is still usable, and only if it
     * belongs to this instance's sheet.
     */
    @Override
    protected void onDestroy() {
        if (behavior != null && behavior == GaoDeBottomSheetBehavior.from(mBinding.detailBottomSheet)) {
            behavior = null;
        }
        super.onDestroy();
        // Unregisters only if registered, matching the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (checkStoreDialog != null) {
            checkStoreDialog.dismiss();
        }
    }

    /**
     * Falls back to the basic union code when none is stored. The result comes back through the
     * moduleData observer.
     */
    private void getModuleConfig() {
        String checkLaborCode = !StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(mContext)) ? UserInfoManager.getCheckLaborCode(mContext) : Constant.BASIC_LABOR_CODE;
        commonViewModel.getModuleConfig(checkLaborCode);
    }

    /**
     * Callback for the detail overlay. onCloseClick runs after the close button hides the overlay,
     * and onNaviClick gets the station's coordinates, or 0, 0 when they are missing.
     */
    public interface OnMapDetailClickListener {
        void onCloseClick();

        void onNaviClick(double desLatitude, double desLongitude);
    }
}
