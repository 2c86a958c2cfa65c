/*
 * Builds the personal-center screen: avatar and name, certification label, points, coupon count,
 * member-card row and two server-driven menu lists. initData wires it in a fixed order. It builds
 * the lists, applies stored section flags, paints the header from UserInfoManager, renders cached
 * module JSON, then issues network requests whose LiveData results are handled by the observers in
 * initObserve. A user-data response stores profile fields and chains into the member-info request,
 * which may chain into the union lookup. Pull-to-refresh and EventBus messages rerun these
 * requests, and menuModOne and menuModTwo are shared with the adapters, so they are cleared and
 * refilled in place.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.common.viewmodel.UserViewModel;
import com.caldanor.labor.hbgh.HbAppRouter;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.ContactUsActivity;
import com.caldanor.labor.union.activity.ElectronicMemberCardActivity;
import com.caldanor.labor.hbgh.activity.LoginActivity;
import com.caldanor.labor.hbgh.activity.SettingActivity;
import com.caldanor.labor.hbgh.activity.UserPersonalDataActivity;
import com.caldanor.labor.hbgh.activity.UserScoreActivity;
import com.caldanor.labor.hbgh.databinding.FragmentMineBinding;
import com.caldanor.labor.integral.bean.MyScoreBean;
import com.caldanor.labor.mine.activity.SignInActivity;
import com.caldanor.labor.mine.adapter.MyFragmentModOneAdapter;
import com.caldanor.labor.mine.adapter.MyFragmentModTwoAdapter;
import com.caldanor.labor.mine.bean.LoginLaborBean;
import com.caldanor.labor.mine.bean.MyScoreCardCountBean;
import com.caldanor.labor.mine.viewmodel.MineViewModel;
import com.caldanor.labor.mine.viewmodel.MyModuleViewModel;
import com.caldanor.labor.ticket.activity.UserTicketActivity;
import com.caldanor.labor.union.viewmodel.UnionViewModel;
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
 * 个人中心
 */
public class MineFragment extends AppFragment<AppActivity, FragmentMineBinding> {
    /**
     * JSON key of the certification level in the user-data response; it is parsed as an integer,
     * and any value above zero is shown as certified.
     */
    private static final String CERT_LEVEL = "certlevel";
    /**
     * Label of tvDetails. Click handlers compare the view's current text with this constant, so
     * the label also acts as the state that decides whether a tap opens the application web page.
     */
    private static final String IMMEDIATE_AUTHENTICATION = "立即申请";
    private static final String SEE_DETAILS = "查看详情";
    /**
     * Stored section flags are strings, and only the exact text "true" makes a section visible;
     * any other value, including the default "false", hides it.
     */
    private static final String IS_SHOW_MODULE = "true";
    /**
     * Substring looked for with contains() in the menu data's getUr() value; a match stores
     * HasCulture as true, otherwise false.
     */
    private static final String WHGGLY = "u_whg";   //文化馆管理员
    /**
     * App codes searched in common_app_mod; the code of the first entry matching either one is set
     * as the tag of tvDetails.
     */
    private static final String WORKER_HOME = "workerHome";
    private static final String WORKER_HOME_ONE = "workerHome1";

    private RequestManager glide;
    private MineViewModel mineViewModel;
    private UnionViewModel unionViewModel;
    /**
     * Union data from the last successful loginLabor response that carried data; startMainActivity
     * builds its event payload from it.
     */
    private LoginLaborBean.DataBean dataBean;
    /**
     * Decides tvIsAdmin visibility whenever menu data is rendered; initUser resets it to false and
     * stores it when the user is logged out.
     */
    private boolean isGly = false;
    private MyFragmentModOneAdapter myFragmentModOneAdapter;
    private MyFragmentModTwoAdapter myFragmentModTwoAdapter;
    /**
     * Both lists are handed by reference to their adapters in initRecyclerView, so they must be
     * cleared and refilled in place, never reassigned, and each change must be followed by
     * notifyDataSetChanged.
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> menuModOne = new ArrayList<>();
    private List<MainFragmentBean.DataBean.CommonAppModBean> menuModTwo = new ArrayList<>();
    /**
     * Raw points text from the last successful points response; it stays null until one arrives
     * and is passed as "score" to UserScoreActivity.
     */
    private String score;
    /**
     * Entries picked out of menu_0 by app code. When an entry's type is "2", the matching click
     * opens it through HbAppRouter instead of a fixed activity. A later menu_0 without that code
     * leaves the earlier entry in place.
     */
    private MainFragmentBean.DataBean.CommonAppModBean mScoreBean;
    private MainFragmentBean.DataBean.CommonAppModBean mCouponBean;
    private MainFragmentBean.DataBean.CommonAppModBean mCardBean;
    /**
     * JSON stored under APP_HISTORY_MODULE_DATA at start-up, rendered before any network answer
     * arrives.
     */
    private String cacheModuleData;
    /**
     * Coupon count compared with the response; both branches print the number, so a count of 0
     * shows "0".
     */
    private static final int CARD_COUNT = 0;
    private boolean isShowAuthentication = false;
    /**
     * Non-null while the certification prompt is open, so showAuthenticationDialog cannot stack a
     * second one; both dialog buttons set it back to null.
     */
    private NormalMessageDialog normalMessageDialog;
    private CommonViewModel commonViewModel;
    private MyModuleViewModel myModuleViewModel;
    private UserViewModel userViewModel;
    /**
     * Set from the user-data response or from the stored string in initUser; if parsing fails it
     * keeps its previous value, starting at 0.
     */
    private int certLevel;


    public MineFragment() {
    }

    /**
     * Factory used by hosts; the fragment takes no arguments.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ViewModels are scoped to this fragment and created in onAttach, so they exist before
        // initData requests data and registers the observers.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        myModuleViewModel = new ViewModelProvider(this).get(MyModuleViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        //沉浸式状态栏设置
        ImmersionBar.with(this).autoDarkModeEnable(true, 0.2f).statusBarDarkFont(true).keyboardEnable(false).init();
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives messages
        // between those two points.
        EventBus.getDefault().register(this);
        // Glide is tied to this fragment's lifecycle. It must be set before initRecyclerView
        // because both adapters receive this instance.
        glide = Glide.with(this);
        // The adapters must exist before initModuleData, which calls notifyDataSetChanged on them.
        initRecyclerView();
        // Stored flags are applied before the cached menu is rendered; rendering may then override
        // llMenuOne depending on whether menu_1 has items.
        initModuleShowAndHint();
        // The header is painted from stored values first, so it shows before any network answer.
        initUser();
        // The cached copy is written only by the allModuleData observer, and only when the
        // response carries a non-empty sign; the default "" sends initModuleData straight to the
        // network path.
        cacheModuleData = (String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", "");
        initModuleData(cacheModuleData);
        // User data is requested only when logged in; logged-out users keep the placeholders that
        // initUser set.
        if (UserInfoManager.getLoginState(getContext())) {
            getUserInfo();
        }
        // Only pull-down refresh is used; load-more is turned off.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When logged in, the spinner is stopped later by the user-data observer; when
                // logged out, the header is reset and the spinner is stopped here at once.
                if (UserInfoManager.getLoginState(getContext())) {
                    getUserInfo();
                } else {
                    mBinding.tvDetails.setText(IMMEDIATE_AUTHENTICATION);
                    mBinding.rlMemberCard.setVisibility(View.GONE);
                    initUser();
                    mBinding.smartRefresh.finishRefresh();
                }
                // An empty string makes initModuleData request fresh module data on every refresh,
                // in both login states.
                initModuleData("");
            }
        });
        // The cache was rendered above; this always asks the server as well. An S10021 answer
        // makes the observer re-render the stored copy.
        initModuleData("");
        // Observers are attached after the requests start. LiveData hands its latest value to an
        // observer once it is active, so an answer that arrived earlier is still delivered.
        initObserve();
        initClick();
    }

    /**
     * Registers the five response handlers, all with the fragment itself as lifecycle owner. Two
     * of them, user data and member info, form the chain started by getUserInfo; the others fill
     * the menus, the union lookup, points and coupons.
     */
    private void initObserve() {
        // Member-info handler. A JSON status of 0 copies the member fields into UserInfoManager,
        // posts "30007", sets the organisation name and may start the union lookup. Any other
        // status shows the server message.
        mineViewModel.memberInfo.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // The body is parsed only if its text contains "status"; otherwise nothing is
                    // stored, but initUser still repaints below.
                    if (result.contains("status")) {
                        JSONObject object = JSONObject.parseObject(result);
                        int memberCode = object.getIntValue("status");
                        if (memberCode == 0) {
                            // Every value is read from the "data" object; initUser and other
                            // screens read these stored values back.
                            UserInfoManager.setUserId(getActivity(), object.getJSONObject("data").getString("userId"));
                            UserInfoManager.setLaborId(getActivity(), object.getJSONObject("data").getString("corpId"));
                            UserInfoManager.setLaborName(getActivity(), object.getJSONObject("data").getString("corpName"));
                            UserInfoManager.setMemberCard(getActivity(), object.getJSONObject("data").getString("memberCard"));
                            UserInfoManager.setMemberState(getActivity(), object.getJSONObject("data").getString("state"));
                            UserInfoManager.setFullName(getActivity(), object.getJSONObject("data").getString("name"));
                            UserInfoManager.setSex(getActivity(), object.getJSONObject("data").getString("sex"));
                            UserInfoManager.setUserPhone(getActivity(), object.getJSONObject("data").getString("phone"));
                            // Posted after all fields are stored, so subscribers read the new
                            // values.
                            EventBus.getDefault().post(new EbMessage("30007", null));
                            String state = object.getJSONObject("data").getString("state");
                            if (state != null) {
                                // For states 1 to 5, 7 and 8, corpName is shown. Any other
                                // non-null state, such as "6", leaves tvOrganName unchanged here;
                                // initUser handles "6" separately. A null state hides the view.
                                switch (state) {
                                    case "1":
                                    case "2":
                                    case "3":
                                    case "4":
                                    case "5":
                                    case "7":
                                    case "8":
                                        mBinding.tvOrganName.setText(object.getJSONObject("data").getString("corpName"));
                                        break;
                                }
                            } else {
                                mBinding.tvOrganName.setVisibility(View.GONE);
                            }

                            //查询是否绑定了工会
                            if (!UserInfoManager.getShowParentUnion(getActivity())) {
                                getLoginLabor();
                            }
                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                    // Runs after every successful response, including a non-zero status, so the
                    // header always reflects what is stored.
                    initUser();
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        // User-data handler. On success it stores the profile fields and the certification level,
        // adjusts tvDetails and tvOrganName, then requests member info. On failure it repaints
        // from stored values. Either way it stops the refresh spinner.
        mineViewModel.user.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result != null) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");

                        // Each field passes through isEmptyConvert before storing. The phone is
                        // stored twice, and the copy saved as sensitive is what initUser masks for
                        // display.
                        UserInfoManager.setNickName(getContext(), StringUtil.isEmptyConvert(data.getString("nickName")));
                        UserInfoManager.setUserId(getContext(), StringUtil.isEmptyConvert(data.getString("userId")));
                        UserInfoManager.setUserPhone(getContext(), StringUtil.isEmptyConvert(data.getString("phone")));
                        UserInfoManager.setUserPhoneSensitive(getContext(), StringUtil.isEmptyConvert(data.getString("phone")));
                        UserInfoManager.setHeadAvatar(getContext(), StringUtil.isEmptyConvert(data.getString("avatar")));
                        UserInfoManager.setUserName(getContext(), StringUtil.isEmptyConvert(data.getString("userName")));
                        // If certlevel is missing or empty, neither the field nor the stored level
                        // changes, and the visibility below is not touched.
                        if (StringUtil.isNotEmpty(data.getString(CERT_LEVEL))) {
                            certLevel = Integer.parseInt(data.getString(CERT_LEVEL));
                            UserInfoManager.setCertLevel(getActivity(), String.valueOf(certLevel));
                            // Example: certlevel "2" hides tvDetails and shows the organisation;
                            // "0" does the reverse and may show the prompt. The RenZheng flag is
                            // set when the prompt is built, so it appears only while that stored
                            // flag is false.
                            if (Integer.parseInt(data.getString(CERT_LEVEL)) > 0) {
                                mBinding.tvDetails.setVisibility(View.GONE);
                                mBinding.tvOrganName.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvDetails.setVisibility(View.VISIBLE);
                                mBinding.tvOrganName.setVisibility(View.GONE);
                                if (!UserInfoManager.getRenZheng(getActivity())) {
                                    showAuthenticationDialog();
                                }
                            }
                        }
                        // Member info is requested only after the user fields are stored, so its
                        // handler's initUser call sees both sets of values.
                        getMemberInfo(1);
                    }
                } else {
                    initUser();
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                // Ends the spinner for the logged-in refresh path, whether the request succeeded
                // or not.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        // Module-data handler. It reads the result without checking the response status. P00000
        // stores the sign and raw JSON, then renders; S10021 re-renders the stored copy. Any other
        // code, or a body that does not convert, leaves the menus as they are.
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> mainFragmentBeanDataResult) {
                String result = mainFragmentBeanDataResult.getResult();
                MainFragmentBean bean = GsonHelper.getInstance().convert(result, MainFragmentBean.class);
                if (bean != null) {
                    if ("P00000".equals(bean.getCode())) {  //请求成功
                        // Cleared before showMenuModData, which only appends, so the lists do not
                        // collect duplicates across refreshes.
                        menuModOne.clear();
                        menuModTwo.clear();
                        String sign = bean.getSign();
                        // The raw JSON is cached only together with a non-empty sign; this cache
                        // is what initData reads at start-up.
                        if (!StringUtil.isEmpty(sign)) {
                            SPUtils.put(getContext(), "APP_SIGN_MODULE_DATA", sign);
                            SPUtils.put(getContext(), "APP_HISTORY_MODULE_DATA", result);
                        }
                        MainFragmentBean.DataBean data = bean.getData();
                        showMenuModData(data);
                    } else if ("S10021".equals(bean.getCode())) {  //请求成功, 无需修改
                        // Cleared before the stored copy is converted; if that copy does not
                        // convert, nothing is appended.
                        menuModOne.clear();
                        menuModTwo.clear();
                        String historyData = (String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", "");
                        MainFragmentBean savedBean = GsonHelper.getInstance().convert(historyData, MainFragmentBean.class);
                        if (savedBean != null) {
                            MainFragmentBean.DataBean data = savedBean.getData();
                            showMenuModData(data);
                        }
                    }
                }
            }
        });
        // Union-lookup handler. On P00000 with data, it keeps the data in dataBean. While the
        // ShowParentUnion flag is still false and the returned org code differs from the stored
        // checked labor code, it posts the switch event through startMainActivity, then sets the
        // flag.
        mineViewModel.loginLabor.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            LoginLaborBean bean = GsonHelper.getInstance().convert(result, LoginLaborBean.class);
                            if (bean != null) {
                                if (bean.getData() != null) {
                                    dataBean = bean.getData();
                                    // A missing org code is normalised with isEmptyConvert before
                                    // being compared with the stored checked code.
                                    String organCode = StringUtil.isEmptyConvert(dataBean.getOrgCode());
                                    if (!UserInfoManager.getShowParentUnion(getActivity())) {
                                        if (!StringUtil.isEqual(organCode, UserInfoManager.getCheckLaborCode(getActivity()))) {
                                            startMainActivity();
                                        }
                                    }
                                    // Set whenever data is present, even when the codes match, so
                                    // the switch can happen at most once while the flag stays
                                    // true.
                                    UserInfoManager.setShowParentUnion(getActivity(), true);
                                }
                            }
                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        // Points handler. A P00000 answer with data shows the value, or "0" when it is empty. Any
        // other code shows "0". A body without "code" leaves the text unchanged, and a failed
        // request shows the error message.
        myModuleViewModel.points.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            MyScoreBean bean = GsonHelper.getInstance().convert(result, MyScoreBean.class);
                            if (bean != null) {
                                if ("P00000".equals(bean.getCode())) {  //请求成功
                                    if (bean.getData() != null) {
                                        // Kept in the field so the score shop click can pass it
                                        // on.
                                        score = bean.getData();
                                        if (StringUtil.isEmpty(score)) {
                                            mBinding.tvScore.setText("0");
                                        } else {
                                            mBinding.tvScore.setText(String.valueOf(score));
                                        }
                                    }
                                }
                            }
                        } else {
                            mBinding.tvScore.setText("0");
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }

            }
        });
        // Coupon handler. A P00000 answer shows the integer count, and any other code shows "0". A
        // body without "code" leaves the text unchanged.
        myModuleViewModel.coupon.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            MyScoreCardCountBean bean = GsonHelper.getInstance().convert(result, MyScoreCardCountBean.class);
                            if (bean != null) {
                                int data = bean.getData();
                                // Example: a count of 3 shows "3"; a count of 0 takes this branch
                                // and shows "0".
                                if (data == CARD_COUNT) {
                                    mBinding.tvCardCount.setText("0");
                                } else {
                                    mBinding.tvCardCount.setText(String.valueOf(data));
                                }
                            }
                        } else {
                            mBinding.tvCardCount.setText("0");
                        }

                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }

            }
        });
    }


    /**
     * Posts "30013" with a payload built from dataBean rather than starting an activity here. A
     * missing or short org code makes substring throw, and the catch posts a payload whose refresh
     * flag is false.
     */
    private void startMainActivity() {
        try {
            if (dataBean != null) {
                // The first four characters of the org code become the district code; for example
                // "42010000" gives "4201".
                String orgCode = dataBean.getOrgCode().substring(0, 4);
                LoginLaborBean.DataBean bean = new LoginLaborBean.DataBean();
                bean.setRefresh(true);
                bean.setOrgCode(dataBean.getOrgCode());
                bean.setName(dataBean.getName());
                bean.setOrgId(StringUtil.isEmptyConvert(dataBean.getOrgId()));
                bean.setCheckDistrictCode(orgCode);
                EventBus.getDefault().post(new EbMessage("30013", bean));
            }
        } catch (Exception e) {
            LoginLaborBean.DataBean bean = new LoginLaborBean.DataBean();
            bean.setRefresh(false);
            EventBus.getDefault().post(new EbMessage("30013", bean));
        }
    }

    /**
     * Renders a fresh module response; callers clear both lists first. It matches the rendering in
     * initModuleData, and additionally tags tvDetails with a worker-home app code.
     */
    private void showMenuModData(MainFragmentBean.DataBean data) {
        if (data.getMenu_1() != null && !data.getMenu_1().isEmpty()) {
            mBinding.llMenuOne.setVisibility(View.VISIBLE);
            menuModOne.addAll(data.getMenu_1());
            myFragmentModOneAdapter.notifyDataSetChanged();
        } else {
            mBinding.llMenuOne.setVisibility(View.GONE);
        }
        if (data.getMenu_2() != null) {
            menuModTwo.addAll(data.getMenu_2());
        }
        // Notified even when menu_2 is null, so clearing by the caller still reaches the screen.
        // llMenuTwo visibility is set only by initModuleShowAndHint.
        myFragmentModTwoAdapter.notifyDataSetChanged();
        //menu_0
        if (data.getMenu_0() != null && !data.getMenu_0().isEmpty()) {
            // Scans menu_0 by app code; a later entry with the same code replaces an earlier one.
            for (int i = 0; i < data.getMenu_0().size(); i++) {
                MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = data.getMenu_0().get(i);
                if (commonAppModBean.getAppCode().equals("earn_integral")) {
                    mScoreBean = commonAppModBean;
                } else if (commonAppModBean.getAppCode().equals("cards")) {
                    mCouponBean = commonAppModBean;
                } else if (commonAppModBean.getAppCode().equals("card_number")) {
                    mCardBean = commonAppModBean;
                }
            }
        }
        // Points and coupons are requested only when logged in; logged-out users keep the "--"
        // that initUser set.
        if (UserInfoManager.getLoginState(getContext())) {
            initScoreV2();
            initCardCountV2();
        }
        List<MainFragmentBean.DataBean.CommonAppModBean> common_app_mod = data.getCommon_app_mod();
        if (common_app_mod != null && !common_app_mod.isEmpty()) {
            // The loop stops at the first entry matching either code. Example: [workerHome,
            // workerHome1] tags "workerHome", because the first entry already matches.
            for (int i = 0; i < common_app_mod.size(); i++) {
                if (WORKER_HOME_ONE.equals(common_app_mod.get(i).getAppCode())) {
                    mBinding.tvDetails.setTag(common_app_mod.get(i).getAppCode());
                    break;
                }
                if (WORKER_HOME.equals(common_app_mod.get(i).getAppCode())) {
                    mBinding.tvDetails.setTag(common_app_mod.get(i).getAppCode());
                    break;
                }
            }
        }

        // isGly is not changed here; this only mirrors its current value.
        if (isGly) {
            mBinding.tvIsAdmin.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvIsAdmin.setVisibility(View.GONE);
        }
        // Recomputed on every render, so the stored HasCulture flag follows the latest module
        // data.
        if (data.getUr().contains(WHGGLY)) {
            UserInfoManager.setHasCulture(getContext(), true);
        } else {
            UserInfoManager.setHasCulture(getContext(), false);
        }
    }

    /**
     * Builds and shows the join prompt only if none is open. The RenZheng flag is stored as true
     * before showing, so the user-data handler will not prompt again while that flag stays true.
     */
    private void showAuthenticationDialog() {
        if (normalMessageDialog == null) {
            NormalMessageDialog builder = new NormalMessageDialog(getActivity());
            builder.setTitle("温馨提示");
            builder.setMessage("申请成为工会会员,可享受更多权益!");
            builder.setConfirmButton("立即申请", R.color.theme_color, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    normalMessageDialog = null;
                    if (UserInfoManager.getLoginState(getContext())) {
                        // The web page opens only if tvDetails still reads the apply label;
                        // otherwise the tap only dismisses. A logged-out user is sent to login
                        // instead.
                        if (StringUtil.isEqual(mBinding.tvDetails.getText().toString().trim(), IMMEDIATE_AUTHENTICATION)) {
                            ARouter.getInstance().build("/web/web")
                                    .withString("link", SpDataManager.getInstance().getMemberCertificationLink())
                                    .withString("titleName", "入会申请")
                                    .withBoolean("hasShare", false)
                                    .withBoolean("hasCollect", false)
                                    .withBoolean("hasTitle", true)
                                    .withBoolean("normalHeader", true)
                                    .navigation();
                        }
                    } else {
                        startAty(LoginActivity.class);
                    }
                }
            });
            builder.setCancelButton("稍后再说", R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    normalMessageDialog = null;
                }
            });
            // Stored as soon as the dialog is built, before the user chooses, so dismissing with
            // either button counts as prompted.
            UserInfoManager.setRenZheng(getActivity(), true);
            normalMessageDialog = builder.create(R.style.dialog_message_normal_white);
            normalMessageDialog.show();
        }
    }

    /**
     * Click wiring. Most targets open LoginActivity when logged out. The member card, score,
     * coupon and sign targets open their menu_0 entry through HbAppRouter when that entry has type
     * "2", and a fixed activity otherwise.
     */
    private void initClick() {
        //头像
        mBinding.ivHeader.setOnClickListener(v -> {
            if (UserInfoManager.getLoginState(getContext())) {
                startAty(UserPersonalDataActivity.class);
            } else {
                startAty(LoginActivity.class);
            }
        });
        //姓名
        mBinding.llUsername.setOnClickListener(v -> {
            if (UserInfoManager.getLoginState(getContext())) {
                startAty(UserPersonalDataActivity.class);
            } else {
                startAty(LoginActivity.class);
            }
        });
        //设置
        mBinding.rLOption.setOnClickListener(v -> startAty(SettingActivity.class));
        //登录
        mBinding.tvLogin.setOnClickListener(v ->
                startAty(LoginActivity.class)
        );
        //联系我们
        mBinding.rLContactUs.setOnClickListener(v ->
                startAty(ContactUsActivity.class)
        );

        //查看详情
        mBinding.tvMemberCardDetail.setOnClickListener(v -> {
            // mCardBean comes from the "card_number" entry of menu_0; without it, or with another
            // type, the built-in member-card screen opens.
            if (UserInfoManager.getLoginState(getContext())) {
                if (mCardBean != null && StringUtil.isEqual(mCardBean.getType(), "2")) {
                    HbAppRouter.getInstance().startPage(getActivity(), mCardBean);
                } else {
                    startAty(ElectronicMemberCardActivity.class);
                }
            } else {
                startAty(LoginActivity.class);
            }
        });

        //入会申请
        mBinding.tvDetails.setOnClickListener(v -> {
            // The label of tvDetails acts as the state here. Only the apply label opens the web
            // page; "立即入会" or the details label make a logged-in tap do nothing.
            if (UserInfoManager.getLoginState(getContext())) {
                //入会申请
                if (StringUtil.isEqual(mBinding.tvDetails.getText().toString().trim(), IMMEDIATE_AUTHENTICATION)) {
                    ARouter.getInstance().build("/web/web")
                            .withString("link", SpDataManager.getInstance().getMemberCertificationLink())
                            .withString("titleName", "入会申请")
                            .withBoolean("hasShare", false)
                            .withBoolean("hasCollect", false)
                            .withBoolean("hasTitle", true)
                            .withBoolean("normalHeader", true)
                            .navigation();
                }
            } else {
                startAty(LoginActivity.class);
            }
        });
        //总工分
        mBinding.llScoreShop.setOnClickListener(v -> {
            if (UserInfoManager.getLoginState(getContext())) {
                if (mScoreBean != null && StringUtil.isEqual(mScoreBean.getType(), "2")) {
                    HbAppRouter.getInstance().startPage(getActivity(), mScoreBean);
                } else {
                    // score may still be null when points have not loaded yet; it is passed as it
                    // is.
                    Map<String, Object> map = new HashMap<>();
                    map.put("score", score);
                    startAty(UserScoreActivity.class, map);
                }
            } else {
                startAty(LoginActivity.class);
            }
        });
        //卡券
        mBinding.llCard.setOnClickListener(v -> {
            if (UserInfoManager.getLoginState(getContext())) {
                if (mCouponBean != null && StringUtil.isEqual(mCouponBean.getType(), "2")) {
                    HbAppRouter.getInstance().startPage(getActivity(), mCouponBean);
                } else {
                    startAty(UserTicketActivity.class);
                }
            } else {
                startAty(LoginActivity.class);
            }
        });
        // The sign icon uses the same "earn_integral" entry as the score shop, so a type "2" entry
        // sends both targets to the same page.
        mBinding.ivSign.setOnClickListener(v -> {
            if (UserInfoManager.getLoginState(getContext())) {
                if (mScoreBean != null && StringUtil.isEqual(mScoreBean.getType(), "2")) {
                    HbAppRouter.getInstance().startPage(getActivity(), mScoreBean);
                } else {
                    startAty(SignInActivity.class);
                }

            } else {
                startAty(LoginActivity.class);
            }
        });
    }

    /**
     * Starts the user-data request; the answer comes back through mineViewModel.user in
     * initObserve, which then requests member info.
     */
    private void getUserInfo() {
        mineViewModel.getUserData();
    }

    /**
     * Argument passed straight to the ViewModel; the user-data handler calls this with 1.
     */
    private void getMemberInfo(int userInfoId) {
        mineViewModel.getMemberInfo(userInfoId);
    }

    /**
     * The answer arrives in the loginLabor observer, which may post the switch event.
     */
    private void getLoginLabor() {
        mineViewModel.getLoginLabor();
    }

    /**
     * Runs on the main thread because it touches views. The three codes are checked separately;
     * since they differ, a message matches at most one. "31001" reloads user and module data,
     * "30201" reloads points and coupons, and "30005" reloads user data only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage msg) {
        if ("31001".equals(msg.getMsg())) {
            if (UserInfoManager.getLoginState(getActivity())) {
                getUserInfo();
                // Calls the network directly rather than going through initModuleData, so the
                // cached copy is not re-rendered first.
                getModuleData();
            } else {
                // Logged out: resets the header, then requests module data through the
                // empty-string path.
                mBinding.tvDetails.setText(IMMEDIATE_AUTHENTICATION);
                initUser();
                initModuleData("");
            }
        }
        if ("30201".equals(msg.getMsg())) {
            // Not guarded by login state; the two methods only skip the request when the stored
            // user id is "-1".
            initScoreV2();
            initCardCountV2();
        }
        if ("30005".equals(msg.getMsg())) {
            if (UserInfoManager.getLoginState(getContext())) {
                getUserInfo();
            } else {
                mBinding.tvDetails.setText(IMMEDIATE_AUTHENTICATION);
                initUser();
            }
        }
    }

    private void initRecyclerView() {
        // Vertical scrolling is disabled on both list layout managers, so neither list scrolls on
        // its own.
        mBinding.recyclerViewMenuOne.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter receives menuModOne itself, so item positions index directly into that list.
        myFragmentModOneAdapter = new MyFragmentModOneAdapter(getAttachActivity().mContext, R.layout.adapter_my_fragment_item, menuModOne, glide, getActivity());
        mBinding.recyclerViewMenuOne.setAdapter(myFragmentModOneAdapter);
        myFragmentModOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is opened through HbAppRouter.
                HbAppRouter.getInstance().startPage(getActivity(), menuModOne.get(position));
            }
        });

        mBinding.recyclerViewMenuTwo.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        myFragmentModTwoAdapter = new MyFragmentModTwoAdapter(getAttachActivity().mContext, R.layout.adapter_my_fragment_item, menuModTwo, glide, getActivity());
        mBinding.recyclerViewMenuTwo.setAdapter(myFragmentModTwoAdapter);
        myFragmentModTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HbAppRouter.getInstance().startPage(getActivity(), menuModTwo.get(position));
            }
        });
    }

    /**
     * A non-empty string is parsed and rendered like showMenuModData, except that tvDetails is not
     * tagged. An empty string requests fresh data instead. A string that does not convert, or a
     * code other than P00000, leaves both lists cleared.
     */
    private void initModuleData(String result) {
        if (!StringUtil.isEmpty(result)) {
            menuModOne.clear();
            menuModTwo.clear();
            MainFragmentBean bean = GsonHelper.getInstance().convert(result, MainFragmentBean.class);
            if (bean != null) {
                if ("P00000".equals(bean.getCode())) {  //请求成功
                    MainFragmentBean.DataBean data = bean.getData();
                    if (data.getMenu_1() != null && !data.getMenu_1().isEmpty()) {
                        mBinding.llMenuOne.setVisibility(View.VISIBLE);
                        menuModOne.addAll(data.getMenu_1());
                        myFragmentModOneAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.llMenuOne.setVisibility(View.GONE);
                    }
                    if (data.getMenu_2() != null) {
                        menuModTwo.addAll(data.getMenu_2());
                    }
                    myFragmentModTwoAdapter.notifyDataSetChanged();
                    //menu_0
                    if (data.getMenu_0() != null && !data.getMenu_0().isEmpty()) {
                        for (int i = 0; i < data.getMenu_0().size(); i++) {
                            MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = data.getMenu_0().get(i);
                            if (commonAppModBean.getAppCode().equals("earn_integral")) {
                                mScoreBean = commonAppModBean;
                            } else if (commonAppModBean.getAppCode().equals("cards")) {
                                mCouponBean = commonAppModBean;
                            } else if (commonAppModBean.getAppCode().equals("card_number")) {
                                mCardBean = commonAppModBean;
                            }
                        }
                    }

                    // As in showMenuModData, points and coupons are only fetched for a logged-in
                    // user.
                    if (UserInfoManager.getLoginState(getContext())) {   //登录的情况下才执行以下操作
                        initScoreV2();
                        initCardCountV2();
                    }

                    if (isGly) {
                        mBinding.tvIsAdmin.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvIsAdmin.setVisibility(View.GONE);
                    }
                    if (data.getUr().contains(WHGGLY)) {
                        UserInfoManager.setHasCulture(getContext(), true);
                    } else {
                        UserInfoManager.setHasCulture(getContext(), false);
                    }
                }
            }
        } else {
            // Empty input covers both a missing cache and an explicit refresh.
            getModuleData();
        }
    }

    /**
     * Sends the stored module list together with the labor code. The code is the stored checked
     * code, or Constant.BASIC_LABOR_CODE when that is empty.
     */
    private void getModuleData() {
        String applist = SpDataManager.getInstance().getModuleData();
        String laborId;
        if (StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getActivity()))) {
            laborId = Constant.BASIC_LABOR_CODE;
        } else {
            laborId = UserInfoManager.getCheckLaborCode(getActivity());
        }

        commonViewModel.getAllModuleData(laborId, applist);
    }

    /**
     * A stored user id of "-1" shows "--" without a request; any other id asks for points, whose
     * answer lands in the points observer.
     */
    private void initScoreV2() {
        if ("-1".equals(UserInfoManager.getUserId(getContext()))) {
            mBinding.tvScore.setText("--");
        } else {
            myModuleViewModel.getPoints();
        }
    }

    /**
     * Same rule as initScoreV2, for the coupon count.
     */
    private void initCardCountV2() {
        if ("-1".equals(UserInfoManager.getUserId(getContext()))) {
            mBinding.tvCardCount.setText("--");
        } else {
            myModuleViewModel.getCoupon();
        }
    }

    /**
     * Repaints the header from stored values only, with no network call, and always stops the
     * refresh spinner. The completion percentage starts at 3 (certified) or 0 (not certified). A
     * certified user without a nickname drops to 2, an uncertified user with a nickname rises to
     * 1, and a stored avatar adds 1. The result is multiplied by 25.
     */
    private void initUser() {
        // Loaded in both login states; the default drawable is used for an empty stored avatar.
        GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(UserInfoManager.getHeadAvatar(getContext())), mBinding.ivHeader, R.drawable.icon_my_default_icon);
        if (!UserInfoManager.getLoginState(getContext())) {    //未登录状态下
            mBinding.llUsername.setVisibility(View.GONE);
            mBinding.tvLogin.setVisibility(View.VISIBLE);
            mBinding.tvEditProgress.setText("编辑资料 >");

            // Logging out always clears the stored isGly flag and resets points and coupons to
            // "--".
            isGly = false;
            UserInfoManager.setIsGly(getContext(), isGly);
            mBinding.tvDetails.setText(IMMEDIATE_AUTHENTICATION);
            mBinding.tvOrganName.setVisibility(View.GONE);
            //电子会员卡
            mBinding.rlMemberCard.setVisibility(View.GONE);
            mBinding.tvScore.setText("--");
            mBinding.tvCardCount.setText("--");

        } else {
            mBinding.llUsername.setVisibility(View.VISIBLE);
            mBinding.tvLogin.setVisibility(View.GONE);

            // An empty or non-numeric stored level throws here; the catch keeps the previous
            // certLevel.
            try {
                certLevel = Integer.parseInt(UserInfoManager.getCertLevel(getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            int progress = 3;
            if (certLevel > 0) {

                // Member state "6" shows "立即入会" for a certified user and hides the organisation.
                // The visibility of tvDetails is not changed in this branch.
                if (StringUtil.isEqual(UserInfoManager.getMemberState(BaseApplication.instance()), "6")) {
                    mBinding.tvDetails.setText("立即入会");  //立即入会
                    mBinding.tvOrganName.setVisibility(View.GONE);
                } else {
                    mBinding.tvDetails.setText(SEE_DETAILS);               //查看详情
                    mBinding.tvDetails.setVisibility(View.GONE);
                    mBinding.tvOrganName.setVisibility(View.VISIBLE);
                    //电子会员卡
                    mBinding.rlMemberCard.setVisibility(View.VISIBLE);
                }


                if (StringUtil.isEmpty(UserInfoManager.getNickName(getContext()))) {
                    if (StringUtil.isNotEmpty(UserInfoManager.getUserPhoneSensitive(getContext()))) {
                        // With no nickname, the sensitive phone copy is shown masked through
                        // hideStr(…, 3, 4); if that is empty too, the name text is left unchanged.
                        mBinding.tvUserName.setText(StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(getContext()), 3, 4));
                    }
                    progress = 2;
                } else {
                    mBinding.tvUserName.setText(UserInfoManager.getNickName(getContext()));
                }


                mBinding.tvAuthenticationState.setText(R.string.certified);
                mBinding.tvAuthenticationState.setBackgroundResource(R.drawable.sh_all_blue_4);

            } else {  //待申请
                mBinding.tvDetails.setText(IMMEDIATE_AUTHENTICATION);

                //电子会员卡
                mBinding.rlMemberCard.setVisibility(View.GONE);

                progress = 0;
                if (StringUtil.isEmpty(UserInfoManager.getNickName(getContext()))) {
                    if (StringUtil.isNotEmpty(UserInfoManager.getUserPhoneSensitive(getContext()))) {
                        mBinding.tvUserName.setText(StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(getContext()), 3, 4));
                    }
                } else {
                    mBinding.tvUserName.setText(UserInfoManager.getNickName(getContext()));
                    progress = 1;
                }

                mBinding.tvAuthenticationState.setText("未认证");
                mBinding.tvAuthenticationState.setBackgroundResource(R.drawable.sh_all_gray_4);


                mBinding.tvOrganName.setVisibility(View.GONE);



            }
            if (!StringUtil.isEmpty(UserInfoManager.getHeadAvatar(getContext()))) {
                progress++;
            }

            // Example: certified, with a nickname and an avatar, gives (3+1)×25 = 100%; not
            // certified, with no nickname but an avatar, gives (0+1)×25 = 25%.
            mBinding.tvEditProgress.setText("编辑资料" + progress * 25 + "%  >");
        }
        // This is where the spinner stops for the logged-out refresh path and after every
        // member-info answer.
        mBinding.smartRefresh.finishRefresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration is checked first, so only a subscriber that initData registered is removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reads three string flags from the "MODULE" store, each defaulting to "false". llMenuTwo and
     * llMenuAssets are only set here, while llMenuOne is set again when menu data is rendered.
     */
    private void initModuleShowAndHint() {
        String menuOneShow = (String) SPUtils.get(getContext(), "MODULE", "MODULE_MENU_1", "false");
        String menuTwoShow = (String) SPUtils.get(getContext(), "MODULE", "MODULE_MENU_2", "false");
        String assetsShow = (String) SPUtils.get(getContext(), "MODULE", "MODULE_ASSETS", "false");
        if (StringUtil.isEqual(menuOneShow, IS_SHOW_MODULE)) {
            mBinding.llMenuOne.setVisibility(View.VISIBLE);
        } else {
            mBinding.llMenuOne.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(menuTwoShow, IS_SHOW_MODULE)) {
            mBinding.llMenuTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.llMenuTwo.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(assetsShow, IS_SHOW_MODULE)) {
            mBinding.llMenuAssets.setVisibility(View.VISIBLE);
        } else {
            mBinding.llMenuAssets.setVisibility(View.GONE);
        }
    }
}
