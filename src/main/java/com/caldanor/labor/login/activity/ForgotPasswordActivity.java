/*
 * Collects a new password twice, then sends it AES-CBC encrypted through LoginViewModel.forgotPwd.
 * On a reply with status 0 it marks the user logged in, triggers a refresh and routes to
 * "/app/main". Text watchers on the two fields keep two empty flags, the clear icons and the
 * confirm button in step, so the button is enabled only while both fields hold text. A tap checks
 * for emoji, then emptiness, length and match, before encrypting. The observer reads the status
 * with fastjson and the error message with Gson.
 */
package com.caldanor.labor.login.activity;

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
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.RefreshUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.databinding.ActivityLoginForgotPasswordBinding;
import com.caldanor.labor.login.viewmodel.LoginViewModel;

public class ForgotPasswordActivity extends AppActivity<ActivityLoginForgotPasswordBinding> {
    private LoginViewModel viewModel;
    /**
     * Each watcher updates its own flag and reads the other's, enabling the button only when both
     * fields are non-empty. Both flags start true, so the button's state before any typing comes
     * from the layout.
     */
    private boolean passwordIsEmpty = true;
    private boolean passwordCheckIsEmpty = true;
    /**
     * Minimum length, counted on the text after trimming and emoji filtering.
     */
    private static final int PASSWORD_LENGTH = 6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_forgot_password;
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
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);
        // Watchers are attached before the observer and click handlers, so the button state tracks
        // typing from the first keystroke.
        confirmBtnListener();
        initObserve();
        initClick();

    }

    private void initObserve() {
        viewModel.forgotPwdData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // This is a plain substring test. A body without "status" anywhere is ignored,
                    // with no toast.
                    if (result.contains("status")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        // Status 0 is the only success value.
                        if (jsonObject.getInteger("status") == 0) {

                            //成功后登录等操作
                            UserInfoManager.setLoginState(mContext, true);
                            RefreshUtils.loginToRefresh();
                            ARouter.getInstance().build("/app/main").navigation();
                        } else {
                            // The body is converted only when it mentions "message"; otherwise the
                            // failure shows nothing.
                            CommonStatusErroeDataBean commonStatusErroeDataBean = null;
                            if (result.contains("message")) {
                                commonStatusErroeDataBean = GsonHelper.getInstance().convert(result, CommonStatusErroeDataBean.class);
                            }
                            if (commonStatusErroeDataBean != null) {
                                ToastUtils.show(commonStatusErroeDataBean.getMessage());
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
        mBinding.btnConfirm.setOnClickListener(v -> {
            KeyBoardUtils.hideSoftKeyBoard(ForgotPasswordActivity.this);
            submitChangePassword();
        });

        mBinding.ivPasswordClean.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged, which hides this icon and disables the
            // button.
            mBinding.edPassword.setText("");
        });

        mBinding.ivPasswordCheckClean.setOnClickListener(v -> {
            mBinding.edPasswordCheck.setText("");
        });
    }

    private void submitChangePassword() {
        // Either field containing emoji stops submission before any other check, and the password
        // is not sent.
        if (EmojiFilterUtils.hasEmoji(mBinding.edPassword.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        if (EmojiFilterUtils.hasEmoji(mBinding.edPasswordCheck.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        saveChangePassword();
    }

    private void saveChangePassword() {
        String pwd = mBinding.edPassword.getText().toString().trim();
        // Length and equality are checked on the filtered, trimmed text, not on what was typed.
        pwd = EmojiFilterUtils.filterEmoji(pwd);
        String pwd2 = mBinding.edPasswordCheck.getText().toString().trim();
        pwd2 = EmojiFilterUtils.filterEmoji(pwd2);
        if (StringUtil.isEmpty(pwd)) {
            ToastUtils.show("请输入密码");
            return;
        }
        // Example: "12345" has 5 characters and is rejected; "123456" passes.
        if (pwd.length() < PASSWORD_LENGTH) {
            ToastUtils.show("请输入最少" + PASSWORD_LENGTH + "位密码");
            return;
        }
        // pwd2 is not checked separately: an empty confirmation can never equal a password that
        // passed the two checks above.
        if (!pwd.equals(pwd2)) {
            ToastUtils.show("请确认两次输入密码一致");
            return;
        }
        // Only the encrypted first field is sent; pwd2 is used only for the comparison.
        String pwdEncrypt = AesCbcUtils.encrypt(pwd);
        viewModel.forgotPwd(pwdEncrypt);
    }

    private void confirmBtnListener() {

        mBinding.edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The test runs on untrimmed text, so "   " counts as filled and can enable the
                // button. The trimmed value is then empty, and saveChangePassword shows "请输入密码".
                if (StringUtil.isNotEmpty(editable.toString())) {
                    passwordIsEmpty = false;
                    mBinding.ivPasswordClean.setVisibility(View.VISIBLE);
                    if (!passwordCheckIsEmpty) {
                        mBinding.btnConfirm.setEnabled(true);
                    }
                } else {
                    passwordIsEmpty = true;
                    mBinding.ivPasswordClean.setVisibility(View.GONE);
                    // Emptying either field disables the button, whatever the other field holds.
                    mBinding.btnConfirm.setEnabled(false);
                }
            }

        });

        mBinding.edPasswordCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isNotEmpty(editable.toString())) {
                    passwordCheckIsEmpty = false;
                    mBinding.ivPasswordCheckClean.setVisibility(View.VISIBLE);
                    if (!passwordIsEmpty) {
                        mBinding.btnConfirm.setEnabled(true);
                    }
                } else {
                    passwordCheckIsEmpty = true;
                    mBinding.ivPasswordCheckClean.setVisibility(View.GONE);
                    // Mirrors the first watcher with the roles of the two flags swapped.
                    mBinding.btnConfirm.setEnabled(false);
                }
            }

        });
    }
}
