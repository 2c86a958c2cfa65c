/*
 * Drives the user-center screen: avatar, name, certification badge, profile-completion percentage,
 * points and coupon counts, plus two menus of modules built from server JSON. initData sets things
 * up in a fixed order and fires requests through the view models. Each LiveData observer in
 * initObserve writes its reply into UserInfoManager and the views, often starting the next request
 * in a chain: user data, then the password check, then member data, then the login-labor lookup.
 * EventBus messages and pull-to-refresh re-run parts of that chain. initUser redraws the header
 * from stored fields after several of these steps, and the two menu lists are shared with their
 * adapters, so they are cleared and refilled in place.
 */
package com.caldanor.labor.mine.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.NormalMessageOneBtnDialog;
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
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.activity.CheckPassWordActivity;
import com.caldanor.labor.mine.activity.ContactUsActivity;
import com.caldanor.labor.mine.activity.SettingActivity;
import com.caldanor.labor.mine.activity.SignInActivity;
import com.caldanor.labor.mine.activity.UserPersonalDataActivity;
import com.caldanor.labor.mine.adapter.MyFragmentModOneAdapter;
import com.caldanor.labor.mine.adapter.MyFragmentModTwoAdapter;
import com.caldanor.labor.mine.bean.LoginLaborBean;
import com.caldanor.labor.mine.bean.MyScoreBean;
import com.caldanor.labor.mine.bean.MyScoreCardCountBean;
import com.caldanor.labor.mine.databinding.FragmentMineBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;
import com.caldanor.labor.mine.viewmodel.MyModuleViewModel;
import com.caldanor.labor.union.activity.ApplyJoinOrChangeUnionResultActivity;
import com.caldanor.labor.union.activity.ApplyJoinUnionActivity;
import com.caldanor.labor.union.activity.UserCertificateActivity;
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
 *  用户中心
 */
public class MineFragment extends AppFragment<AppActivity, FragmentMineBinding> {
    /**
     * All view models are created in onAttach, so they exist before initData calls their request
     * methods and registers observers.
     */
    private MineViewModel mineViewModel;
    private UnionViewModel unionViewModel;
    private CommonViewModel commonViewModel;
    private UserViewModel userViewModel;
    private MyModuleViewModel myModuleViewModel;
    /**
     * Organisation from the last successful login-labor reply; startMainActivity reads it and does
     * nothing while it is null.
     */
    private LoginLaborBean.DataBean dataBean;
    private MyFragmentModOneAdapter myFragmentModOneAdapter;
    private MyFragmentModTwoAdapter myFragmentModTwoAdapter;
    /**
     * Certification prompt currently on screen; while non-null, showAuthenticationDialog will not
     * open another, and both of its buttons reset it to null.
     */
    private NormalMessageDialog normalMessageDialog;
    /**
     * Module JSON saved under APP_HISTORY_MODULE_DATA, read at start-up and rendered before any
     * network reply arrives.
     */
    private String cacheModuleData;
    /**
     * Points string from the latest points reply, read by the score-shop click.
     */
    private String score;

    //是否为管理员
    private boolean isGly = false;
    //模块1
    private List<MainFragmentBean.DataBean.CommonAppModBean> menuModOne = new ArrayList<>();
    //模块2
    private List<MainFragmentBean.DataBean.CommonAppModBean> menuModTwo = new ArrayList<>();
    /**
     * Bound to this fragment through Glide.with, so image loads follow its lifecycle; both
     * adapters and initUser's avatar load share it.
     */
    private RequestManager glide;
    /**
     * Certification level, set from the user reply or parsed from storage in initUser, where a
     * failed parse keeps the previous value, 0 at first.
     */
    private int certLevel;
    //密码有效剩余天数
    private int exireDays;
    private static final int CARD_COUNT = 0;
    /**
     * Substring searched for in the module data's ur value; its presence sets the stored culture
     * flag.
     */
    private static final String WHGGLY = "u_whg";
    /**
     * JSON key of the certification level in the user reply, also used as a presence check before
     * parsing.
     */
    private static final String CERT_LEVEL = "certlevel";
    /**
     * App codes searched in common_app_mod; the first entry matching either one becomes the tag on
     * tvDetails.
     */
    private static final String WORKER_HOME = "workerHome";
    private static final String WORKER_HOME_ONE = "workerHome1";
    private boolean isShowAuthentication = false;
    private static final String SEE_DETAILS = "查看详情";
    /**
     * tvDetails text that, when the user is logged in and clicks it, runs the membership lookup
     * instead of opening the join form; comparisons use the trimmed view text.
     */
    private static final String IMMEDIATE_AUTHENTICATION = "立即认证";
    /**
     * Only this exact stored string makes a module section visible; the default false, or any
     * other value, hides it.
     */
    private static final String IS_SHOW_MODULE = "true";

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each provider is keyed on this fragment, so every view model lives as long as the
        // fragment and survives configuration changes.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        myModuleViewModel = new ViewModelProvider(this).get(MyModuleViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives messages from
        // initData until the fragment is destroyed.
        EventBus.getDefault().register(this);
        // Must be set before initRecyclerView and initUser, which hand this manager to the
        // adapters and to the avatar loader.
        glide = Glide.with(this);
        initRecyclerView();
        // Stored visibility flags are applied first; module data rendered afterwards can still
        // change the first menu's visibility.
        initModuleShowAndHint();
        initUser();
        // Renders the saved module JSON at once, so the menus are filled while the network request
        // is pending; an empty string here makes initModuleData request from the network instead.
        cacheModuleData = (String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", "");
        initModuleData(cacheModuleData);
        // Only a logged-in user starts the user-data chain; the logged-out header has already been
        // drawn by initUser.
        if (UserInfoManager.getLoginState(getContext())) {
            getUserInfo();
        }
        // Only pull-to-refresh is used; load-more is switched off.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout){
                // Logged in: the user observer stops the spinner when the reply arrives. Logged
                // out: the header is reset to the not-logged-in state and the refresh ends at
                // once.
                if (UserInfoManager.getLoginState(getContext())) {
                    getUserInfo();
                } else {
                    mBinding.tvDetails.setText("立即认证");
                    initUser();
                    mBinding.smartRefresh.finishRefresh();
                }
                // An empty argument skips the cache and asks the server for module data.
                initModuleData("");
            }
        });
        // A network module request at start-up after the cached render; when the reply arrives,
        // its menus replace the cached ones.
        initModuleData("");
        // Observers are registered after the first requests are issued; LiveData still delivers
        // its latest value to an observer once the owner is active.
        initObserve();
        initClick();
    }

    private void initObserve() {
        mineViewModel.user.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A successful status with a null result leaves storage untouched but still
                    // ends the refresh below.
                    if (result != null) {
                        JSONObject jsonObj = JSONObject.parseObject(result);
                        JSONObject dataObj = jsonObj.getJSONObject("data");
                        // Each string field passes through StringUtil.isEmptyConvert before
                        // storing; initUser later reads these stored values, not the JSON.
                        UserInfoManager.setNickName(getContext(), StringUtil.isEmptyConvert(dataObj.getString("nickName")));//昵称
                        UserInfoManager.setUserId(getContext(), StringUtil.isEmptyConvert(dataObj.getString("userId")));//用户userId
                        UserInfoManager.setUserPhone(getContext(), StringUtil.isEmptyConvert(dataObj.getString("phone")));//手机号
                        UserInfoManager.setUserPhoneSensitive(getContext(), StringUtil.isEmptyConvert(dataObj.getString("phone")));//手机号
                        UserInfoManager.setHeadAvatar(getContext(), StringUtil.isEmptyConvert(dataObj.getString("avatar")));//头像
                        UserInfoManager.setUserName(getContext(), StringUtil.isEmptyConvert(dataObj.getString("userName")));//用户名（登录名）
                        UserInfoManager.setPwdNoExpiredDate(getContext(), StringUtil.isEmptyConvert(dataObj.getString("pwdNoExpiredDate")));//密码过期时间
                        // corp is stored as read with getBoolean, without the empty-string
                        // conversion used for the other fields.
                        UserInfoManager.setCorp(getContext(), dataObj.getBoolean("corp"));//是否企业用户
                        UserInfoManager.setEmail(getContext(), StringUtil.isEmptyConvert(dataObj.getString("email")));//邮箱号
                        //判断密码是否为初始密码
                        isInitPwd();
                        //判断用户的认证信息
                        if (StringUtil.isNotEmpty(dataObj.getString(CERT_LEVEL))) {
                            // The level is kept in the field and also stored as a string, so
                            // initUser can parse it again later.
                            certLevel = Integer.parseInt(dataObj.getString(CERT_LEVEL));
                            UserInfoManager.setCertLevel(getActivity(), String.valueOf(certLevel));
                            // Only an uncertified user (level 0 or below) without the stored
                            // prompt flag gets the display lookup; once showAuthenticationDialog
                            // has opened, the flag is set and this lookup stops.
                            if (Integer.parseInt(dataObj.getString(CERT_LEVEL)) <= 0 && !UserInfoManager.getRenZheng(getActivity())) {
                                //未认证且未提示过，查询认证状态
                                unionViewModel.getMembershipStateDataForDisplay();
                            }
                        }
                    }
                } else {
                    // On failure the header is redrawn from what is already stored, and the server
                    // message is toasted.
                    initUser();
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                // Reached on both success and failure, so a user reply ends the pull-to-refresh
                // spinner.
                mBinding.smartRefresh.finishRefresh();
            }
        });
        userViewModel.infoCompleteData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Replies without a status field are ignored entirely, and no member request
                    // follows.
                    if (result.contains("status")) {
                        JSONObject jsonObj = JSONObject.parseObject(result);
                        // Only status 0 is treated as password data; any other status toasts the
                        // message field when present.
                        if (jsonObj.getInteger("status") == 0) {
                            // Redraws the header with the user fields just stored by the user
                            // observer.
                            initUser();
                            JSONObject objectData = jsonObj.getJSONObject("data");
                            boolean initPwd = objectData.getBoolean("initPwd");
                            boolean weakPwd = objectData.getBoolean("weakPwd");
                            boolean isTipsPwd = false;
                            // Remaining password validity in days, kept in the field so the dialog
                            // callbacks can store it.
                            exireDays = objectData.getIntValue("exireDays");

                            boolean isShow = false;
                            String message;

                            // The dismissable dialog is a candidate only when the server flags a
                            // weak password and the user has not already dismissed that reminder.
                            boolean isShowWeakPwd = weakPwd && !UserInfoManager.getWeakPwd(getActivity());
                            // Days 2 to 9: the expiry reminder shows once per distinct day count.
                            // E.g. with 5 days left and 7 stored, the values differ, so the dialog
                            // opens with the expiry text; its buttons then store 5, and the next
                            // time 5 comes back only the weak-password text is used.
                            if (exireDays < 10 && exireDays > 1) {
                                //密码有效期剩余10天以内
                                if (!StringUtil.isEqual(String.valueOf(exireDays), UserInfoManager.getExireDays(getActivity()))) {
                                    isShowWeakPwd = true;
                                    message = "您当前的登录密码有效期即将到期，请您前去修改密码！";
                                } else {
                                    //已提醒过剩余天数，提醒弱密码
                                    message = "您当前的登录密码安全性较弱，请您前去修改密码！";
                                }
                            } else if (exireDays == 1) {//密码有效期剩余1天
                                // One day left forces the undismissable dialog, whatever is
                                // stored.
                                isShow = true;
                                message = "您当前的登录密码有效期即将到期，请您前去修改密码！";
                            } else if (exireDays > 0) {//密码还有效期
                                // 10 days or more gives only the weak-password text, shown only if
                                // isShowWeakPwd already holds.
                                message = "您当前的登录密码安全性较弱，请您前去修改密码！";
                            } else {//密码无有效期
                                // Zero or negative days means expired and forces the undismissable
                                // dialog.
                                isShow = true;
                                message = "您当前的登录密码有效期已到期，请您前去修改密码！";
                            }
                            // An initial password overrides every case above: its message replaces
                            // the chosen one and the undismissable dialog is used.
                            if (initPwd) {
                                //初始密码提示
                                isTipsPwd = true;
                                message = "您当前的登录密码为初始密码，请您前去修改密码！";
                            } else {
                                isTipsPwd = isShow;
                            }
                            // Undismissable dialog: one button, not cancelable, leading to the
                            // password page with ALREADY_PWD; this branch does not call
                            // getMemberInfo.
                            if (isTipsPwd) {
                                NormalMessageOneBtnDialog normalMessageDialog = new NormalMessageOneBtnDialog(getActivity());
                                normalMessageDialog.setTitle("温馨提示");
                                normalMessageDialog.setMessage(message);
                                normalMessageDialog.setConfirmButton("确定", R.color.theme_color, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("type", CommonEnum.UserInfoCheck.ALREADY_PWD.getCode());
                                        startAty(CheckPassWordActivity.class, map);
                                    }
                                });
                                normalMessageDialog.setCancelable(false);
                                normalMessageDialog.create(R.style.dialog_message_normal_white).show();
                            } else if (isShowWeakPwd) {
                                // Dismissable dialog: both buttons store the weak flag (when set)
                                // and the day count so the same reminder is not repeated, then
                                // continue the chain with getMemberInfo; confirm also opens the
                                // password page with WEAK_PWD.
                                NormalMessageDialog normalMessageDialog = new NormalMessageDialog(getActivity());
                                normalMessageDialog.setTitle("温馨提示");
                                normalMessageDialog.setMessage(message);
                                normalMessageDialog.setCancle(false);
                                normalMessageDialog.setConfirmButton("确定", R.color.theme_color, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (weakPwd) {
                                            UserInfoManager.setWeakPwd(getActivity(), true);
                                        }
                                        UserInfoManager.setExireDays(getActivity(), String.valueOf(exireDays));
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("type", CommonEnum.UserInfoCheck.WEAK_PWD.getCode());
                                        startAty(CheckPassWordActivity.class, map);
                                        getMemberInfo();
                                    }
                                });
                                normalMessageDialog.setCancelButton("取消", -1, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (weakPwd) {
                                            UserInfoManager.setWeakPwd(getActivity(), true);
                                        }
                                        UserInfoManager.setExireDays(getActivity(), String.valueOf(exireDays));
                                        getMemberInfo();
                                    }
                                });
                                normalMessageDialog.setCancelable(false);
                                normalMessageDialog.create(R.style.dialog_message_normal_white).show();
                            } else {
                                // No reminder is needed, so the chain continues straight to member
                                // data.
                                getMemberInfo();
                            }
                        } else {
                            //提示错误信息
                            CommonStatusErroeDataBean errerJson = null;
                            // The error bean is converted only when a message field exists;
                            // otherwise nothing is shown.
                            if (result.contains("message")) {
                                errerJson = GsonHelper.getInstance().convert(result, CommonStatusErroeDataBean.class);
                            }
                            if (errerJson != null) {
                                ToastUtils.show(errerJson.getMessage());
                            }
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        unionViewModel.membershipState.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Replies without a code field, or with any code other than P00000, are
                    // ignored without a toast.
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            if (result.contains("data")) {
                                JSONObject obj = object.getJSONObject("data");
                                // A missing data object is handled as the noData status, the same
                                // as a user with no certification record.
                                String status = obj != null ? obj.getString("code") : "noData";
                                // handling, fail or back open the result page with tag 0 and the
                                // whole reply JSON; noData opens certification; success does
                                // nothing; any other status toasts the data message.
                                if (StringUtil.isEqual(status, "handling") ||
                                        StringUtil.isEqual(status, "fail") ||
                                        StringUtil.isEqual(status, "back")) {
                                    //入会申请处理中、失败或退回，跳转入会结果页
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("tag", 0);
                                    map.put("json", result);
                                    map.put("from", "applyJoinUnion");
                                    startAty(ApplyJoinOrChangeUnionResultActivity.class, map);
                                } else if (StringUtil.isEqual(status, "noData")) {
                                    //该用户未做过认证,跳转认证
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("scanFrom", "2");
                                    startAty(UserCertificateActivity.class, map);
                                } else if (!StringUtil.isEqual(status, "success")) {
                                    // obj cannot be null here, because a null data object became
                                    // noData above.
                                    ToastUtils.show(obj.getString("message"));
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        unionViewModel.membershipStateDisplay.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Same parsing as the membershipState observer, but it only opens the
                // certification prompt for noData and stays silent for every other status.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            if (result.contains("data")) {
                                JSONObject obj = object.getJSONObject("data");
                                String status = obj != null ? obj.getString("code") : "noData";
                                if (StringUtil.isEqual(status, "noData")) {
                                    //该用户未做过认证,提示跳转认证
                                    showAuthenticationDialog();
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> mainFragmentBeanDataResult) {
                // The response status is not checked here; what happens depends only on the parsed
                // bean and its code.
                String json = mainFragmentBeanDataResult.getResult();
                MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(json, MainFragmentBean.class);
                if (mainFragmentBean != null) {
                    if ("P00000".equals(mainFragmentBean.getCode())) {
                        // Both lists are cleared before showMenuModData refills them, because that
                        // method only appends.
                        menuModOne.clear();
                        menuModTwo.clear();
                        String sign = mainFragmentBean.getSign();
                        // The reply and its sign are saved only when a sign is present; the saved
                        // JSON is what start-up and the S10021 branch read back.
                        if (!StringUtil.isEmpty(sign)) {
                            SPUtils.put(getContext(), "APP_SIGN_MODULE_DATA", sign);
                            SPUtils.put(getContext(), "APP_HISTORY_MODULE_DATA", json);
                        }
                        MainFragmentBean.DataBean data = mainFragmentBean.getData();
                        showMenuModData(data);
                    } else if ("S10021".equals(mainFragmentBean.getCode())) {
                        // S10021 renders menus from the saved JSON instead of the reply; if that
                        // cache cannot be parsed, the lists stay empty after clearing.
                        menuModOne.clear();
                        menuModTwo.clear();
                        String cacheJson = (String) SPUtils.get(getContext(), "APP_HISTORY_MODULE_DATA", "");
                        MainFragmentBean cacheMainFragmentBean = GsonHelper.getInstance().convert(cacheJson, MainFragmentBean.class);
                        //取用过签名未变更的缓存
                        if (cacheMainFragmentBean != null) {
                            MainFragmentBean.DataBean data = cacheMainFragmentBean.getData();
                            showMenuModData(data);
                        }
                    }
                }
            }
        });
        mineViewModel.member.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Replies without a code field skip storage, but initUser below still runs.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            // Each member field is read from the data object and stored; initUser
                            // and later screens read them back from UserInfoManager.
                            UserInfoManager.setUserMemberId(getActivity(), jsonObject.getJSONObject("data").getString("memberId"));
                            UserInfoManager.setLaborCode(getActivity(), jsonObject.getJSONObject("data").getString("laborCode"));
                            UserInfoManager.setLaborId(getActivity(), jsonObject.getJSONObject("data").getString("laborId"));
                            UserInfoManager.setLaborName(getActivity(), jsonObject.getJSONObject("data").getString("laborName"));
                            UserInfoManager.setLaborType(getActivity(), jsonObject.getJSONObject("data").getString("laborType"));
                            UserInfoManager.setDistrictCode(getActivity(), jsonObject.getJSONObject("data").getString("districtCode"));
                            UserInfoManager.setDistrictName(getActivity(), jsonObject.getJSONObject("data").getString("districtName"));
                            UserInfoManager.setMaskingIdNo(getActivity(), jsonObject.getJSONObject("data").getString("maskingIdNo")); // 用户身份证号码（*脱敏）
                            UserInfoManager.setMemberCard(getActivity(), jsonObject.getJSONObject("data").getString("memberCard"));
                            UserInfoManager.setMemberState(getActivity(), jsonObject.getJSONObject("data").getString("state"));
                            UserInfoManager.setJoinDate(getActivity(), jsonObject.getJSONObject("data").getString("joinDate"));
                            UserInfoManager.setFullName(getActivity(), jsonObject.getJSONObject("data").getString("fullName"));
                            UserInfoManager.setEmployment(getActivity(), jsonObject.getJSONObject("data").getString("employmentForm"));
                            UserInfoManager.setSex(getActivity(), jsonObject.getJSONObject("data").getString("sex"));
                            UserInfoManager.setBirthday(getActivity(), jsonObject.getJSONObject("data").getString("birthday"));
                            UserInfoManager.setIdNoType(getActivity(), jsonObject.getJSONObject("data").getString("idNoType"));
                            UserInfoManager.setCompanyName(getActivity(), jsonObject.getJSONObject("data").getString("companyName"));
                            UserInfoManager.setEncryptIdNo(getActivity(), jsonObject.getJSONObject("data").getString("encryptIdNo"));  // 公民身份证号
                            // Overwrites the phone stored by the user observer with the member
                            // record's phone.
                            UserInfoManager.setUserPhone(getActivity(), jsonObject.getJSONObject("data").getString("phone")); //（联系电话（敏感信息））

                            // Posted only after every member field has been stored.
                            EventBus.getDefault().post(new EbMessage("30007", null));

                            String userMemberState = jsonObject.getJSONObject("data").getString("state");
                            // State 6 hides the union name; states 1 to 5, 7 and 8 show laborName;
                            // any other value leaves the view as it was.
                            switch (userMemberState) {
                                case "6":
                                    //非认证
                                    mBinding.tvOrganName.setVisibility(View.GONE);
                                    break;
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                case "5":
                                case "7":
                                case "8":
                                    //显示所属工会
                                    mBinding.tvOrganName.setVisibility(View.VISIBLE);
                                    mBinding.tvOrganName.setText(jsonObject.getJSONObject("data").getString("laborName"));
                                    break;
                                default:
                                    break;
                            }

                            // The login-labor lookup runs only while the ShowParentUnion flag is
                            // unset; its observer sets the flag after a reply that carries data.
                            if(!UserInfoManager.getShowParentUnion(getActivity())){
                                getLoginLabor();
                            }
                        } else if (!StringUtil.isEqual(code, "P10007")) {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                    // Runs for every successful reply, so the header reflects the member state
                    // just stored.
                    initUser();
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        mineViewModel.loginLabor.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            LoginLaborBean laborBean = GsonHelper.getInstance().convert(result, LoginLaborBean.class);
                            if(laborBean!=null && laborBean.getData()!=null){
                                dataBean = laborBean.getData();
                                String orgCode = StringUtil.isEmptyConvert(dataBean.getOrgCode());
                                //是否已经加载过组织和行业数据
                                if(!UserInfoManager.getShowParentUnion(getActivity()) && !StringUtil.isEqual(orgCode,UserInfoManager.getCheckLaborCode(getActivity()))){
                                    startMainActivity();
                                }
                                // Set after any reply carrying data, so later member replies skip
                                // getLoginLabor.
                                UserInfoManager.setShowParentUnion(getActivity(),true);
                            }
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        myModuleViewModel.points.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyScoreBean myScoreBean = GsonHelper.getInstance().convert(result, MyScoreBean.class);
                            if (myScoreBean != null && "P00000".equals(myScoreBean.getCode())) {
                                if (myScoreBean.getData() != null) {
                                    // An empty points string is shown as 0.
                                    score = myScoreBean.getData();
                                    if (StringUtil.isEmpty(score)) {
                                        mBinding.tvScore.setText("0");
                                    } else {
                                        mBinding.tvScore.setText(String.valueOf(score));
                                    }
                                }
                            }
                        } else {
                            // Any non-P00000 code shows the empty page layout instead.
                            showPageLayout(R.drawable.icon_empty_card, "暂无数据");
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        myModuleViewModel.coupon.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            MyScoreCardCountBean cardCountBean = GsonHelper.getInstance().convert(result, MyScoreCardCountBean.class);
                            if (cardCountBean != null) {
                                // Both branches print the count, so zero and every other value
                                // appear as their decimal text.
                                int count = cardCountBean.getData();
                                if (count == 0) {
                                    mBinding.tvCardCount.setText("0");
                                } else {
                                    mBinding.tvCardCount.setText(String.valueOf(count));
                                }
                            }
                        } else {
                            showPageLayout(R.drawable.icon_empty_card, "暂无数据");
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * 切换组织
     */
    private void startMainActivity() {
        try {
            if(dataBean != null){
                // The district code is the first four characters of the org code; e.g. 330102
                // gives 3301. A null or shorter org code throws, and the catch posts 30013 with
                // refresh false and no organisation fields.
                String districtCode = dataBean.getOrgCode().substring(0, 4);
                // A fresh bean is posted with refresh true and only the fields set here; the local
                // name shadows the field, hence this.dataBean on the lines below.
                LoginLaborBean.DataBean dataBean = new LoginLaborBean.DataBean();
                dataBean.setRefresh(true);
                dataBean.setOrgCode(this.dataBean.getOrgCode());
                dataBean.setName(this.dataBean.getName());
                dataBean.setOrgId(StringUtil.isEmptyConvert(this.dataBean.getOrgId()));
                dataBean.setCheckDistrictCode(districtCode);
                EventBus.getDefault().post(new EbMessage("30013", dataBean));
            }
        } catch (Exception e) {
            LoginLaborBean.DataBean dataBean = new LoginLaborBean.DataBean();
            dataBean.setRefresh(false);
            EventBus.getDefault().post(new EbMessage("30013", dataBean));
        }
    }

    //渲染当前模块的数据
    private void showMenuModData(MainFragmentBean.DataBean data) {
        // Appends only; callers clear both lists first. The first menu's container is hidden when
        // menu_1 is missing or empty.
        if (data.getMenu_1() != null && !data.getMenu_1().isEmpty()) {
            mBinding.llMenuOne.setVisibility(View.VISIBLE);
            menuModOne.addAll(data.getMenu_1());
            myFragmentModOneAdapter.notifyDataSetChanged();
        } else {
            mBinding.llMenuOne.setVisibility(View.GONE);
        }
        // The second adapter is notified even when menu_2 is null, so it redraws whatever the list
        // holds.
        if (data.getMenu_2() != null) {
            menuModTwo.addAll(data.getMenu_2());
        }
        myFragmentModTwoAdapter.notifyDataSetChanged();
        // Points and coupon counts are re-requested on every module render while logged in.
        if (UserInfoManager.getLoginState(getContext())) {
            initScoreV2();
            initCardCountV2();
        }
        List<MainFragmentBean.DataBean.CommonAppModBean> commonAppModList = data.getCommon_app_mod();
        if (commonAppModList != null && !commonAppModList.isEmpty()) {
            // Stops at the first entry whose code is workerHome1 or workerHome; if none matches,
            // tvDetails keeps its previous tag.
            for (int i = 0; i < commonAppModList.size(); i++) {
                if (WORKER_HOME_ONE.equals(commonAppModList.get(i).getAppCode())) {
                    mBinding.tvDetails.setTag(commonAppModList.get(i).getAppCode());
                    break;
                } else if (WORKER_HOME.equals(commonAppModList.get(i).getAppCode())) {
                    mBinding.tvDetails.setTag(commonAppModList.get(i).getAppCode());
                    break;
                }
            }
        }

        //设置管理员的可见性
        if (isGly) {
            mBinding.tvIsAdmin.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvIsAdmin.setVisibility(View.GONE);
        }
        // The culture flag is rewritten on every render, from whether ur contains u_whg.
        if (data.getUr().contains(WHGGLY)){
            UserInfoManager.setHasCulture(getContext(),true);
        }else {
            UserInfoManager.setHasCulture(getContext(),false);
        }
    }

    private void showAuthenticationDialog() {
        // A call while the prompt is already open does nothing, so replies arriving twice do not
        // stack dialogs.
        if (normalMessageDialog == null) {
            NormalMessageDialog dialog = new NormalMessageDialog(getActivity());
            dialog.setTitle(getString(R.string.prompt));
            dialog.setMessage("是否进行工会职工认证");
            dialog.setConfirmButton("立即认证", R.color.red_f13232, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    normalMessageDialog = null;
                    if (UserInfoManager.getLoginState(getContext())) {
                        // Confirm runs the membership lookup only if the user is logged in and
                        // tvDetails still shows the immediate-certification text.
                        if (StringUtil.isEqual(mBinding.tvDetails.getText().toString().trim(), IMMEDIATE_AUTHENTICATION)) {
                            unionViewModel.getMembershipStateData();
                        }
                    }
                }
            });
            dialog.setCancelButton(getString(R.string.cancel), R.color.red_f13232, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    normalMessageDialog = null;
                }
            });
            // The flag is stored when the dialog is built, before any choice is made, so the user
            // observer stops starting the display lookup while it stays set.
            UserInfoManager.setRenZheng(getActivity(), true);
            normalMessageDialog = dialog.create(R.style.dialog_message_normal_white);
            normalMessageDialog.show();
        }
    }

    private void initClick() {
        // Avatar and name open the personal data page only for a logged-in user.
        mBinding.ivHeader.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(getContext())) {
                startAty(UserPersonalDataActivity.class);
            }
        });

        mBinding.llUsername.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(getContext())) {
                startAty(UserPersonalDataActivity.class);
            }
        });

        //设置
        mBinding.rLOption.setOnClickListener(view -> {
            startAty(SettingActivity.class);
        });

        mBinding.tvLogin.setOnClickListener(view -> {
        });

        //联系我们
        mBinding.rLContactUs.setOnClickListener(view -> {
            startAty(ContactUsActivity.class);
        });

        //点击详情跳转入会界面
        mBinding.tvDetails.setOnClickListener(view -> {
            // Dispatches on the text initUser put in tvDetails: the immediate-certification text
            // runs the membership lookup, the e_family text opens a dialog only for member state
            // 4, and any other text opens the join form prefilled with the stored full name and
            // masked id.
            if (UserInfoManager.getLoginState(getContext())) {
                if (StringUtil.isEqual(mBinding.tvDetails.getText().toString().trim(), IMMEDIATE_AUTHENTICATION)) {
                    unionViewModel.getMembershipStateData();
                } else if (StringUtil.isEqual(mBinding.tvDetails.getText().toString().trim(), getString(R.string.e_family))) {
                    if (StringUtil.isEqual(UserInfoManager.getMemberState(getActivity()), "4")) {
                        NormalMessageDialog normalMessageDialog = new NormalMessageDialog(getActivity());
                        normalMessageDialog.setTitle(getString(R.string.prompt));
                        normalMessageDialog.setMessage("您当前是转出状态，请重新申请入会！");
                        normalMessageDialog.setCancle(false);
                        normalMessageDialog.setConfirmButton("确定", -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Map<String, Object> map = new HashMap<>();
                                map.put("scanFrom", "2");
                                map.put("real_name", UserInfoManager.getFullName(getActivity()));
                                map.put("idCode", UserInfoManager.getMaskingIdNo(getActivity()));
                                startAty(ApplyJoinUnionActivity.class, map);
                            }
                        });
                        normalMessageDialog.setCancelButton(getString(R.string.cancel), -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        // The ShowParentUnion flag is stored as this dialog is built, which keeps
                        // the member observer from starting the login-labor lookup afterwards.
                        UserInfoManager.setShowParentUnion(getActivity(), true);
                        normalMessageDialog.create(R.style.dialog_message_normal_white).show();
                    }
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("scanFrom", "2");
                    map.put("real_name", UserInfoManager.getFullName(getActivity()));
                    map.put("idCode", UserInfoManager.getMaskingIdNo(getActivity()));
                    startAty(ApplyJoinUnionActivity.class, map);
                }
            }
        });
        //积分
        mBinding.llScoreShop.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(getContext())) {
                Map<String, Object> ops = new HashMap<>();
                ops.put("score", score);
            }
        });
        //卡包
        mBinding.llCard.setOnClickListener(view -> UserInfoManager.getLoginState(getContext()));
        // 签到
        mBinding.ivSign.setOnClickListener(view -> {
            // Sign-in opens only for a logged-in user.
            if (UserInfoManager.getLoginState(getContext())) {
                //签到
                startAty(SignInActivity.class);
            }
        });
    }

    //获取用户信息
    private void getUserInfo() {
        // The reply arrives in mineViewModel.user, which stores the fields and moves on to the
        // password check.
        mineViewModel.getUserData();
    }

    //获取会员信息
    private void getMemberInfo() {
        // The reply arrives in mineViewModel.member; it is reached from the password step once any
        // reminder has been handled.
        mineViewModel.getMemberData();
    }

    private void getLoginLabor() {
        // The reply arrives in mineViewModel.loginLabor, which may post the organisation switch.
        mineViewModel.getLoginLabor();
    }

    // 查询是否为初始密码
    private void isInitPwd() {
        // The reply arrives in userViewModel.infoCompleteData, where the password dialogs are
        // chosen.
        userViewModel.infoComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage msg) {
        if ("31001".equals(msg.getMsg())) {
            if (UserInfoManager.getLoginState(getActivity())) {
                getUserInfo();
                // Module data comes from the network here, bypassing the saved cache.
                getModuleData();
            } else {
                mBinding.tvDetails.setText("立即认证");
                initUser();
                initModuleData("");
            }
        }
        // 30201 refreshes both counters whatever the login state; initScoreV2 and initCardCountV2
        // decide from the stored user id whether to request.
        if ("30201".equals(msg.getMsg())) {
            //刷新积分和卡包
            initScoreV2();
            initCardCountV2();
        }
        if ("30005".equals(msg.getMsg())) {
            if (UserInfoManager.getLoginState(getContext())) {
                getUserInfo();
            } else {
                mBinding.tvDetails.setText("立即认证");
                initUser();
            }
        }
    }

    private void initRecyclerView() {
        //模块1
        mBinding.recyclerViewMenuOne.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is given menuModOne itself, so the list is changed in place and never
        // replaced.
        myFragmentModOneAdapter = new MyFragmentModOneAdapter(getAttachActivity().mContext, R.layout.adapter_my_fragment_item, menuModOne, glide, getActivity());
        mBinding.recyclerViewMenuOne.setAdapter(myFragmentModOneAdapter);
        myFragmentModOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        //模块2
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
            }
        });
    }

    private void initModuleData(String cacheModuleData) {
        // Non-empty input is parsed as saved module JSON and rendered; empty input requests fresh
        // data. The saved path mirrors showMenuModData but leaves the tvDetails tag untouched.
        if (!StringUtil.isEmpty(cacheModuleData)) {
            menuModOne.clear();
            menuModTwo.clear();
            MainFragmentBean cacheMainFragmentBean = GsonHelper.getInstance().convert(cacheModuleData, MainFragmentBean.class);
            // Saved JSON whose code is not P00000 renders nothing, leaving both lists cleared.
            if (cacheMainFragmentBean != null && "P00000".equals(cacheMainFragmentBean.getCode())) {
                MainFragmentBean.DataBean data = cacheMainFragmentBean.getData();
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
                if (UserInfoManager.getLoginState(getContext())) {
                    initScoreV2();
                    initCardCountV2();
                }
                if (isGly) {
                    mBinding.tvIsAdmin.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvIsAdmin.setVisibility(View.GONE);
                }
                if (data.getUr().contains(WHGGLY)){
                    UserInfoManager.setHasCulture(getContext(),true);
                }else {
                    UserInfoManager.setHasCulture(getContext(),false);
                }
            }
        } else {
            //请求模块接口
            getModuleData();
        }
    }

    //获取所有模块数据
    private void getModuleData() {
        // The server receives the stored sign and the checked labor code, or
        // Constant.BASIC_LABOR_CODE when none is stored; the reply lands in
        // commonViewModel.allModuleData.
        String sign = SpDataManager.getInstance().getModuleData();
        String laborCode = "";
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getActivity()))) {
            laborCode = UserInfoManager.getCheckLaborCode(getActivity());
        }else {
            laborCode = Constant.BASIC_LABOR_CODE;
        }
        commonViewModel.getAllModuleData(laborCode, sign);
    }

    //模块的积分初始化
    private void initScoreV2() {
        // A stored user id of -1 shows -- and sends no request; otherwise the reply lands in
        // myModuleViewModel.points.
        if ("-1".equals(UserInfoManager.getUserId(getContext()))) {
            mBinding.tvScore.setText("--");
        } else {
            myModuleViewModel.getPoints();
        }
    }


    //模块的卡包初始化
    private void initCardCountV2() {
        // Same rule as initScoreV2: -1 shows --, otherwise the reply lands in
        // myModuleViewModel.coupon.
        if ("-1".equals(UserInfoManager.getUserId(getContext()))) {
            mBinding.tvCardCount.setText("--");
        } else {
            myModuleViewModel.getCoupon();
        }

    }


    //渲染用户信息UI
    private void initUser() {
        // The avatar loads in both login states, with the default icon when nothing is stored.
        GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(UserInfoManager.getHeadAvatar(getContext())), mBinding.ivHeader, R.drawable.icon_my_default_icon);
        String editProgressStr = "";
        int progress = 0;
        // Logged out: hide the name, show login, clear the admin flag in memory and storage, and
        // blank both counters.
        if (!UserInfoManager.getLoginState(getContext())) {
            mBinding.llUsername.setVisibility(View.GONE);
            mBinding.tvLogin.setVisibility(View.VISIBLE);
            mBinding.tvEditProgress.setText("编辑资料");
            isGly = false;
            UserInfoManager.setIsGly(getContext(), isGly);
            //未登录
            mBinding.tvDetails.setText("立即认证");
            mBinding.tvOrganName.setVisibility(View.GONE);
            mBinding.tvScore.setText("--");
            mBinding.tvCardCount.setText("--");
        } else {
            mBinding.llUsername.setVisibility(View.VISIBLE);
            mBinding.tvLogin.setVisibility(View.GONE);
            try {
                // A missing or non-numeric stored level keeps certLevel at its previous value.
                certLevel = Integer.parseInt(UserInfoManager.getCertLevel(getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Progress counts four items at 25% each: certification 2, a nickname 1, an avatar 1.
            // E.g. certified, no nickname, avatar set gives 3 × 25 = 75%; uncertified with
            // nickname and avatar gives 50%.
            if (certLevel > 0) {
                //已认证计入两项资料
                progress += 2;
                // Member state 6 offers joining instead of the e_family text and hides the union
                // name.
                if (StringUtil.isEqual(UserInfoManager.getMemberState(BaseApplication.instance()), "6")) {
                    mBinding.tvDetails.setText("立即入会");
                    mBinding.tvOrganName.setVisibility(View.GONE);
                } else {
                    mBinding.tvDetails.setText(getString(R.string.e_family));
                    mBinding.tvOrganName.setVisibility(View.VISIBLE);
                }
                // Without a nickname the stored sensitive phone is shown through hideStr with 3
                // and 4; with neither, the name view keeps its earlier text.
                if (StringUtil.isEmpty(UserInfoManager.getNickName(getContext()))) {
                    if (StringUtil.isNotEmpty(UserInfoManager.getUserPhoneSensitive(getContext()))) {
                        mBinding.tvUserName.setText(StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(getContext()), 3, 4));
                    }
                } else {
                    progress++;
                    mBinding.tvUserName.setText(UserInfoManager.getNickName(getContext()));
                }
                mBinding.tvAuthenticationState.setText(R.string.certified);
                mBinding.tvAuthenticationState.setBackgroundResource(R.drawable.sh_all_blue_4);
            } else {
                mBinding.tvDetails.setText(IMMEDIATE_AUTHENTICATION);
                if (StringUtil.isEmpty(UserInfoManager.getNickName(getContext()))) {
                    if (StringUtil.isNotEmpty(UserInfoManager.getUserPhoneSensitive(getContext()))) {
                        mBinding.tvUserName.setText(StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(getContext()), 3, 4));
                    }
                } else {
                    progress++;
                    mBinding.tvUserName.setText(UserInfoManager.getNickName(getContext()));
                }
                mBinding.tvAuthenticationState.setText("未认证");
                mBinding.tvAuthenticationState.setBackgroundResource(R.drawable.sh_all_gray_4);
                mBinding.tvOrganName.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(UserInfoManager.getHeadAvatar(getContext())))
            {
                progress++;
            }
            editProgressStr = "编辑资料" + progress * 25 + "%";
            mBinding.tvEditProgress.setText(editProgressStr);
        }
        // Ends any running refresh, which is how the logged-out refresh path and several observers
        // stop the spinner.
        mBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded, so destroying a fragment that never registered does not try to unregister it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 初始化模块的显示与隐藏
     */
    private void initModuleShowAndHint() {
        // Three flags from the MODULE store, each defaulting to the string false, so a missing
        // entry hides its section.
        String module_menu_1 = (String) SPUtils.get(getContext(), "MODULE", "MODULE_MENU_1", "false");
        String module_menu_2 = (String) SPUtils.get(getContext(), "MODULE", "MODULE_MENU_2", "false");
        String module_assets = (String) SPUtils.get(getContext(), "MODULE", "MODULE_ASSETS", "false");
        if (StringUtil.isEqual(module_menu_1, IS_SHOW_MODULE)) {
            mBinding.llMenuOne.setVisibility(View.VISIBLE);
        } else {
            mBinding.llMenuOne.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(module_menu_2, IS_SHOW_MODULE)) {
            mBinding.llMenuTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.llMenuTwo.setVisibility(View.GONE);
        }
        if (StringUtil.isEqual(module_assets, IS_SHOW_MODULE)) {
            mBinding.llMenuAssets.setVisibility(View.VISIBLE);
        } else {
            mBinding.llMenuAssets.setVisibility(View.GONE);
        }
    }

}
