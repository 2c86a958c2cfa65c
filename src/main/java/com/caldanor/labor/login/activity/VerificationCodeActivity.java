/*
 * Checks the SMS code sent to a phone and then sends the user on according to the flow type in the
 * intent: register, code login or password reset. initData reads the extras, picks a server path
 * segment, starts the resend countdown and wires up the code input. A finished code is encrypted
 * and checked through CommonViewModel, and the verifysData observer stores the token and calls
 * intentType. Registration makes one more call through UserViewModel.infoComplete, whose reply
 * chooses between logging in and the profile form. Resending goes through a block puzzle dialog,
 * whose key and a timestamp-signed path feed sendVerifys; codeData brings the answer back.
 */
package com.caldanor.labor.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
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
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.CountDownTimerBlackUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.VerificationCodeBean;
import com.caldanor.labor.common.dialog.BlockPuzzleDialog;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.common.viewmodel.UserViewModel;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.databinding.ActivityLoginCaptchaBinding;
import com.caldanor.labor.widget.InputCodeView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码
 */
public class VerificationCodeActivity extends AppActivity<ActivityLoginCaptchaBinding> {

    /**
     * Built in initData with both get-code text views; it is started once on entry and again after
     * each resend that succeeds.
     */
    private CountDownTimerBlackUtils mCountDownTimerUtils;
    private String phone;
    /**
     * Flow selector from the intent extra "type"; it is compared with the three constants below
     * both when sign is chosen and when intentType routes after verification.
     */
    private String type;
    /**
     * Filled from the intent, then replaced by the puzzle dialog's secret key before each resend
     * request.
     */
    private String commonKey;
    private CommonViewModel commonViewModel;
    private UserViewModel userViewModel;
    private String inviteCode;
    /**
     * Path segment for the send-code request, derived from type in initData; the click listener
     * has a local variable of the same name, so it reads this field through
     * VerificationCodeActivity.this.
     */
    private String sign;
    /**
     * Only forwarded to RegisterInfoActivity when the account has no password yet.
     */
    private boolean fromBindWechat = false;
    // 0注册，1 验证码登录，2 修改密码
    private final static String REGISTER_TYPE = "0";
    private final static String MOBILE_LOGIN_TYPE = "1";
    private final static String FORGOT_PASSWORD_TYPE = "2";
    private BlockPuzzleDialog blockPuzzleDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_captcha;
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

        phone = getIntent().getStringExtra("phone");
        commonKey = getIntent().getStringExtra("commonKey");
        type = getIntent().getStringExtra("type");
        inviteCode = getIntent().getStringExtra("inviteCode");
        fromBindWechat = getIntent().getBooleanExtra("from_bind_wechat",false);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);
        // Maps the flow type to the path segment: "0" gives "1", "1" gives "4" and "2" gives "2".
        // Any other type leaves sign unset.
        if (StringUtil.isEqual(type, REGISTER_TYPE)) {
            sign = "1";
        } else if (StringUtil.isEqual(type, MOBILE_LOGIN_TYPE)) {
            sign = "4";
        } else if (StringUtil.isEqual(type, FORGOT_PASSWORD_TYPE)) {
            sign = "2";
        }

        mBinding.tvPhone.setText("短信验证码发送至" + "+86 " + phone + "，5分钟内有效");

        // Counts 60000 ms in 1000 ms steps, which is sixty one-second ticks.
        mCountDownTimerUtils = new CountDownTimerBlackUtils(mBinding.tvGetCode, mBinding.tvGetCodeRed, 60000, 1000, "type");
        mBinding.inputCode.setOnCodeCompleteListener(new InputCodeView.OnCodeCompleteListener() {
            @Override
            public void inputCodeInput(String inputCode) {

            }

            @Override
            public void inputCodeComplete(String inputCode) {
                // Both the phone and the entered code are encrypted with AesCbcUtils before they
                // are sent, so neither goes out as plain text.
                String ephone = AesCbcUtils.encrypt(phone);
                String einputCode = AesCbcUtils.encrypt(inputCode);
                // The stored login session is reset to an empty string before the verify request
                // is made.
                UserInfoManager.setLoginSession(VerificationCodeActivity.this.mContext, "");
                commonViewModel.verifys(ephone, einputCode);
            }
        });
        // The countdown starts right away on entry, before any resend, and the observers and click
        // handler are attached after that.
        mCountDownTimerUtils.start();
        initObserve();
        initClick();

    }


    /**
     * Runs only after the code is verified and the token is stored. Register calls infoComplete
     * and waits for its observer. Code login marks the user as logged in, posts the refresh events
     * and opens the main route. Password reset opens ForgotPasswordActivity with the phone and
     * closes this screen.
     */
    private void intentType() {
        if (StringUtil.isEqual(type, REGISTER_TYPE)) {
            userViewModel.infoComplete();
        } else if (StringUtil.isEqual(type, MOBILE_LOGIN_TYPE)) {
            UserInfoManager.setLoginState(mContext, true);
            refreshBroadcast();
            ARouter.getInstance().build("/app/main").navigation();
        } else if (StringUtil.isEqual(type, FORGOT_PASSWORD_TYPE)) {
            Map<String, Object> param = new HashMap<>();
            param.put("phone", phone);
            startAty(ForgotPasswordActivity.class, param);
            finishAty();
        }
    }

    /**
     * Receives the "pwd" flag from the infoComplete reply. If a password exists, the user is
     * treated as logged in and taken to the main route; if not, RegisterInfoActivity gets the
     * phone, invite code and WeChat-binding flag, and this screen closes.
     */
    private void isPws(boolean isPwd) {

        if (isPwd) {
            UserInfoManager.setLoginState(mContext, true);
            refreshBroadcast();
            ARouter.getInstance().build("/app/main").navigation();
        } else {
            Map<String, Object> param = new HashMap<>();
            param.put("phone", phone);
            param.put("inviteCode", inviteCode);
            param.put("from_bind_wechat", fromBindWechat);
            startAty(RegisterInfoActivity.class, param);
            finishAty();
        }
    }

    /**
     * The status comes from the send-code reply. A status of 0 restarts the countdown and sets the
     * resend text back to the primary colour. A status of 1 shows the bean's msg. Any other status
     * shows the bean's message field, and only when the raw text contains "message".
     */
    private void sendCodeResult(int status, String result) {
        if (status == 0) {
            CommonStatusDataBean message = GsonHelper.getInstance().convert(result, CommonStatusDataBean.class);
            if (message != null) {
                mCountDownTimerUtils.start();
                mBinding.tvGetCodeRed.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
            }

        } else if (status == 1) {
            CommonStatusDataBean message = GsonHelper.getInstance().convert(result, CommonStatusDataBean.class);
            if (message != null) {
                ToastUtils.show(message.getMsg());
            }
        } else {
            CommonStatusErroeDataBean message =null;
            if (result.contains("message")) {
                message = GsonHelper.getInstance().convert(result, CommonStatusErroeDataBean.class);
            }
            if (message != null) {
                ToastUtils.show(message.getMessage());
            }
        }
    }




    /**
     * viewModel监听
     */
    private void initObserve() {
        // The verify reply hides the progress dialog first, whatever the result. On success, the
        // header name and token are saved before intentType runs, so the screens it opens can
        // already use them.
        commonViewModel.verifysData.observe(this, new Observer<DataResult<VerificationCodeBean>>() {
            @Override
            public void onChanged(DataResult<VerificationCodeBean> stringDataResult) {
                hideDialog();
                if (stringDataResult != null) {
                    if (stringDataResult.getResponseStatus().isSuccess()) {
                        //验证码校验成功跳转
                        UserInfoManager.setLoginTokenName(VerificationCodeActivity.this.mContext, stringDataResult.getResult().getData().getHeaderName());
                        UserInfoManager.setLoginToken(VerificationCodeActivity.this.mContext, stringDataResult.getResult().getData().getToken());
                        intentType();
                    } else {
                        //验证码校验失败提示
                        if(stringDataResult.getResponseStatus().getResponseMessage().contains("message")) {
                            String jsonString = stringDataResult.getResponseStatus().getResponseMessage();
                            if (jsonString.indexOf("{") >= 0) {
                                jsonString = jsonString.substring(jsonString.indexOf("{"), jsonString.length());
                            }
                            CommonStatusErroeDataBean bean = GsonHelper.getInstance().convert(jsonString, CommonStatusErroeDataBean.class);
                            ToastUtils.show(bean != null ? bean.getMessage() : stringDataResult.getResponseStatus().getResponseMessage());
                        }else {
                            ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                        }

                    }

                }
            }
        });
        // This observer is reached only in the register flow. It has no null check, and it does
        // nothing when a successful result lacks "status". A status of 0 reads data.pwd, and any
        // other status shows the error message when one can be parsed.
        userViewModel.infoCompleteData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String jsonString = stringDataResult.getResult();
                    if (jsonString.contains("status")) {
                        JSONObject jsonObject = JSONObject.parseObject(jsonString);
                        int status = jsonObject.getInteger("status");
                        if (status == 0) {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            boolean isPwd = dataObject.getBoolean("pwd");
                            isPws(isPwd);
                        } else {
                            CommonStatusErroeDataBean bean = null;
                            if (jsonString.contains("message")) {
                                bean = GsonHelper.getInstance().convert(jsonString, CommonStatusErroeDataBean.class);
                            }
                            if (bean != null) {
                                ToastUtils.show(bean.getMessage());
                            }
                        }
                    }

                } else {

                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        // The resend reply hides the dialog, then passes the integer status and the raw JSON to
        // sendCodeResult. A successful reply without "status" is ignored, and a failed request
        // shows the response message.
        commonViewModel.codeData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String jsonString = stringDataResult.getResult();
                    if (jsonString.contains("status")){
                        JSONObject jsonObject = JSONObject.parseObject(jsonString);
                        int status = jsonObject.getInteger("status");
                       sendCodeResult(status,jsonString);
                    }

                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }

            }
        });
    }

    //刷新广播
    private void refreshBroadcast() {
        // Posts seven EbMessage events with fixed codes and no payload, and the login paths post
        // them right after the login state is set. What they refresh depends on their subscribers.
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("31001", null));
        EventBus.getDefault().post(new EbMessage("30006", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));
    }

    private void initClick() {


        // A new puzzle dialog is created on every click of the resend text. The request is sent
        // only after the puzzle reports a result.
        mBinding.tvGetCodeRed.setOnClickListener(v -> {

            blockPuzzleDialog = new BlockPuzzleDialog(this);

            blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
                @Override
                public void onResultsClick(String secretKey) {
                    commonKey = secretKey;
                    // The digest is the MD5 hex of the timestamp followed by a fixed suffix. For
                    // example, in the code-login flow with phone P at time T, the path is
                    // /4?phone=P&timestamp=T&digest=md5hex(T + suffix), and it is sent along with
                    // the puzzle key.
                    long timestamp = System.currentTimeMillis();
                    MD5 md5 = MD5.create();
                    String sign = md5.digestHex(timestamp + "{YOUR_DIGEST_SALT}");
                    String parameter = "/" + VerificationCodeActivity.this.sign + "?phone=" + phone + "&timestamp=" + timestamp + "&digest=" + sign;
                    commonViewModel.sendVerifys(commonKey, parameter);
                }
            });
            blockPuzzleDialog.show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled and then onFinish is called on it, and the puzzle dialog is
        // dismissed, so neither keeps running against the destroyed activity.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils.onFinish();
        }
        if (blockPuzzleDialog != null) {
            blockPuzzleDialog.dismiss();
        }
    }


}
