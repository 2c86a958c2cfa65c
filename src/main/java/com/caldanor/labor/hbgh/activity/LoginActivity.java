/*
 * Login screen offering WeChat, Alipay and phone sign-in, each gated by an agreement checkbox.
 * WeChat returns its code through an EventBus message and Alipay through an OpenAuthTask callback.
 * Either code goes to LoginViewModel, whose observer stores the token header name, the token and
 * the login flag and then asks CommonViewModel for the user profile. The profile observer stores
 * the user fields and then either finishes with a result or opens the main page, depending on the
 * "from" extra read in initData. EventBus registration in initData is paired with unregistration
 * in onDestroy.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.auth.OpenAuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.RefreshUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.WxUtils;
import com.caldanor.labor.common.bean.VerificationCodeBean;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityLoginBinding;
import com.caldanor.labor.login.viewmodel.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends AppActivity<ActivityLoginBinding> {

    /**
     * Values of the "from" extra, compared after a profile load and on close to choose how the
     * screen exits.
     */
    private static final String WORK_SPACE_POST_DETAILS = "WorkSpacePostDetails";
    private static final String WEBLINK = "WebLink";
    private static final String RE_LOGIN = "ReLogin";

    private CommonViewModel commonViewModel;
    private LoginViewModel loginViewModel;
    /**
     * Read once in initData from the launching intent and passed on to the phone login screen.
     */
    private String from;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


    }


    @Override
    protected void initData() {

        // Registration must come before any WeChat sign-in, since its code arrives only as an
        // EventBus message handled by onMessageEvent.
        EventBus.getDefault().register(this);

        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();

        from = getIntent().getStringExtra("from");
        initObserve();

        initClick();

    }

    //EventBus----------------------------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        // Runs on the main thread. The first message text carries a WeChat code in obj. The second
        // finishes this screen, but only when the stored login flag is already true.
        if ("31002".equals(message.getMsg())) {
            //微信登录code
            weChatLogin((String) message.getObj());

        }
        if ("31005".equals(message.getMsg()) && UserInfoManager.getLoginState(mContext)) {
            finishAty();
        }

    }

    /**
     * 支付宝授权登录
     */
    public void openAuthScheme() {
        Map<String, String> map = new HashMap<>();
        map.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
        // The auth_code from the returned bundle is passed on only while ctxRef still resolves.
        // The result code i and msg are not consulted.
        WeakReference<Context> ctxRef = new WeakReference<>(this);
        OpenAuthTask task = new OpenAuthTask(this);
        task.execute("hbgh", OpenAuthTask.BizType.AccountAuth,
                map, new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int i, final String msg, Bundle bundle) {
                        if (ctxRef.get() != null) {
                            alipayLogin(bundle.getString("auth_code"));
                        }
                    }
                }, true);
    }


    /**
     * 微信登录
     *
     * @param code
     */
    private void weChatLogin(String code) {
        UserInfoManager.setLoginSession(mContext, "");
        loginViewModel.wechatLogin(code);
    }


    /**
     * 支付宝登录
     *
     * @param code
     */
    private void alipayLogin(String code) {
        UserInfoManager.setLoginSession(mContext, "");
        loginViewModel.alipayLogin(code);
    }


    /**
     * 页面数据加载
     */
    private void initObserve() {

        // Fed by getUserData, which the two login observers below call once a token has been
        // stored.
        commonViewModel.user.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String data = stringDataResult.getResult();
                    if (data != null) {
                        try {
                            // Expects a body of {"data": {...}}. A parse error or a missing data
                            // object is caught, printed and shown as a toast, and fields already
                            // written before the failure stay stored.
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            jsonObject = jsonObject.getJSONObject("data");
                            UserInfoManager.setNickName(mContext, StringUtil.isEmptyConvert(jsonObject.getString("nickName")));
                            UserInfoManager.setUserId(mContext, StringUtil.isEmptyConvert(jsonObject.getString("userId")));
                            UserInfoManager.setUserPhone(mContext, StringUtil.isEmptyConvert(jsonObject.getString("phone")));
                            UserInfoManager.setUserPhoneSensitive(mContext, StringUtil.isEmptyConvert(jsonObject.getString("phone")));
                            UserInfoManager.setHeadAvatar(mContext, StringUtil.isEmptyConvert(jsonObject.getString("avatar")));
                            UserInfoManager.setUserName(mContext, StringUtil.isEmptyConvert(jsonObject.getString("userName")));
                            UserInfoManager.setPwdNoExpiredDate(mContext, StringUtil.isEmptyConvert(jsonObject.getString("pwdNoExpiredDate")));
                            UserInfoManager.setCorp(mContext, jsonObject.getBoolean("corp"));
                            // certlevel is stored only when present. parseInt turns "03" into
                            // "3". Non-numeric text throws, and the catch below then skips both
                            // navigation and the refresh.
                            if (StringUtil.isNotEmpty(jsonObject.getString("certlevel"))) {
                                int certLevel = Integer.parseInt(jsonObject.getString("certlevel"));
                                UserInfoManager.setCertLevel(mContext, String.valueOf(certLevel));
                            }

                            // With from equal to WorkSpacePostDetails or WebLink, the screen posts
                            // an EbMessage, returns result code 1001 to its caller and finishes.
                            // Any other value opens the main route with CLEAR_TOP and SINGLE_TOP,
                            // which brings an existing main activity forward instead of stacking a
                            // new one.
                            if (StringUtil.isEqual(WORK_SPACE_POST_DETAILS, from) || StringUtil.isEqual(WEBLINK, from)) {

                                EventBus.getDefault().post(new EbMessage("31004", null));

                                setResult(1001);
                                finishAty();

                            } else {
                                ARouter.getInstance().build("/app/main")
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .navigation();
                            }

                            // Runs after either branch, once navigation has started or finishing
                            // has been requested.
                            RefreshUtils.loginToRefresh();

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("获取用户信息失败");
                        }

                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });

        loginViewModel.wechatLoginData.observe(this, new Observer<DataResult<VerificationCodeBean>>() {
            @Override
            public void onChanged(DataResult<VerificationCodeBean> stringDataResult) {
                // Runs before the result is checked, so a loading dialog closes on success and on
                // failure alike.
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    // Token name and token are stored before the flag turns true. From then on,
                    // until the flag is cleared, the WeChat and Alipay buttons show a please-wait
                    // toast instead of starting another login.
                    UserInfoManager.setLoginTokenName(LoginActivity.this, stringDataResult.getResult().getData().getHeaderName());
                    UserInfoManager.setLoginToken(LoginActivity.this, stringDataResult.getResult().getData().getToken());
                    UserInfoManager.setLoginState(LoginActivity.this, true);
                    commonViewModel.getUserData();

                } else {
                    // A failure message containing 400103 opens BindWechatActivity with type
                    // "wechat" and resets the login flag. Any other failure just shows the
                    // message.
                    if (stringDataResult.getResponseStatus().getResponseMessage().contains("400103")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", "wechat");
                        startAty(BindWechatActivity.class, map);
                        UserInfoManager.setLoginState(mContext, false);
                    } else {
                        ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    }
                }
            }
        });


        // Same token handling as the WeChat observer, but with no special failure code.
        loginViewModel.alipayLoginData.observe(this, new Observer<DataResult<VerificationCodeBean>>() {
            @Override
            public void onChanged(DataResult<VerificationCodeBean> stringDataResult) {
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    UserInfoManager.setLoginTokenName(LoginActivity.this, stringDataResult.getResult().getData().getHeaderName());
                    UserInfoManager.setLoginToken(LoginActivity.this, stringDataResult.getResult().getData().getToken());
                    UserInfoManager.setLoginState(LoginActivity.this, true);
                    commonViewModel.getUserData();
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void initClick() {

        // One map is reused across phone-button clicks. Each click overwrites its from entry
        // before startAty.
        Map<String, Object> map = new HashMap<>();

        mBinding.ivClose.setOnClickListener(view -> {
            // Finishing is requested first. With from equal to ReLogin, the main route is then
            // opened with the same flags used after a successful login.
            finishAty();
            if (StringUtil.isEqual(RE_LOGIN, from)){
                ARouter.getInstance().build("/app/main")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation();
            }
        });


        mBinding.clWechat.setOnClickListener(view -> {
            // Each of the three sign-in buttons stops here until the agreement box is checked,
            // shaking the agreement row and showing a toast.
            if (!mBinding.cbAgree.isChecked()) {
                Utils.doShake(mContext, mBinding.rlAgreement);
                ToastUtils.show("请阅读并同意《用户协议》和《隐私政策》");
                return;
            }


            if (UserInfoManager.getLoginState(LoginActivity.this)) {
                ToastUtils.show("正在登录，请稍后...");
            } else {
                KeyBoardUtils.hideSoftKeyBoard(LoginActivity.this);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The scope asks WeChat for user info, and state is sent with the request and
                // returned unchanged with the authorization result.
                req.state = "wechat_sdk_demo_test";
                WxUtils.getWxApi().sendReq(req);
            }
        });

        mBinding.clAlipay.setOnClickListener(view -> {

            if (!mBinding.cbAgree.isChecked()) {
                Utils.doShake(mContext, mBinding.rlAgreement);
                ToastUtils.show("请阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            if (UserInfoManager.getLoginState(LoginActivity.this)) {
                ToastUtils.show("正在登录，请稍后...");
            } else {
                openAuthScheme();
            }

        });


        mBinding.clPhone.setOnClickListener(view -> {
            if (!mBinding.cbAgree.isChecked()) {
                Utils.doShake(mContext, mBinding.rlAgreement);
                ToastUtils.show("请阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            // Phone login does not check the login flag. It only forwards from to
            // LoginPerformActivity.
            map.put("from", from);
            startAty(LoginPerformActivity.class, map);

        });


        // Both links open the shared web route with sharing and collecting turned off.
        mBinding.tvPolicy.setOnClickListener(view -> ARouter.getInstance()
                .build("/web/web")
                .withString("link", ApiServicePath.Privacy.URL_LOGIN_PRIVACY_POLICY)
                .withString("titleName", "隐私政策")
                .withBoolean("hasShare", false)
                .withBoolean("hasCollect", false)
                .navigation());

        mBinding.tvAgreement.setOnClickListener(view -> ARouter.getInstance()
                .build("/web/web")
                .withString("link", ApiServicePath.Privacy.URL_LOGIN_USER_AGREEMENT)
                .withString("titleName", "用户协议")
                .withBoolean("hasShare", false)
                .withBoolean("hasCollect", false)
                .navigation());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. The check keeps unregister from running for a
        // screen that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


}
