/*
 * A login screen that signs a user in by account and password, by a WeChat auth code or by an
 * Alipay auth code, and then routes the app onward. Password login only starts when the agreement
 * box is checked and a slider captcha passes; it then sends AES-encrypted credentials through
 * LoginViewModel. The WeChat code comes in as an EventBus message and the Alipay code comes from
 * an OpenAuthTask callback. LiveData observers take each result, store the token, ask
 * CommonViewModel for the user profile and either return result 1001 to the caller or open the
 * main route, depending on the "from" extra. initData must register EventBus, create both view
 * models and attach the watchers, observers and click listeners, and onDestroy undoes the EventBus
 * registration.
 */
package com.caldanor.labor.login.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.auth.OpenAuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.dialog.NormalMessageOneBtnDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.RefreshUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.WxUtils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.CommonData;
import com.caldanor.labor.common.ResultCode;
import com.caldanor.labor.common.bean.VerificationCodeBean;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.dialog.BlockPuzzleDialog;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.databinding.ActivityLoginLoginBinding;
import com.caldanor.labor.login.viewmodel.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:登录页面
 *
 */

public class LoginActivity extends AppActivity<ActivityLoginLoginBinding> {
    /**
     * Values compared against the "from" extra. WORK_SPACE_POST_DETAILS and WEBLINK both make a
     * successful login set result 1001 and finish. RE_LOGIN only changes what the close button
     * does.
     */
    private static final String WORK_SPACE_POST_DETAILS = "WorkSpacePostDetails";
    //H5处理
    private static final String WEBLINK = "WebLink";
    //是否是重新登录进来的
    private static final String RE_LOGIN = "ReLogin";

    /**
     * These flags track whether each field is empty and start true to match the empty fields. The
     * login button is enabled only when both are false, so the two text watchers must update them
     * before touching the button.
     */
    private boolean userIsEmpty = true;
    private boolean pwdIsEmpty = true;
    private LoginViewModel loginViewModel;
    private CommonViewModel commonViewModel;
    private String phoneNum;
    private String password;
    /**
     * Read once in initData from the launching intent. Every success branch uses it to choose
     * between returning to the caller and opening the main route.
     */
    private String from;
    /**
     * Kept as a field so onDestroy can dismiss the current captcha dialog. Each saveLogin call
     * replaces it with a new one.
     */
    private BlockPuzzleDialog blockPuzzleDialog;

    /**
     * True while the password shows as plain text. The password watcher reads it to pick which eye
     * icon to show when text comes back after the field was emptied.
     */
    private boolean isOpen = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter fill any route-injected fields of this activity after the base class has
        // finished creating it.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        // Registration lets onMessageEvent receive the WeChat code. It is paired with the guarded
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Both view models are scoped to this activity, so they survive configuration changes.
        // They must exist before initObserve subscribes to their LiveData.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(false)
                .init();
        // Read before the observers are attached, because any login result they receive routes on
        // this value.
        from = getIntent().getStringExtra("from");

        // Text watchers first, then result observers, then click handlers. Each step needs the
        // view models created above.
        loginBtnListener();
        initObserve();
        initClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage message) {
        // Only messages whose text equals "31002" are handled here, and all others are ignored.
        // The object is cast to String and used as the WeChat auth code. ThreadMode.MAIN delivers
        // the event on the main thread, so the view model can be called directly.
        if ("31002".equals(message.getMsg())) {
            String code = (String) message.getObj();
            weChatLogin(code);
        }
    }


    /**
     * 唤起支付宝应用授权
     */
    public void openAuthScheme() {
        // The auth URL is handed to the Alipay SDK through bizParams under the key "url", and the
        // SDK result comes back through the callback below.
        String authInfo = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        Map<String, String> bizParams = new HashMap<>();
        bizParams.put("url", authInfo);
        // A weak reference keeps the pending callback from holding the activity. If the activity
        // has been collected by the time the callback runs, the result is dropped.
        final WeakReference<Context> ctxRef = new WeakReference<>(this);
        new OpenAuthTask(this).execute("hbgh",
                OpenAuthTask.BizType.AccountAuth, bizParams, new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int statusCode, String result, Bundle extraData) {
                        Context ctx = ctxRef.get();
                        if (ctx == null) {
                            return;
                        }
                        // The "auth_code" from extraData goes to alipayLogin, and the
                        // alipayLoginData observer handles the reply.
                        String authCode = extraData.getString("auth_code");
                        alipayLogin(authCode);
                    }

                }, true);


    }

    /**
     * Shortcut for the three-argument form with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // The positive button has no listener of its own. The dialog's default button handling
        // dismisses it, and that runs any onDismiss given.
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }


    /**
     * Turns a Bundle into one "key=>value" line per key, each ending in a newline, in keySet
     * order. For example, a bundle holding a=1 gives "a=>1\n". A null bundle gives the text
     * "null".
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        final StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }


    /**
     * 微信登录
     *
     * @param code
     */
    private void weChatLogin(String code) {
        // Clears the stored login session to an empty string before the request, the same step
        // every login path takes before calling the view model. The reply arrives at the
        // wechatLoginData observer.
        UserInfoManager.setLoginSession(mContext, "");
        loginViewModel.wechatLogin(code);
    }


    /**
     * 支付宝登录
     *
     * @param code
     */
    private void alipayLogin(String code) {
        // Same session reset as weChatLogin. The reply arrives at the alipayLoginData observer.
        UserInfoManager.setLoginSession(mContext, "");
        loginViewModel.alipayLogin(code);
    }


    private void initObserve() {

        // Profile observer, fed by the getUserData calls in every login success branch. It parses
        // the result with fastjson, takes its "data" object and stores each field. Any exception,
        // for example a missing "data" object, is caught and printed, so fields stored before the
        // failure stay stored.
        commonViewModel.user.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result != null) {
                        try {
                            JSONObject jsonObject1 = JSONObject.parseObject(result);
                            JSONObject jsonObject = jsonObject1.getJSONObject("data");
                            UserInfoManager.setNickName(mContext, StringUtil.isEmptyConvert(jsonObject.getString("nickName")));
                            UserInfoManager.setUserId(mContext, StringUtil.isEmptyConvert(jsonObject.getString("userId")));
                            UserInfoManager.setUserPhone(mContext, StringUtil.isEmptyConvert(jsonObject.getString("phone")));
                            // The same "phone" value is stored both as the phone and as the
                            // sensitive phone.
                            UserInfoManager.setUserPhoneSensitive(mContext, StringUtil.isEmptyConvert(jsonObject.getString("phone")));
                            UserInfoManager.setHeadAvatar(mContext, StringUtil.isEmptyConvert(jsonObject.getString("avatar")));
                            UserInfoManager.setUserName(mContext, StringUtil.isEmptyConvert(jsonObject.getString("userName")));
                            UserInfoManager.setPwdNoExpiredDate(mContext, StringUtil.isEmptyConvert(jsonObject.getString("pwdNoExpiredDate")));
                            UserInfoManager.setCorp(mContext, jsonObject.getBoolean("corp"));
                            UserInfoManager.setEmail(mContext, StringUtil.isEmptyConvert(jsonObject.getString("email")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // On failure, shows the response message, passed through isEmptyConvert.
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });

        //微信登录
        loginViewModel.wechatLoginData.observe(this, new Observer<DataResult<VerificationCodeBean>>() {
            @Override
            public void onChanged(DataResult<VerificationCodeBean> stringDataResult) {

                // Runs before any branch, so it happens for every WeChat login outcome.
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    // On success, the token header name and token are stored and the login state
                    // is set to true before the profile request, so that request can rely on the
                    // new login.
                    UserInfoManager.setLoginTokenName(LoginActivity.this, stringDataResult.getResult().getData().getHeaderName());
                    UserInfoManager.setLoginToken(LoginActivity.this, stringDataResult.getResult().getData().getToken());
                    UserInfoManager.setLoginState(LoginActivity.this, true);
                    RefreshUtils.loginToRefresh();
                    commonViewModel.getUserData();
                    // Both caller types get result 1001 and this screen finishes. Otherwise the
                    // main route opens without the CLEAR_TOP and SINGLE_TOP flags that password
                    // login adds.
                    if (StringUtil.isEqual(WORK_SPACE_POST_DETAILS, from)) {
                        setResult(1001);
                        finishAty();
                    } else if (StringUtil.isEqual(WEBLINK, from)) {
                        setResult(1001);
                        finishAty();
                    } else {
                        ARouter.getInstance().build("/app/main").navigation();
                    }
                } else if (stringDataResult.getResponseStatus().getResponseMessage().contains("400103")) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("type", "wechat");
                    startAty(BindWechatActivity.class, map);
                    UserInfoManager.setLoginState(mContext, false);
                } else if (stringDataResult.getResponseStatus().getResponseCode().equals("400104")) {
                    // A dialog that cannot be cancelled, so the user must press confirm. Confirm
                    // opens RegisterActivity with type "2" and the trimmed username, then clears
                    // the password field.
                    NormalMessageOneBtnDialog dialog = new NormalMessageOneBtnDialog(mContext);
                    dialog.setTitle(getString(R.string.prompt));
                    dialog.setMessage(stringDataResult.getResponseStatus().getResponseMessage());
                    dialog.setConfirmButton("确定", R.color.theme_color, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //跳转重置密码界面
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "2");
                            map.put("phone", mBinding.edUsername.getText().toString().trim());
                            startAty(RegisterActivity.class, map);
                            mBinding.edPassword.setText("");
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.create(R.style.dialog_message_normal_white).show();
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }


            }
        });


        //支付宝登录
        loginViewModel.alipayLoginData.observe(this, new Observer<DataResult<VerificationCodeBean>>() {
            @Override
            public void onChanged(DataResult<VerificationCodeBean> stringDataResult) {

                // Mirrors the WeChat observer branch for branch. The only difference is type
                // "alipay" for BindWechatActivity, so changes to one should be made to both.
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    UserInfoManager.setLoginTokenName(LoginActivity.this, stringDataResult.getResult().getData().getHeaderName());
                    UserInfoManager.setLoginToken(LoginActivity.this, stringDataResult.getResult().getData().getToken());
                    UserInfoManager.setLoginState(LoginActivity.this, true);
                    RefreshUtils.loginToRefresh();
                    commonViewModel.getUserData();
                    if (StringUtil.isEqual(WORK_SPACE_POST_DETAILS, from)) {
                        setResult(1001);
                        finishAty();
                    } else if (StringUtil.isEqual(WEBLINK, from)) {
                        setResult(1001);
                        finishAty();
                    } else {
                        ARouter.getInstance().build("/app/main").navigation();
                    }
                } else if (stringDataResult.getResponseStatus().getResponseMessage().contains("400103")) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("type", "alipay");
                    startAty(BindWechatActivity.class, map);
                    UserInfoManager.setLoginState(mContext, false);
                } else if (stringDataResult.getResponseStatus().getResponseCode().equals("400104")) {
                    NormalMessageOneBtnDialog dialog = new NormalMessageOneBtnDialog(mContext);
                    dialog.setTitle(getString(R.string.prompt));
                    dialog.setMessage(stringDataResult.getResponseStatus().getResponseMessage());
                    dialog.setConfirmButton("确定", R.color.theme_color, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //跳转重置密码界面
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "2");
                            map.put("phone", mBinding.edUsername.getText().toString().trim());
                            startAty(RegisterActivity.class, map);
                            mBinding.edPassword.setText("");

                        }
                    });
                    dialog.setCancelable(false);
                    dialog.create(R.style.dialog_message_normal_white).show();
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }


            }
        });

        //账号密码登录结果
        loginViewModel.loginData.observe(this, new Observer<DataResult<VerificationCodeBean>>() {
            @Override
            public void onChanged(DataResult<VerificationCodeBean> stringDataResult) {
                // This observer is the only one that guards against a null result.
                if (stringDataResult != null) {
                    if (stringDataResult.getResponseStatus().isSuccess()) {
                        UserInfoManager.setLoginTokenName(mContext, stringDataResult.getResult().getData().getHeaderName());
                        UserInfoManager.setLoginToken(mContext, stringDataResult.getResult().getData().getToken());
                        UserInfoManager.setLoginState(mContext, true);
                        RefreshUtils.loginToRefresh();
                        commonViewModel.getUserData();
                        if (StringUtil.isEqual(WORK_SPACE_POST_DETAILS, from)) {
                            setResult(1001);
                            finishAty();
                        } else if (StringUtil.isEqual(WEBLINK, from)) {
                            setResult(1001);
                            finishAty();
                        } else {
                            // CLEAR_TOP with SINGLE_TOP reuses a main activity already in the task
                            // and removes the screens above it, instead of stacking a new copy.
                            ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                        }
                    } else if (stringDataResult.getResponseStatus().getResponseCode().equals("400104")) {
                        NormalMessageOneBtnDialog dialog = new NormalMessageOneBtnDialog(mContext);
                        dialog.setTitle(getString(R.string.prompt));
                        dialog.setMessage(stringDataResult.getResponseStatus().getResponseMessage());
                        dialog.setConfirmButton("立即修改", R.color.theme_color, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //跳转重置密码界面
                                Map<String, Object> map = new HashMap<>();
                                map.put("type", "2");
                                map.put("phone", mBinding.edUsername.getText().toString().trim());
                                startAty(RegisterActivity.class, map);
                                mBinding.edPassword.setText("");
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.create(R.style.dialog_message_normal_white).show();
                    } else if (stringDataResult.getResponseStatus().getResponseMessage().contains("message")) {
                        String responseMessage = stringDataResult.getResponseStatus().getResponseMessage();
                        int braceIndex = responseMessage.indexOf("{");
                        // With no brace, the raw message is shown and onChanged returns early.
                        if (braceIndex < 0) {
                            ToastUtils.show(responseMessage);
                            return;
                        }
                        String message = responseMessage.substring(braceIndex, responseMessage.length());
                        ToastUtils.show(GsonHelper.getInstance().convert(message, CommonStatusErroeDataBean.class).getMessage());
                    } else if (stringDataResult.getResponseStatus().getResponseMessage().contains("用户凭证已过期")) {
                        NormalMessageOneBtnDialog dialog = new NormalMessageOneBtnDialog(mContext);
                        dialog.setTitle(getString(R.string.prompt));
                        dialog.setMessage("您的用户凭证已过期，您可以去重设密码完成用户凭证！");
                        dialog.setConfirmButton("确定", R.color.theme_color, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //跳转重置密码界面
                                Map<String, Object> map = new HashMap<>();
                                map.put("type", "2");
                                map.put("phone", mBinding.edUsername.getText().toString().trim());
                                startAty(RegisterActivity.class, map);
                                mBinding.edPassword.setText("");
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.create(R.style.dialog_message_normal_white).show();
                    } else {
                        ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    }
                }
            }
        });


        // A second result stream carrying a CommonData code. The OK case stores no token here; it
        // only refreshes, requests the profile and routes by "from". PASSWORD_EXPIRED shows the
        // reset dialog, and every other code is ignored without feedback.
        loginViewModel.loginResult.observe(this, new Observer<CommonData>() {
            @Override
            public void onChanged(CommonData commonData) {

                switch (commonData.getCode()) {
                    case ResultCode.API_RESULT_OK:
                        RefreshUtils.loginToRefresh();
                        commonViewModel.getUserData();

                        if (StringUtil.isEqual(WORK_SPACE_POST_DETAILS, from)) {
                            setResult(1001);
                            finishAty();
                        } else if (StringUtil.isEqual(WEBLINK, from)) {
                            setResult(1001);
                            finishAty();
                        } else {
                            ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                        }
                        break;
                    case ResultCode.PASSWORD_EXPIRED:
                        NormalMessageOneBtnDialog dialog = new NormalMessageOneBtnDialog(mContext);
                        dialog.setTitle(getString(R.string.prompt));
                        dialog.setMessage(commonData.getMsg());
                        dialog.setConfirmButton("立即修改", R.color.theme_color, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //跳转重置密码界面
                                Map<String, Object> map = new HashMap<>();
                                map.put("type", "2");
                                map.put("phone", mBinding.edUsername.getText().toString().trim());
                                startAty(RegisterActivity.class, map);
                                mBinding.edPassword.setText("");
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.create(R.style.dialog_message_normal_white).show();
                        break;
                    default:
                        break;

                }
            }
        });


    }


    private void initClick() {
        // One map is shared by every listener below, so keys put by one click stay for later
        // clicks. Each listener sets "type" before calling startAty, and startAty gets this same
        // instance each time.
        Map<String, Object> map = new HashMap<String, Object>();


        mBinding.ivClose.setOnClickListener(view -> {
            // The screen finishes first. The main route is opened only when this screen was
            // entered with RE_LOGIN.
            finishAty();
            if (StringUtil.isEqual(RE_LOGIN, from)) {
                ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
            }
        });


        //微信登录
        mBinding.ivWechat.setOnClickListener(view -> {
            // An unchecked agreement box shakes the agreement row and stops the login. The Alipay
            // button and saveLogin apply the same check.
            if (!mBinding.cbAgree.isChecked()) {
                Utils.doShake(mContext, mBinding.rlAgreement);
                return;
            }
            // If the stored login state is already true, only a toast is shown and no request is
            // sent.
            if (UserInfoManager.getLoginState(this)) {
                ToastUtils.show("正在登录，请稍后...");
                return;
            } else {
                KeyBoardUtils.hideSoftKeyBoard(LoginActivity.this);
                // Asks the WeChat app for a user-info auth code through the shared API from
                // WxUtils. In this class, a code is received only through onMessageEvent.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                WxUtils.getWxApi().sendReq(req);
            }
        });
        //支付宝登录
        mBinding.ivAlipay.setOnClickListener(view -> {
            if (!mBinding.cbAgree.isChecked()) {
                Utils.doShake(mContext, mBinding.rlAgreement);
                return;
            }
            // Same two gates as the WeChat button, then the Alipay auth flow starts.
            if (UserInfoManager.getLoginState(this)) {
                ToastUtils.show("正在登录，请稍后...");
                return;
            } else {
                openAuthScheme();
            }
        });


        //快速注册
        mBinding.tvRegister.setOnClickListener(view -> {
            // Register mode "0", prefilled with the trimmed username.
            map.put("type", "0");
            map.put("phone", mBinding.edUsername.getText().toString().trim());
            startAty(RegisterActivity.class, map);
        });
        //登录
        mBinding.btnLogin.setOnClickListener(view -> {
            // The keyboard is hidden before submitLogin, which may show a toast or the captcha
            // dialog.
            KeyBoardUtils.hideSoftKeyBoard(LoginActivity.this);
            submitLogin();
        });
        //验证码登录
        mBinding.ivAuthCode.setOnClickListener(view -> {
            map.put("type", "1");
            // The password is cleared before the code-login screen opens. Any phone left in the
            // shared map by another listener is removed here.
            map.remove("phone");
            mBinding.edPassword.setText("");
            // Opens RegisterActivity in mode "1" without a phone, because the key was removed
            // above.
            startAty(RegisterActivity.class, map);
        });
        //忘记密码
        mBinding.tvForgetPassword.setOnClickListener(view -> {
            //跳转重置密码界面
            map.put("type", "2");
            // Reset mode "2" with the trimmed username. The password field is cleared after the
            // screen is started.
            map.put("phone", mBinding.edUsername.getText().toString().trim());
            startAty(RegisterActivity.class, map);
            mBinding.edPassword.setText("");

        });

        //隐私协议

        mBinding.tvPolicy.setOnClickListener(view -> {
            // Opens the in-app web route on the privacy policy URL, with sharing and collecting
            // turned off.
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_LOGIN_PRIVACY_POLICY)
                    .withString("titleName", "隐私政策")
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .navigation();
        });

        //用户协议
        mBinding.tvAgreement.setOnClickListener(view -> {
            // Same web route, showing the user agreement.
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_LOGIN_USER_AGREEMENT)
                    .withString("titleName", "用户协议")
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .navigation();
        });


        //清空输入框
        mBinding.ivUsernameClean.setOnClickListener(view -> mBinding.edUsername.setText(""));
        // Clearing the text fires the matching watcher, which hides the clear icon and disables
        // the login button.
        mBinding.ivPasswordClean.setOnClickListener(view -> mBinding.edPassword.setText(""));

        //密码的可见与否
        mBinding.ivPasswordOpen.setOnClickListener(v -> {
            // HideReturnsTransformationMethod shows the password as plain text. The selection is
            // then set to the end, so the cursor stays after the text when the transformation
            // changes.
            mBinding.edPassword.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            mBinding.edPassword.setSelection(mBinding.edPassword.getText()
                    .length());
            isOpen = true;
            mBinding.ivPasswordOpen.setVisibility(View.GONE);
            mBinding.ivPasswordClose.setVisibility(View.VISIBLE);
        });

        // Reverse of the handler above: masks the password again, keeps the cursor at the end and
        // swaps the two icons back.
        mBinding.ivPasswordClose.setOnClickListener(v -> {
            mBinding.edPassword
                    .setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
            mBinding.edPassword.setSelection(mBinding.edPassword.getText()
                    .length());
            isOpen = false;
            mBinding.ivPasswordOpen.setVisibility(View.VISIBLE);
            mBinding.ivPasswordClose.setVisibility(View.GONE);
        });
    }



    /**
     * 提交登录
     */
    private void submitLogin() {
        // Both fields are checked on trimmed text, and either one containing emoji stops the login
        // with the same toast.
        if (EmojiFilterUtils.hasEmoji(mBinding.edUsername.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        if (EmojiFilterUtils.hasEmoji(mBinding.edPassword.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }


        // The agreement check and captcha happen inside saveLogin, so none of them run when emoji
        // were found.
        saveLogin();


    }

    private void saveLogin() {
        // The values are read untrimmed, so leading or trailing spaces are sent, even though the
        // emoji check above used trimmed text.
        phoneNum = mBinding.edUsername.getText().toString();
        password = mBinding.edPassword.getText().toString();

        if (!mBinding.cbAgree.isChecked()) {
            Utils.doShake(mContext, mBinding.rlAgreement);
            return;
        }

        // A new captcha dialog is made on each attempt. Credentials are encrypted and sent only
        // after the captcha passes, using the values stored in the fields when the button was
        // pressed.
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String captchaVerification) {
                String encryptPhoneNum = AesCbcUtils.encrypt(phoneNum);
                String encryptPassword = AesCbcUtils.encrypt(password);
                // The session is reset just before the request, as in the WeChat and Alipay paths.
                UserInfoManager.setLoginSession(mContext, "");
                // Sends the AES-CBC ciphertexts with the captcha verification string. The outcome
                // is handled by the loginData or loginResult observer.
                loginViewModel.performLogin(encryptPhoneNum, encryptPassword, captchaVerification);
            }
        });
        blockPuzzleDialog.show();
    }

    private void loginBtnListener() {
        //检测账户Edittext输入
        mBinding.edUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text in the field shows the clear icon and enables login only if the password is
                // also non-empty. An empty field always disables it. For example, typing "a" with
                // an empty password keeps the button off, and then typing a password turns it on.
                if (StringUtil.isNotEmpty(s.toString())) {
                    userIsEmpty = false;
                    mBinding.ivUsernameClean.setVisibility(View.VISIBLE);
                    if (!pwdIsEmpty) {
                        mBinding.btnLogin.setEnabled(true);
                    }
                } else {
                    userIsEmpty = true;
                    mBinding.ivUsernameClean.setVisibility(View.GONE);
                    mBinding.btnLogin.setEnabled(false);
                }
            }
        });
        //检测密码Edittext的输入
        mBinding.edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Besides the shared flag logic, text shows the password toggle row and picks the
                // eye icon from isOpen, so the shown-or-hidden state lasts across clearing the
                // field.
                if (StringUtil.isNotEmpty(s.toString())) {
                    mBinding.rlPwd.setVisibility(View.VISIBLE);
                    if (isOpen) {
                        mBinding.ivPasswordOpen.setVisibility(View.GONE);
                        mBinding.ivPasswordClose.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivPasswordOpen.setVisibility(View.VISIBLE);
                        mBinding.ivPasswordClose.setVisibility(View.GONE);
                    }
                    pwdIsEmpty = false;
                    mBinding.ivPasswordClean.setVisibility(View.VISIBLE);
                    if (!userIsEmpty) {
                        mBinding.btnLogin.setEnabled(true);
                    }
                } else {
                    // Hides the toggle row and clear icon and disables login, whatever the
                    // username field holds.
                    mBinding.rlPwd.setVisibility(View.GONE);
                    pwdIsEmpty = true;
                    mBinding.ivPasswordClean.setVisibility(View.GONE);
                    mBinding.btnLogin.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps unregister tied to the register call in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismisses a captcha dialog that is still open, so it does not outlive the activity's
        // window.
        if (blockPuzzleDialog != null) {
            blockPuzzleDialog.dismiss();
        }
    }
}
