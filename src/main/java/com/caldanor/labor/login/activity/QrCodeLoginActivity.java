/*
 * Confirms a web-page login from a scanned QR code: the code arrives as the "qrCode" intent extra
 * and goes to LoginViewModel twice, first to fetch the requesting browser's IP, OS and browser
 * name, then again when the user taps login. Both replies come back through LiveData fields
 * observed in initObserve as JSON strings, where a "status" of "0" means success. A successful
 * confirmation starts a Runnable on the shared handler that relabels the login button once a
 * second through computeTime until the countdown ends and the activity closes. onDestroy removes
 * that Runnable so no tick outlives the screen.
 */
package com.caldanor.labor.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.NormalMessageOneBtnDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.bean.QrCodeInfoBean;
import com.caldanor.labor.login.databinding.ActivityLoginQrCodeLoginBinding;
import com.caldanor.labor.login.viewmodel.LoginViewModel;

public class QrCodeLoginActivity extends AppActivity<ActivityLoginQrCodeLoginBinding> {
    /**
     * Shared by the countdown Runnable and onDestroy, so ticks posted here can be removed when the
     * screen goes away.
     */
    Handler handler = new Handler();
    /**
     * Countdown tick; non-null only while the login countdown runs, and cleared when it ends or in
     * onDestroy.
     */
    private Runnable runnable;
    /**
     * Scanned code from the intent, passed unchanged to both the device-info and the confirmation
     * request.
     */
    private String qrCode;
    /**
     * Holds the failure dialog while it is shown; the null check in the confirmation observer
     * keeps a second failure reply from opening another one.
     */
    private NormalMessageOneBtnDialog normalMessageOneBtnDialog;
    /**
     * Countdown start; computeTime decrements before formatting, so the user sees 3, 2 and 1
     * seconds, not 4.
     */
    private long secondCount = 4;
    /**
     * Value of the reply's "status" field that both observers treat as success.
     */
    private static final String JSON_STATUS_SUCCESS = "0";  //成功

    private LoginViewModel loginViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_qr_code_login;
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
        // Scoped to this activity, so the requests and the observers below share one instance.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        qrCode = getIntent().getStringExtra("qrCode");

        mBinding.titleBar.setTitle("登录"+ getString(R.string.app_name));
        mBinding.tvTitle.setText(getString(R.string.webpage_login,getString(R.string.app_name)));
        // The request goes out before observers attach; LiveData hands its latest value to an
        // observer when it starts observing.
        getDeviceInfo();
        initObserve();
        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any queued countdown tick so it cannot touch views after destruction.
        if (null != handler) {
            if (null != runnable) {
                handler.removeCallbacks(runnable);
                runnable = null;
            }
        }
    }

    /**
     * Advances the countdown by one tick and returns the label suffix. Starting from 4, calls
     * return "3秒", "2秒" and "1秒"; the fourth call brings the count to 0, shows the success toast,
     * stops the repeating tick, schedules finishAty one second later and returns an empty string.
     */
    private String computeTime() {

        String secondStr = "";

        secondCount--;
        if (secondCount <= 0) {
            ToastUtils.show("登录成功！");
            handler.removeCallbacks(runnable);

            runnable = null;
            // A separate one-shot delay closes the screen a second later, so the success toast
            // appears before it goes.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishAty();
                }
            },1000);
        } else {
            secondStr = secondCount + "秒";
        }

        return secondStr;
    }

    private void initObserve() {
        // Device-info reply: a successful call whose JSON status is "0" fills the IP, OS and
        // browser rows; another status toasts the server's "msg"; a failed call toasts the
        // transport message.
        loginViewModel.deviceInfo.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()){
                    String result = stringDataResult.getResult();
                    // Bodies without a "status" key are ignored with no feedback.
                    if (result.contains("status")){
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("status"),JSON_STATUS_SUCCESS)){
                            QrCodeInfoBean qrCodeInfoBean = GsonHelper.getInstance().convert(result, QrCodeInfoBean.class);
                            // The rows keep their layout text if the body carries no data object.
                            if (qrCodeInfoBean != null && qrCodeInfoBean.getData() != null){
                                mBinding.tvAddress.setText("ip地址："+qrCodeInfoBean.getData().getIp());
                                mBinding.tvOs.setText("操作系统："+qrCodeInfoBean.getData().getOs());
                                mBinding.tvBrowser.setText("浏览器："+qrCodeInfoBean.getData().getBrowser());
                            }
                        }else{
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                }else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        // Confirmation reply: success starts the countdown, while a server rejection opens a
        // one-button dialog whose confirm closes the activity.
        loginViewModel.userConfirmation.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()){
                    String result = stringDataResult.getResult();
                    if (result.contains("status")){
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("status"),JSON_STATUS_SUCCESS)){
                            // Hides cancel and blocks further taps, so the confirmation is not
                            // resent during the countdown.
                            mBinding.btnCancel.setVisibility(View.GONE);
                            mBinding.btnLogin.setClickable(false);

                            // Each tick updates the label and reposts itself one second later; the
                            // first tick runs at once through run() below.
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btnLogin.setText("正在登录..." + computeTime());
                                    handler.postDelayed(runnable, 1000);
                                }
                            };
                            runnable.run();
                        }else {
                            // Only one failure dialog exists at a time.
                            if (normalMessageOneBtnDialog == null) {
                                NormalMessageOneBtnDialog builder = new NormalMessageOneBtnDialog(mContext);
                                builder.setTitle(getString(R.string.prompt));
                                builder.setMessage(jsonObject.getString("msg"));
                                builder.setConfirmButton(getString(R.string.common_confirm), R.color.red_f13232, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        normalMessageOneBtnDialog = null;
                                        finishAty();
                                    }
                                });
                                // Not cancelable, so the user must press confirm, which finishes
                                // the activity.
                                builder.setCancel(false);

                                normalMessageOneBtnDialog = builder.create(R.style.dialog_message_normal_white);
                                // Clearing the field on dismiss or cancel lets a later failure
                                // open a fresh dialog.
                                normalMessageOneBtnDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        dialog.dismiss();
                                        normalMessageOneBtnDialog = null;
                                    }
                                });
                                normalMessageOneBtnDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        dialog.dismiss();
                                        normalMessageOneBtnDialog = null;
                                    }
                                });
                                normalMessageOneBtnDialog.show();
                            }
                        }
                    }
                }else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void initClick(){

        // Each tap resends the confirmation for the same code; the button becomes unclickable only
        // after a success.
        mBinding.btnLogin.setOnClickListener(view -> {
            loginViewModel.userConfirmation(qrCode);
        });

        // Leaves the screen without sending anything to the server.
        mBinding.btnCancel.setOnClickListener(view -> {
            finishAty();
        });
    }

    private void getDeviceInfo(){
        loginViewModel.getDeviceInfo(qrCode);
    }

}
