/*
 * Runs a phone-number and SMS-code login screen. Tapping the code link checks the phone number,
 * shows a slider puzzle, and on its result asks CommonViewModel to send a code with a timestamp
 * and MD5 digest; a status-0 reply marks the code as sent and starts the countdown. The login
 * button is enabled only while both fields hold text and a code has been sent. Logging in sends
 * the AES-encrypted phone and code, and a successful reply stores the token and login state, then
 * fetches the profile. The profile observer saves the user fields, then finishes with result 1001
 * or routes to the main screen, depending on the "from" intent extra.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.hutool.crypto.digest.MD5;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusDataBean;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.dialog.BlockPuzzleDialog;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.VerificationCodeTimer;
import com.caldanor.labor.hbgh.databinding.ActivityLoginPerformBinding;
import com.caldanor.labor.login.viewmodel.LoginViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Purpose: 手机号验证码登录界面
 */
public class LoginPerformActivity extends AppActivity<ActivityLoginPerformBinding> {

    /**
     * Bound to the get-code link; it is started only by a status-0 reply in the codeData observer.
     */
    private VerificationCodeTimer codeTimer;
    private boolean userIsEmpty = true;//用户名是否为空
    private boolean pwdIsEmpty = true;//用户验证码是否为空
    /**
     * Set to true only by a status-0 send reply and never reset here, so once a code has been
     * sent, both text watchers treat the code as sent for the rest of this activity's life.
     */
    private boolean captchaSent = false; // 验证码是否已发送
    private boolean isOpen = false;

    private LoginViewModel loginViewModel;
    private CommonViewModel commonViewModel;
    /**
     * Route tag from the intent; it is compared with the three constants below after login and
     * when the close icon is tapped.
     */
    private String from;
    private static final String RE_LOGIN = "ReLogin";
    private static final String WORK_SPACE_POST_DETAILS = "WorkSpacePostDetails";
    private static final String WEBLINK = "WebLink";
    private NormalMessageDialog normalMessageDialog;//申请会员提示对话框
    /**
     * Shared by doLogin and submitSendCode; it holds the raw, untrimmed field text.
     */
    private String phoneNum;
    private String password;
    /**
     * Kept so onDestroy can dismiss it; each code request replaces it with a new dialog.
     */
    private BlockPuzzleDialog blockPuzzleDialog;//滑块弹窗

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_perform;
    }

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
        // Both view models must exist before initObserve registers observers on their LiveData
        // fields.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        //状态栏设置
        ImmersionBar.with(this).navigationBarColor(R.color.white).autoDarkModeEnable(true, 0.2f).statusBarDarkFont(true)
                .statusBarColor(R.color.white).keyboardEnable(false).init();

        from = getIntent().getStringExtra("from");

        loginBtnListener();
        initObserve();
        initClick();
        // Created after the observers are registered, which is safe because only the codeData
        // observer uses it, when a send reply arrives.
        codeTimer = new VerificationCodeTimer(mBinding.tvGetCaptcha);
    }

    private void initObserve() {

        commonViewModel.user.observe(this, stringDataResult -> {
            if (stringDataResult.getResponseStatus().isSuccess()) {
                String data = stringDataResult.getResult();
                // A null result ends the flow silently, with no toast and no navigation.
                if (data == null) return;
                try {
                    JSONObject dataJson = JSONObject.parseObject(data);
                    JSONObject jsonObject = dataJson.getJSONObject("data");
                    UserInfoManager.setNickName(mContext, StringUtil.isEmptyConvert(jsonObject.getString("nickName")));
                    UserInfoManager.setUserId(mContext, StringUtil.isEmptyConvert(jsonObject.getString("userId")));
                    UserInfoManager.setUserPhone(mContext, StringUtil.isEmptyConvert(jsonObject.getString("phone")));
                    UserInfoManager.setUserPhoneSensitive(mContext, StringUtil.isEmptyConvert(jsonObject.getString("phone")));
                    UserInfoManager.setHeadAvatar(mContext, StringUtil.isEmptyConvert(jsonObject.getString("avatar")));
                    UserInfoManager.setUserName(mContext, StringUtil.isEmptyConvert(jsonObject.getString("userName")));
                    UserInfoManager.setPwdNoExpiredDate(mContext, StringUtil.isEmptyConvert(jsonObject.getString("pwdNoExpiredDate")));
                    UserInfoManager.setCorp(mContext, jsonObject.getBoolean("corp"));
                    UserInfoManager.setEmail(mContext, StringUtil.isEmptyConvert(jsonObject.getString("email")));

                    // Parsing and re-stringifying normalises the level, e.g. "03" is stored as
                    // "3"; an empty value leaves the stored level untouched, and a non-numeric one
                    // throws into the catch below.
                    if (StringUtil.isNotEmpty(jsonObject.getString("certlevel"))) {
                        int certlevel = Integer.parseInt(jsonObject.getString("certlevel"));
                        UserInfoManager.setCertLevel(mContext, String.valueOf(certlevel));
                    }


                    // Callers from the post-details or web-link screens get event 31004 and result
                    // 1001 so they can continue; every other caller is sent to the main route.
                    if (StringUtil.isEqual(WORK_SPACE_POST_DETAILS, from) || StringUtil.isEqual(WEBLINK, from)) {
                        EventBus.getDefault().post(new EbMessage("31004", null));
                        LoginPerformActivity.this.setResult(1001);
                        finishAty();
                    } else {
                        // CLEAR_TOP with SINGLE_TOP brings an existing main screen forward and
                        // clears the activities above it, including this one.
                        ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();

                    }
                } catch (Exception e) {
                    // Also catches a missing "data" object, which makes the getString calls throw,
                    // so any malformed profile ends in the same toast.
                    e.printStackTrace();
                    ToastUtils.show("获取用户信息失败");
                }
            } else {
                ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
            }
        });

        commonViewModel.codeData.observe(this, stringDataResult -> {
            // Hides the loading indicator first, so it closes for every reply, including failures.
            hideDialog();
            if (stringDataResult.getResponseStatus().isSuccess()) {
                String data = stringDataResult.getResult();
                // Replies without a "status" key are ignored with no feedback.
                if (data.contains("status")) {
                    int status = JSONObject.parseObject(data).getInteger("status");
                    // Only status 0 counts as sent; status 1 shows the server's msg, and any other
                    // status shows "message" when present.
                    if (status == 0) {
                        CommonStatusDataBean commonStatusDataBean = GsonHelper.getInstance().convert(data, CommonStatusDataBean.class);
                        if (null != commonStatusDataBean) {
                            captchaSent = true;
                            codeTimer.startTimer();
                        }
                    } else if (status == 1) {
                        CommonStatusDataBean commonStatusDataBean = GsonHelper.getInstance().convert(data, CommonStatusDataBean.class);
                        if (null != commonStatusDataBean) {
                            ToastUtils.show(commonStatusDataBean.getMsg());
                        }
                    } else {
                        CommonStatusErroeDataBean commonStatusDataBean = null;
                        if (data.contains("message")) {
                            commonStatusDataBean = GsonHelper.getInstance().convert(data, CommonStatusErroeDataBean.class);
                        }
                        if (null != commonStatusDataBean)
                            ToastUtils.show(commonStatusDataBean.getMessage());
                    }
                }

            } else {
                ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
            }
        });


        commonViewModel.verifysData.observe(this, stringDataResult -> {
            hideDialog();
            if (stringDataResult != null) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    // The token name, token and login state are saved before the profile fetch
                    // starts; the user observer then finishes the flow.
                    UserInfoManager.setLoginTokenName(mContext, stringDataResult.getResult().getData().getHeaderName());//登录token名称
                    UserInfoManager.setLoginToken(mContext, stringDataResult.getResult().getData().getToken());//登录token
                    UserInfoManager.setLoginState(mContext, true);
                    commonViewModel.getUserData();//获取用户信息
                    // The refresh events go out right after the fetch starts, without waiting for
                    // the profile reply.
                    refreshBroadcast();

                } else {
                    // An error text such as "400 {\"message\":\"x\"}" contains both markers, so
                    // everything from the first brace on, "{\"message\":\"x\"}", is parsed and "x"
                    // is shown; otherwise the raw text is shown.
                    if (stringDataResult.getResponseStatus().getResponseMessage().contains("message")
                            && stringDataResult.getResponseStatus().getResponseMessage().contains("{")) {
                        String errorMessage = stringDataResult.getResponseStatus().getResponseMessage();
                        String substring = errorMessage.substring(errorMessage.indexOf("{"), errorMessage.length());
                        CommonStatusErroeDataBean commonStatusDataBean = GsonHelper.getInstance().convert(substring, CommonStatusErroeDataBean.class);
                        ToastUtils.show(commonStatusDataBean.getMessage());
                    } else {
                        ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    }

                }
            }
        });

    }

    //提示申请成为工会会员，点击立即申请后发送事件跳转申请
    private void showAuthenticationDialog() {
        // The null check stops a second dialog from stacking on one already showing.
        if (normalMessageDialog == null) {
            NormalMessageDialog builder = new NormalMessageDialog(mContext);
            builder.setTitle("温馨提示");
            builder.setMessage("申请成为工会会员,可享受更多权益!");
            builder.setConfirmButton("立即申请", R.color.theme_color, (dialog, which) -> {
                dialog.dismiss();
                // Clearing the field lets the dialog be built again the next time it is requested.
                normalMessageDialog = null;
                EventBus.getDefault().post(new EbMessage("300014", null));
                finishAty();

            });
            builder.setCancelButton("稍后再说", R.color.blue_0070f9, (dialog, which) -> {
                dialog.dismiss();
                normalMessageDialog = null;
                if (StringUtil.isEqual(WORK_SPACE_POST_DETAILS, from) || StringUtil.isEqual(WEBLINK, from)) {
                    EventBus.getDefault().post(new EbMessage("31004", null));
                    setResult(1001);
                    finishAty();
                } else {
                    ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                }
            });

            // Marked as soon as the dialog is built, whichever button the user later taps.
            UserInfoManager.setRenZheng(mContext, true);
            normalMessageDialog = builder.create(R.style.dialog_message_normal_white);
            normalMessageDialog.show();

        }
    }

    //刷新广播
    private void refreshBroadcast() {
        // Posts eight fixed event codes in a row so that subscribers elsewhere can reload after
        // the login state changes.
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("31001", null));
        EventBus.getDefault().post(new EbMessage("31005", null));
        EventBus.getDefault().post(new EbMessage("30006", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));

    }

    private void initClick() {

        mBinding.ivUsernameClean.setOnClickListener(v -> mBinding.edUsername.setText(""));

        Map<String, String> maps = new HashMap<>();
        // Finishes first, then for the ReLogin route also opens the main screen so the user does
        // not land on a stale page.
        mBinding.ivClose.setOnClickListener(view -> {
            finishAty();
            if (StringUtil.isEqual(RE_LOGIN, from)) {
                ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
            }
        });


        mBinding.btnLogin.setOnClickListener(v -> {
            // Hides the keyboard before validation so that any toast stays visible.
            KeyBoardUtils.hideSoftKeyBoard(this);
            doLogin();
        });

        //点击获取验证码
        mBinding.tvGetCaptcha.setOnClickListener(v -> {
            KeyBoardUtils.hideSoftKeyBoard(this);
            submitSendCode();
        });
    }

    //点击登录
    private void doLogin() {
        // The emoji check uses the trimmed text, while phoneNum keeps the raw text, so surrounding
        // spaces still reach checkPhoneNum.
        if (EmojiFilterUtils.hasEmoji(mBinding.edUsername.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        phoneNum = mBinding.edUsername.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!Utils.checkPhoneNum(phoneNum)) {
            ToastUtils.show("请检查手机号");
            return;
        }
        // The code field is not checked here because the button can only be enabled while that
        // field holds text.
        String encryptUserName = AesCbcUtils.encrypt(phoneNum);
        String encryptCaptcha = AesCbcUtils.encrypt(mBinding.edCaptcha.getText().toString());
        // Clears any previous login session before the new request is made.
        UserInfoManager.setLoginSession(mContext, "");//登录之前清空参数

        commonViewModel.verifys(encryptUserName, encryptCaptcha);
    }

    //发送验证码，展示滑块验证
    private void submitSendCode() {
        // These are the same three phone checks as in doLogin, run before any puzzle is shown.
        if (EmojiFilterUtils.hasEmoji(mBinding.edUsername.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        phoneNum = mBinding.edUsername.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!Utils.checkPhoneNum(phoneNum)) {
            ToastUtils.show("请检查手机号");
            return;
        }

        //展示滑块验证
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String data) {
                //以下为请求发送验证码
                long currentTimeMillis = System.currentTimeMillis();
                // The same timestamp goes into both the digest and the URL; the digest is the hex
                // MD5 of the timestamp's decimal text followed by a fixed suffix, so a timestamp
                // of 1000 hashes "1000" plus that suffix.
                String digest = MD5.create().digestHex(currentTimeMillis + "{YOUR_DIGEST_SALT}");
                // Unlike phoneNum, the phone number is re-read and trimmed here, so the number
                // sent is the trimmed field text.
                String urlVal = "/4?phone=" + mBinding.edUsername.getText().toString().trim() + "&timestamp=" + currentTimeMillis + "&digest=" + digest;
                // The puzzle's result string is passed along with the query path in one send
                // request.
                commonViewModel.sendVerifys(data, urlVal);
            }
        });
        blockPuzzleDialog.show();
    }

    private void loginBtnListener() {

        mBinding.edUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon while there is text; the button is enabled only if the code
                // field also has text and a code has been sent.
                if (StringUtil.isNotEmpty(s.toString())) {
                    userIsEmpty = false;
                    mBinding.ivUsernameClean.setVisibility(View.VISIBLE);
                    // Enabling is re-checked only on text edits, so a code reply arriving after
                    // both fields are filled does not enable the button until the next keystroke.
                    if (!pwdIsEmpty && captchaSent) {
                        mBinding.btnLogin.setEnabled(true);
                    }
                } else {
                    userIsEmpty = true;
                    mBinding.ivUsernameClean.setVisibility(View.GONE);
                    // An empty phone field always disables login, whatever the other flags are.
                    mBinding.btnLogin.setEnabled(false);

                }
            }
        });

        mBinding.edCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNotEmpty(s.toString())) {
                    pwdIsEmpty = false;
                    // This mirrors the phone watcher: the code field having text enables login
                    // only together with a non-empty phone field and a sent code.
                    if (!userIsEmpty && captchaSent) {
                        mBinding.btnLogin.setEnabled(true);
                    }
                } else {
                    pwdIsEmpty = true;
                    // Clearing the code disables login at once.
                    mBinding.btnLogin.setEnabled(false);

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the slider dialog so that its window does not outlive the destroyed activity.
        if (blockPuzzleDialog != null) {
            blockPuzzleDialog.dismiss();
        }
    }
}
