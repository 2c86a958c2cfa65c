/*
 * One screen serves registration, phone-number login and password reset, chosen by the "type"
 * intent extra ("0", "1" or "2"), which drawLayout maps to a title, visible sections and a request
 * path segment in sign. Sending a code runs through submitSendCode's input checks, then a slider
 * puzzle in BlockPuzzleDialog, then CommonViewModel.sendVerifys with the puzzle key and a
 * timestamped, MD5-signed URL. The codeData observer reads the JSON reply and, on status 0, opens
 * VerificationCodeActivity with the phone, puzzle key, type, invite code and WeChat-binding flag.
 * A text watcher keeps the send button enabled only while the phone field holds text.
 */
package com.caldanor.labor.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.hutool.crypto.digest.MD5;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusDataBean;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.dialog.BlockPuzzleDialog;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.databinding.ActivityLoginRegisterBinding;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends AppActivity<ActivityLoginRegisterBinding> {
    private static final String REGISTER_TYPE = "0";  //注册页面跳转type,0 注册
    private static final String MOBILE_LOGIN_TYPE = "1";  //手机号登录,1 手机登录
    private static final String FORGOT_PASSWORD_TYPE = "2";  //忘记密码,2 忘记密码
    private String inviteCode; //邀请码
    private String phoneNum; //手机号码
    private String type; //注册页面跳转type
    private String defaultPhone = ""; //默认填入的手机号
    private boolean fromBindWechat = false; //是否来自于绑定微信页面
    /**
     * Path segment for the send-code request, set by drawLayout: "1" for registration, "4" for
     * phone login, "2" for password reset; it stays null for any other type.
     */
    private String sign;
    private CommonViewModel commonViewModel;
    private BlockPuzzleDialog blockPuzzleDialog; //图形验证码对话框
    /**
     * Set when the puzzle passes and later forwarded to VerificationCodeActivity with the phone.
     */
    private String commonKey; //滑块验证结果

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_register;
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

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(false)
                .init();
        type = getIntent().getStringExtra("type");
        // May be null; EditText.setText treats null as empty, so drawLayout then shows an empty
        // field.
        defaultPhone = getIntent().getStringExtra("phone");
        inviteCode = getIntent().getStringExtra("inviteCode");
        fromBindWechat = getIntent().getBooleanExtra("from_bind_wechat", false);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false); // 隐藏TitleBar底部的 分割线

        // The invite-code extra is a JSON object string and only its "inviteCode" value is kept,
        // so {"inviteCode":"AB12"} becomes AB12; a missing key leaves null.
        if (StringUtil.isNotEmpty(inviteCode)){
            Map<String, String> map = JSON.parseObject(inviteCode, new TypeReference<HashMap<String, String>>() {});
            inviteCode = map.get("inviteCode");
        }

        // drawLayout fills the phone field before sendCodeBtnListener checks it, so a preset phone
        // enables the send button at once.
        drawLayout();
        sendCodeBtnListener();
        initObserve();
        initClick();
    }


    private void drawLayout(){
        // A missing or unknown type matches no branch, leaving layout defaults and sign null.
        if (StringUtil.isEqual(type,REGISTER_TYPE)){
            mBinding.tvTitle.setText("注册");
            mBinding.tvUnregistered.setVisibility(View.VISIBLE);
            mBinding.rlAgreement.setVisibility(View.VISIBLE);
            sign = "1";
        }else if (StringUtil.isEqual(type,MOBILE_LOGIN_TYPE)){
            mBinding.tvTitle.setText("手机号登录");
            mBinding.tvUnregistered.setVisibility(View.GONE);
            mBinding.rlAgreement.setVisibility(View.VISIBLE);
            sign = "4";
        }else if (StringUtil.isEqual(type,FORGOT_PASSWORD_TYPE)){
            mBinding.tvTitle.setText("忘记密码");
            mBinding.tvUnregistered.setVisibility(View.GONE);
            mBinding.rlAgreement.setVisibility(View.GONE);
            sign = "2";
        }
        mBinding.edPhone.setText(defaultPhone);
    }

    private void initObserve() {
        commonViewModel.codeData.observe(this, stringDataResult -> {
            // Runs first so any loading state closes whatever the outcome.
            hideDialog();
            if (stringDataResult.getResponseStatus().isSuccess()){
                String result = stringDataResult.getResult();
                if (result.contains("status")){
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    int status = jsonObject.getInteger("status");
                    // Status 0 means the code was sent; the user moves on to enter it.
                    if (status == 0){
                        CommonStatusDataBean commonStatusDataBean = GsonHelper.getInstance().convert(result, CommonStatusDataBean.class);
                        if (commonStatusDataBean != null){
                            Map<String, Object> paramsMap = new HashMap<>();
                            paramsMap.put("phone", mBinding.edPhone.getText().toString().trim());
                            paramsMap.put("commonKey", commonKey);
                            paramsMap.put("type",type);
                            paramsMap.put("inviteCode",inviteCode);
                            paramsMap.put("from_bind_wechat",fromBindWechat);
                            // The map carries everything VerificationCodeActivity needs to
                            // continue the chosen flow.
                            startAty(VerificationCodeActivity.class, paramsMap);
                        }
                    } else if (status == 1) {
                        CommonStatusDataBean commonStatusDataBean = GsonHelper.getInstance().convert(result, CommonStatusDataBean.class);
                        if (commonStatusDataBean != null){
                            ToastUtils.show(commonStatusDataBean.getMsg());
                        }
                    } else {
                        CommonStatusErroeDataBean commonStatusErroeDataBean = null;
                        if (result.contains("message")) {
                            commonStatusErroeDataBean = GsonHelper.getInstance().convert(result, CommonStatusErroeDataBean.class);
                        }
                        if (commonStatusErroeDataBean != null) {
                            ToastUtils.show(commonStatusErroeDataBean.getMessage());
                        }
                    }
                }
            }else {
                ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
            }
        });
    }

    private void initClick(){
        Map<String, Object> paramsMap = new HashMap<>();
        mBinding.btnSendCode.setOnClickListener(view -> {
            // Hides the keyboard before the puzzle dialog opens over the form.
            KeyBoardUtils.hideSoftKeyBoard(RegisterActivity.this);
            submitSendCode();
        });

        mBinding.tvPolicy.setOnClickListener(view -> {
            // Both legal links open the shared web route with sharing and favorites turned off.
            ARouter.getInstance()
                    .build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_LOGIN_PRIVACY_POLICY)
                    .withString("titleName", "隐私政策")
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .navigation();
        });

        mBinding.tvAgreement.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_LOGIN_USER_AGREEMENT)
                    .withString("titleName", "用户协议")
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .navigation();
        });

        mBinding.ivPhoneClean.setOnClickListener(view -> {
            // Clearing also fires the text watcher, which hides this icon and disables the send
            // button.
            mBinding.edPhone.setText("");
        });


    }

    /**
     * Checks run in order and stop at the first failure: emoji, empty, phone format, then the
     * agreement checkbox, which password reset skips because its row is hidden there. The emoji
     * check reads the trimmed text, the later checks the untrimmed text.
     */
    private void submitSendCode(){
        if (EmojiFilterUtils.hasEmoji(mBinding.edPhone.getText().toString().trim())) {
            //检查是否包含表情
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        phoneNum = mBinding.edPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("请输入用户名/手机号");
            return;
        } else if (!Utils.checkPhoneNum(phoneNum)) {
            ToastUtils.show("请检查手机号");
            return;
        }else if (!StringUtil.isEqual(type, FORGOT_PASSWORD_TYPE) && !mBinding.cbAgree.isChecked()) {
            // Shakes the agreement row as the prompt instead of showing a toast.
            Utils.doShake(mContext, mBinding.rlAgreement);
            return;
        }
        // A new dialog per attempt; onDestroy dismisses the most recent one.
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String commonKey) {

                // Kept so the codeData observer can forward it once the server replies.
                RegisterActivity.this.commonKey = commonKey;
                long timestamp = System.currentTimeMillis();
                String secret = "{DIGEST_SALT_PLACEHOLDER}";
                // Hex MD5 of the millisecond timestamp's digits followed by the fixed string; the
                // same timestamp goes into the URL.
                String digest = MD5.create().digestHex(timestamp + secret);
                // Builds "/" + sign + "?phone=…&timestamp=…&digest=…"; with sign "1" it starts
                // "/1?phone=", and the phone is trimmed here as well.
                String url = "/" + sign + "" + "?phone=" + mBinding.edPhone.getText().toString().trim() + "&timestamp=" + timestamp + "&digest=" + digest;

                commonViewModel.sendVerifys(commonKey,url);
            }
        });
        blockPuzzleDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a still-open puzzle dialog so its window does not outlive the activity.
        if (blockPuzzleDialog != null){
            blockPuzzleDialog.dismiss();
        }
    }

    /**
     * 发送验证码按钮监听
     */
    private void sendCodeBtnListener(){
        // Covers a phone preset from the intent, since the watcher reacts only to later edits.
        if (StringUtil.isNotEmpty(mBinding.edPhone.getText().toString().trim())){
            mBinding.ivPhoneClean.setVisibility(View.VISIBLE);
            mBinding.btnSendCode.setEnabled(true);
        }
        mBinding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables sending; the phone format is checked only when the button is
                // tapped.
                if (StringUtil.isNotEmpty(s.toString())) {
                    mBinding.ivPhoneClean.setVisibility(View.VISIBLE);
                    mBinding.btnSendCode.setEnabled(true);
                } else {
                    mBinding.ivPhoneClean.setVisibility(View.GONE);
                    mBinding.btnSendCode.setEnabled(false);
                }
            }
        });
    }

}
