/*
 * Runs a phone-and-password login that ends by linking an external account, chosen by the intent
 * extra "type" ("wechat" or "alipay"). Two text watchers share the userIsEmpty and passIsEmpty
 * flags so the submit button is enabled only while both fields hold text. Submitting rejects
 * emoji, then opens a puzzle dialog whose result triggers LoginViewModel.login with the encrypted
 * fields. The loginData observer stores the returned token and then calls the bind method matching
 * type. The two bind observers mark the user logged in and route to "/app/main" when the body's
 * status is 0.
 */
package com.caldanor.labor.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.dialog.NormalMessageOneBtnDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.RefreshUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.VerificationCodeBean;
import com.caldanor.labor.common.dialog.BlockPuzzleDialog;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.databinding.ActivityLoginBindWechatBinding;
import com.caldanor.labor.login.viewmodel.LoginViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 绑定微信登录
 */
public class BindWechatActivity extends AppActivity<ActivityLoginBindWechatBinding> {
    /**
     * True while the username field is empty; the password watcher reads it before enabling the
     * button. It starts true to match the empty fields on first display.
     */
    private boolean userIsEmpty = true; //手机号
    private boolean passIsEmpty = true; //密码

    /**
     * Held in a field only so onDestroy can dismiss it; each submit replaces it with a new dialog.
     */
    private BlockPuzzleDialog blockPuzzleDialog; //验证码
    private LoginViewModel loginViewModel;

    /**
     * Both values are captured when the puzzle dialog is built, untrimmed, so edits made while the
     * dialog is open are not sent.
     */
    private String phoneNum; //提交的手机号
    private String password; //提交的密码
    /**
     * Read once in initData and read again when login succeeds. Any other value, or none, leaves
     * the button text as laid out and skips both bind calls.
     */
    private String type; //类型 wechat--微信，alipay--支付宝

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_bind_wechat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入界面跳转参数
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        // Provider scoped to this activity, so the same LoginViewModel and its LiveData survive
        // configuration changes.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);

        type = getIntent().getStringExtra("type");
        if ("alipay".equals(type)){ //支付宝登录
            mBinding.tvWechatLogin.setText(getString(R.string.alipay_bind_login));
        }else if("wechat".equals(type)){ //微信登录
            mBinding.tvWechatLogin.setText(getString(R.string.wechat_bind_login));
        }

        loginBtnListener(); //监听输入框

        initObserve(); //数据监听

        initClick();
    }

    private void initObserve() {
        loginViewModel.loginData.observe(this, new Observer<DataResult<VerificationCodeBean>>() {
            @Override
            public void onChanged(DataResult<VerificationCodeBean> verificationCodeBeanDataResult) {
                // hideDialog runs for every emission, null included, before the result is
                // examined.
                hideDialog();

                if (verificationCodeBeanDataResult != null) {
                    if (verificationCodeBeanDataResult.getResponseStatus().isSuccess()) {
                        // The header name and token from the login response are saved before
                        // either bind call is made.
                        UserInfoManager.setLoginTokenName(mContext, verificationCodeBeanDataResult.getResult().getData().getHeaderName());
                        UserInfoManager.setLoginToken(mContext, verificationCodeBeanDataResult.getResult().getData().getToken());
                        if ("alipay".equals(type)){ //支付宝登录
                            loginViewModel.bindAlipayLogin();
                        }else if("wechat".equals(type)){ //微信登录
                            loginViewModel.bindWechatLogin();
                        }
                    } else {
                        // Only response code "400104" gets a modal prompt whose confirm button
                        // opens RegisterActivity with type "2". Every other failure is just
                        // toasted.
                        if (verificationCodeBeanDataResult.getResponseStatus().getResponseCode().equals("400104")) {
                            //提示框，确定按钮点击跳转到注册页面
                            NormalMessageOneBtnDialog normalMessageOneBtnDialog = new NormalMessageOneBtnDialog(mContext);
                            normalMessageOneBtnDialog.setTitle(getString(R.string.prompt));
                            normalMessageOneBtnDialog.setMessage(verificationCodeBeanDataResult.getResponseStatus().getResponseMessage());
                            normalMessageOneBtnDialog.setConfirmButton("确定", R.color.theme_color, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", "2");
                                    startAty(RegisterActivity.class, map);
                                }
                            });
                            // Not cancelable, so the prompt can only be left through its confirm
                            // button.
                            normalMessageOneBtnDialog.setCancelable(false);
                            normalMessageOneBtnDialog.create(R.style.dialog_message_normal_white).show();
                        } else {
                            ToastUtils.show(verificationCodeBeanDataResult.getResponseStatus().getResponseMessage());
                        }
                    }
                }
            }
        });

        loginViewModel.bindWechatLoginData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Success here is the transport-level status. The body's own "status" field
                // decides whether binding worked.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    //json解析
                    String result = stringDataResult.getResult();

                    // A body without the text "status" is ignored silently. For example,
                    // {"status":0} counts as bound, while {"status":1,"message":"x"} toasts "x".
                    if (result.contains("status")) {
                        JSONObject object = JSONObject.parseObject(result);
                        int status = object.getInteger("status");
                        if (status == 0) {
                            //绑定成功
                            UserInfoManager.setLoginState(BindWechatActivity.this, true);
                            // Login state is set first, then refresh runs, then navigation, so the
                            // main screen sees the user as logged in.
                            RefreshUtils.loginToRefresh();
                            ARouter.getInstance().build("/app/main").navigation();
                        } else {
                            // A failure body without "message" produces no feedback at all.
                            CommonStatusErroeDataBean data = null;
                            if (result.contains("message")) {
                                data = GsonHelper.getInstance().convert(result, CommonStatusErroeDataBean.class);
                            }
                            if (data != null) {
                                //提示
                                ToastUtils.show(data.getMessage());
                            }
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        // Handles the "alipay" bind result with the same parsing and outcomes as the observer
        // above.
        loginViewModel.bindAlipayLoginData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    //json解析
                    String result = stringDataResult.getResult();

                    if (result.contains("status")) {
                        JSONObject object = JSONObject.parseObject(result);
                        int status = object.getInteger("status");
                        if (status == 0) {
                            //绑定成功
                            UserInfoManager.setLoginState(BindWechatActivity.this, true);
                            RefreshUtils.loginToRefresh();
                            ARouter.getInstance().build("/app/main").navigation();
                        } else {
                            CommonStatusErroeDataBean data = null;
                            if (result.contains("message")) {
                                data = GsonHelper.getInstance().convert(result, CommonStatusErroeDataBean.class);
                            }
                            if (data != null) {
                                //提示
                                ToastUtils.show(data.getMessage());
                            }
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void initClick() {
        // One map is shared by the register and forget-password listeners. A "from_bind_wechat"
        // entry put by a register click therefore remains when forget-password is clicked later.
        Map<String, Object> map = new HashMap<>();

        //微信登录
        mBinding.tvWechatLogin.setOnClickListener(v -> {
            // The keyboard is hidden before the puzzle dialog opens over the form.
            KeyBoardUtils.hideSoftKeyBoard(this);
            submitWechatLogin(); //提交表单
        });
        //注册
        mBinding.tvRegister.setOnClickListener(v -> {
            // Type "0" together with the bind flag opens registration; type "2" is used for the
            // forget-password path and the "400104" prompt.
            map.put("type", "0");
            map.put("from_bind_wechat", true); //绑定微信号注册
            startAty(RegisterActivity.class, map);
        });
        //忘记密码
        mBinding.tvForgetPassword.setOnClickListener(v -> {
            map.put("type", "2");
            startAty(RegisterActivity.class, map);
        });

        // Clearing the text fires afterTextChanged, which hides this icon and disables the submit
        // button.
        mBinding.ivUsernameClean.setOnClickListener(v -> mBinding.edUsername.setText(""));
        mBinding.ivPasswordClean.setOnClickListener(v -> mBinding.edPassword.setText(""));
    }

    /**
     * 提交微信登录表单
     */
    private void submitWechatLogin() {
        // The checks use trimmed text, but saveWechatLogin reads the raw text, so leading or
        // trailing spaces are still submitted.
        if (EmojiFilterUtils.hasEmoji(mBinding.edUsername.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        if (EmojiFilterUtils.hasEmoji(mBinding.edPassword.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        saveWechatLogin();
    }

    /**
     * 验证并登录
     */
    private void saveWechatLogin() {
        phoneNum = mBinding.edUsername.getText().toString();
        password = mBinding.edPassword.getText().toString();
        // A fresh dialog is created on each submit; its listener reads phoneNum and password only
        // when the puzzle is solved.
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String s) {
                // Encryption happens inside the callback, using the values captured when the
                // dialog was built.
                String encryptphone = AesCbcUtils.encrypt(phoneNum);
                String encrypt = AesCbcUtils.encrypt(password);

                //清空登录会话
                UserInfoManager.setLoginSession(mContext,"");

                // The puzzle's result string is passed as the third argument, alongside the
                // encrypted phone and password.
                loginViewModel.login(encryptphone, encrypt, s);
            }
        });
        blockPuzzleDialog.show();
    }

    /**
     * 设置输入监听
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
                // Entering text enables the button only if the password flag is already false. For
                // example, typing a phone number into a form with an empty password shows the
                // clean icon but leaves the button disabled.
                if (StringUtil.isNotEmpty(s.toString())) {
                    userIsEmpty = false;
                    mBinding.ivUsernameClean.setVisibility(View.VISIBLE);
                    if (!passIsEmpty) {
                        mBinding.tvWechatLogin.setBackgroundResource(R.drawable.bg_solid_0099fa_corners_6);
                        mBinding.tvWechatLogin.setEnabled(true);
                    }
                } else {
                    userIsEmpty = true;
                    mBinding.ivUsernameClean.setVisibility(View.GONE);
                    // Emptying either field always disables the button, whatever the other field
                    // holds.
                    mBinding.tvWechatLogin.setBackgroundResource(R.drawable.bg_solid_0099fa_60_corners_6);
                    mBinding.tvWechatLogin.setEnabled(false);
                }
            }
        });
        mBinding.edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the username watcher with the roles of the two flags swapped.
                if (StringUtil.isNotEmpty(s.toString())) {
                    passIsEmpty = false;
                    mBinding.ivPasswordClean.setVisibility(View.VISIBLE);
                    if (!userIsEmpty) {
                        mBinding.tvWechatLogin.setBackgroundResource(R.drawable.bg_solid_0099fa_corners_6);
                        mBinding.tvWechatLogin.setEnabled(true);
                    }
                } else {
                    passIsEmpty = true;
                    mBinding.ivPasswordClean.setVisibility(View.GONE);
                    mBinding.tvWechatLogin.setBackgroundResource(R.drawable.bg_solid_0099fa_60_corners_6);
                    mBinding.tvWechatLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open puzzle dialog so it does not outlive the activity.
        if (blockPuzzleDialog != null) {
            blockPuzzleDialog.dismiss();
        }
    }
}
