/*
 * Lets a user tie a phone number to an Alipay or WeChat login. The phone field is checked first,
 * and a slider puzzle must be solved before an SMS code is requested. The phone number and the
 * code are then AES-encrypted and sent for verification. initData reads the "type" extra, which
 * sets the button text and later picks which bind call runs. Replies arrive through LiveData
 * observers registered in initObserve: codeData starts the countdown, verifysData stores the
 * returned token and then calls the matching bind method, and each bind result routes to
 * "/app/main" on status 0. The button is enabled once both fields hold text and disabled when
 * either is emptied, tracked by two flags that both text watchers share.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.crypto.digest.MD5;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusDataBean;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.RefreshUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.VerificationCodeBean;
import com.caldanor.labor.common.dialog.BlockPuzzleDialog;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.VerificationCodeTimer;
import com.caldanor.labor.hbgh.databinding.ActivityBindWechatBinding;
import com.caldanor.labor.login.viewmodel.LoginViewModel;

public class BindWechatActivity extends AppActivity<ActivityBindWechatBinding> {

    /**
     * Drives the two bind calls; its bindWechatLoginData and bindAlipayLoginData LiveData carry
     * the replies back to this screen.
     */
    private LoginViewModel loginViewModel;
    /**
     * Sends the code request (sendVerifys) and the verification (verifys); replies come back on
     * codeData and verifysData.
     */
    private CommonViewModel commonViewModel;

    /**
     * Set from the raw, untrimmed field text in both submitSendCode and doLogin before validation.
     */
    private String phoneNum;
    private String password;

    /**
     * Both flags start true, so the text watchers enable the button only after each field has
     * received non-empty text at least once.
     */
    private boolean userIsEmpty = true;
    private boolean passIsEmpty = true;

    /**
     * Read once in initData. Only "alipay" and "wechat" are matched; any other value, or no extra,
     * leaves the default button text, and a successful verification then stores the token without
     * issuing a bind call.
     */
    private String type;
    /**
     * Kept as a field so onDestroy can dismiss it; a new dialog replaces it on every tap of the
     * code button.
     */
    private BlockPuzzleDialog blockPuzzleDialog;

    /**
     * Wraps the code button; it is started only from the codeData observer after a status 0 reply.
     */
    private VerificationCodeTimer codeTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wechat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class is set up first, then ARouter fills any injectable fields of this
        // activity.
        super.onCreate(savedInstanceState);

        //ARouter注入
        ARouter.getInstance().inject(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        // ViewModelProvider(this) scopes both view models to this activity, so the observers below
        // keep the same instances across configuration changes.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);

        //是否是支付宝登录
        type = getIntent().getStringExtra("type");
        // The constant is compared first, so a missing extra (null) falls through both branches
        // instead of throwing.
        if ("alipay".equals(type)) {
            //支付宝
            mBinding.tvWechatLogin.setText(getString(R.string.alipay_bind_login));
        } else if ("wechat".equals(type)) {
            //微信
            mBinding.tvWechatLogin.setText(getString(R.string.wechat_bind_login));
        }

        // Text watchers, observers and click handlers are all registered here. The timer is
        // created last, so it wraps the code button that initClick has just wired.
        loginBtnListener();

        initObserve();
        initClick();

        //验证码计时器
        codeTimer = new VerificationCodeTimer(mBinding.tvGetCaptcha);
    }

    private void initObserve() {

        // Hides the progress dialog, then reads the body only when it contains "status". Status 0
        // starts the countdown, 1 shows the bean's msg, and any other status shows a "message"
        // field if one exists. A successful body without "status" gives no feedback.
        commonViewModel.codeData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    final String resultStr = stringDataResult.getResult();
                    // Plain substring test, so for example {"status":2,"message":"busy"} reaches
                    // the last branch and shows "busy".
                    if (resultStr.contains("status")) {
                        JSONObject json = JSONObject.parseObject(resultStr);
                        int status = json.getInteger("status");
                        if (status == 0) {
                            //成功
                            CommonStatusDataBean successBean = GsonHelper.getInstance().convert(resultStr, CommonStatusDataBean.class);
                            if (successBean != null) {
                                //发送验证码成功
                                codeTimer.startTimer();
                            }
                        } else if (status == 1) {
                            //失败
                            CommonStatusDataBean errorBean = GsonHelper.getInstance().convert(resultStr, CommonStatusDataBean.class);
                            if (errorBean != null) {
                                ToastUtils.show(errorBean.getMsg());
                            }
                        } else {
                            CommonStatusErroeDataBean errorBean = null;
                            if (resultStr.contains("message")) {
                                errorBean = GsonHelper.getInstance().convert(resultStr, CommonStatusErroeDataBean.class);
                            }
                            if (errorBean != null) {
                                ToastUtils.show(errorBean.getMessage());
                            }
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });


        // On success, the header name, the token and the login state are written before the bind
        // call, so they are already stored when bindAlipayLogin or bindWechatLogin runs.
        commonViewModel.verifysData.observe(this, new Observer<DataResult<VerificationCodeBean>>() {
            @Override
            public void onChanged(DataResult<VerificationCodeBean> resultDataResult) {
                hideDialog();
                if (resultDataResult != null) {
                    if (resultDataResult.getResponseStatus().isSuccess()) {

                        //验证成功后,将后台返回的token信息存入本地,便于后续使用
                        UserInfoManager.setLoginTokenName(mContext, resultDataResult.getResult().getData().getHeaderName());
                        UserInfoManager.setLoginToken(mContext, resultDataResult.getResult().getData().getToken());
                        UserInfoManager.setLoginState(mContext,true);

                        // Same type check as in initData: the bind endpoint follows the screen's
                        // entry type.
                        if ("alipay".equals(type)) {
                            loginViewModel.bindAlipayLogin();
                        } else if ("wechat".equals(type)) {
                            loginViewModel.bindWechatLogin();
                        }
                    } else {

                        // On failure a message holding a JSON object with a "message" field is
                        // parsed from its first "{"; any text before that is dropped.
                        if (resultDataResult.getResponseStatus().getResponseMessage().contains("message")
                                && resultDataResult.getResponseStatus().getResponseMessage().contains("{")) {
                            CommonStatusErroeDataBean errorBean ;
                            String jsonStr = resultDataResult.getResponseStatus().getResponseMessage();
                            // Example: the message 'HTTP 400 {"message":"bad code"}' is cut to
                            // '{"message":"bad code"}', and "bad code" is shown.
                            jsonStr = jsonStr.substring(jsonStr.indexOf("{"), jsonStr.length());
                            errorBean = GsonHelper.getInstance().convert(jsonStr, CommonStatusErroeDataBean.class);
                            ToastUtils.show(errorBean.getMessage());
                        } else {
                            ToastUtils.show(resultDataResult.getResponseStatus().getResponseMessage());
                        }
                    }
                }
            }
        });

        // Unlike the code and verify observers, this one does not call hideDialog. On status 0 it
        // marks the user logged in, triggers the refresh, and routes to the main screen with
        // CLEAR_TOP plus SINGLE_TOP, so an existing main activity in the task is reused and the
        // activities above it are finished.
        loginViewModel.bindWechatLoginData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> loginDataResult) {
                if (loginDataResult.getResponseStatus().isSuccess()) {
                    final String resultStr = loginDataResult.getResult();
                    if (resultStr.contains("status")) {
                        JSONObject json = JSONObject.parseObject(resultStr);
                        int status = json.getInteger("status");
                        if (status == 0) {
                            //登录成功
                            UserInfoManager.setLoginState(BindWechatActivity.this, true);
                            RefreshUtils.loginToRefresh();
                            //跳转到首页
                            ARouter.getInstance().build("/app/main")
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    .navigation();
                        } else {
                            CommonStatusErroeDataBean errorBean = null;
                            if (resultStr.contains("message")) {
                                errorBean = GsonHelper.getInstance().convert(resultStr, CommonStatusErroeDataBean.class);
                            }
                            if (errorBean != null) {
                                ToastUtils.show(errorBean.getMessage());
                            }
                        }
                    }
                } else {
                    ToastUtils.show(loginDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        // Mirrors the WeChat observer, but navigates without the CLEAR_TOP and SINGLE_TOP flags,
        // so this screen stays below the main screen in the back stack.
        loginViewModel.bindAlipayLoginData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> loginDataResult) {
                if (loginDataResult.getResponseStatus().isSuccess()) {
                    final String resultStr = loginDataResult.getResult();
                    if (resultStr.contains("status")) {
                        JSONObject json = JSONObject.parseObject(resultStr);
                        int status = json.getInteger("status");
                        if (status == 0) {
                            //登录成功
                            UserInfoManager.setLoginState(BindWechatActivity.this, true);
                            RefreshUtils.loginToRefresh();
                            //跳转到首页
                            ARouter.getInstance().build("/app/main")
                                    .navigation();
                        } else {
                            CommonStatusErroeDataBean errorBean = null;
                            if (resultStr.contains("message")) {
                                errorBean = GsonHelper.getInstance().convert(resultStr, CommonStatusErroeDataBean.class);
                            }
                            if (errorBean != null) {
                                ToastUtils.show(errorBean.getMessage());
                            }
                        }
                    }
                } else {
                    ToastUtils.show(loginDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void initClick() {

        // The keyboard is closed before validation, so any toast that doLogin shows is not covered
        // by the keyboard.
        mBinding.tvWechatLogin.setOnClickListener(view -> {
            KeyBoardUtils.hideSoftKeyBoard(this);
            doLogin();
        });

        /**
         * 验证码事件
         */
        mBinding.tvGetCaptcha.setOnClickListener(v -> {
            //发送验证码
            submitSendCode();
        });

    }

    /**
     * Checks the trimmed text for emoji, then checks that the raw text is non-empty and is a valid
     * phone number, and stops with a toast at the first failure. No request is sent here; it is
     * sent only from the puzzle callback after the user solves the slider.
     */
    private void submitSendCode() {

        if (EmojiFilterUtils.hasEmoji(mBinding.edUsername.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }

        // Emptiness and format are checked on this untrimmed value, while the request built in the
        // callback re-reads the field and trims it.
        phoneNum = mBinding.edUsername.getText().toString();

        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("请输入用户名/手机号");
            return;
        }

        if (!Utils.checkPhoneNum(phoneNum)) {
            ToastUtils.show("请检查手机号");
            return;
        }

        //点击获取验证码时先进行滑动验证,之后调用验证码接口
        blockPuzzleDialog = new BlockPuzzleDialog(BindWechatActivity.this);
        // The puzzle passes back a secretKey, which goes with the request as proof that the slider
        // was solved.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String secretKey) {

                // The digest is the MD5 hex of the millisecond timestamp followed by a fixed
                // suffix. The path then reads "/4?phone=<trimmed phone>&timestamp=<t>&digest=<32
                // hex chars>", with t equal to the hashed timestamp.
                long timestamp = System.currentTimeMillis();
                MD5 md5 = MD5.create();
                //md5加密
                String digest = md5.digestHex(timestamp + "{DIGEST_SALT_PLACEHOLDER}");
                String passS = "/4?phone=" + mBinding.edUsername.getText().toString().trim() + "&timestamp=" + timestamp + "&digest=" + digest;
                // The reply is delivered to the codeData observer, which starts the countdown on
                // status 0.
                commonViewModel.sendVerifys(secretKey, passS);
            }
        });
        blockPuzzleDialog.show();
    }

    /**
     * Runs the same checks as submitSendCode, with a different empty-field message. It then
     * AES-encrypts the phone number and the untrimmed code, clears the stored login session, and
     * sends both. The result arrives on verifysData.
     */
    private void doLogin() {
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

        //加密手机号和验证码
        String userEncrypted = AesCbcUtils.encrypt(phoneNum);
        String pwdEncrypted = AesCbcUtils.encrypt(mBinding.edCaptcha.getText().toString());

        // The stored session value is reset before the verification request starts.
        UserInfoManager.setLoginSession(mContext, "");

        commonViewModel.verifys(userEncrypted,pwdEncrypted);

    }


    /**
     * Each watcher updates its own flag and enables the button only when the other flag is already
     * false; emptying either field disables it. Example: typing a phone number alone leaves the
     * button disabled, then typing a code enables it, then clearing the phone number disables it
     * again. Only the username watcher shows or hides the clear icon.
     */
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
                if (StringUtil.isNotEmpty(s.toString())) {
                    userIsEmpty = false;
                    mBinding.ivUsernameClean.setVisibility(View.VISIBLE);
                    if (!passIsEmpty) {
                        mBinding.tvWechatLogin.setEnabled(true);
                    }
                } else {
                    userIsEmpty = true;
                    mBinding.ivUsernameClean.setVisibility(View.GONE);
                    mBinding.tvWechatLogin.setEnabled(false);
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
                    passIsEmpty = false;
                    if (!userIsEmpty) {
                        mBinding.tvWechatLogin.setEnabled(true);
                    }
                } else {
                    passIsEmpty = true;
                    mBinding.tvWechatLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only after the code button has been tapped, hence the null check;
        // dismissing it here keeps it from outliving the activity.
        if (blockPuzzleDialog != null) {
            blockPuzzleDialog.dismiss();
        }
    }
}
