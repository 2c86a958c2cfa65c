/*
 * Lets the signed-in user delete their account after entering a verification code. The user gets
 * the code by solving a BlockPuzzleDialog, whose token goes to MineViewModel.getCaptcha. A
 * status-0 reply to that request starts a 60-second countdown on the get-code label. The shared
 * runnable field is non-null for as long as that countdown runs. After the user confirms in a
 * dialog, deleteUser passes the typed code through AesCbcUtils.encrypt and sends it with
 * getWithDraw. The withdraw observer logs the user out only when the reply's status is "0" and its
 * data is true.
 */
package com.caldanor.labor.mine.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusDataBean;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.bean.NormalBoolBean;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.LogoutUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.dialog.BlockPuzzleDialog;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivityDeleteUserBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;

public class DeleteUserActivity extends AppActivity<ActivityDeleteUserBinding> {

    /**
     * Non-null only while a countdown is running. The get-code click reads it as a busy flag, and
     * the runnable reads it to decide whether to post itself again.
     */
    private Runnable runnable;

    /**
     * The withdraw observer compares the status as a string against this value, while the captcha
     * observer reads its status as an integer.
     */
    private static final String JSON_STATUS_SUCCESS = "0";
    /**
     * Holds the most recent puzzle token; it is only passed on to getCaptcha.
     */
    private String commonKey;
    private BlockPuzzleDialog blockPuzzleDialog;
    private MineViewModel mineViewModel;
    /**
     * Captured when delete is tapped and read later by deleteUser after confirmation, so the code
     * sent is the text present at the tap.
     */
    private String inputCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_user;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The ViewModel is scoped to this activity and must exist before initObserve and
        // initClick, which both use it.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mBinding.titleBar.setTitle("账号注销");
        mBinding.tvPhone.setText(StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(mContext),3,4));
        mBinding.tvCancellationNotice.setText(getString(R.string.cancellation_notice,getString(R.string.app_name)));
        mBinding.tvInstruction.setText(getString(R.string.logout_instructions_content,getString(R.string.app_name)));
        setListener();
        initObserve();
        initClick();
    }

    /**
     * 设置输入框监听
     */
    private void setListener() {
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, including spaces, enables the button and switches its
                // background. The click handler still re-checks emptiness with StringUtil.isEmpty.
                if (s.toString().length() > 0) {
                    mBinding.tvDelete.setBackgroundResource(R.drawable.sh_all_red_6);
                    mBinding.tvDelete.setEnabled(true);
                } else {
                    mBinding.tvDelete.setBackgroundResource(R.drawable.sh_all_red_6_2);
                    mBinding.tvDelete.setEnabled(false);
                }
            }
        });
    }

    private void initClick() {
        // Opens the cancellation notice as an in-app web page via the "/web/web" route, with
        // sharing and collecting turned off and a title bar shown.
        mBinding.tvCancellationNotice.setOnClickListener(view -> ARouter.getInstance().build("/web/web")
                .withString("link", ApiServicePath.Privacy.URL_WITHDRAW)
                .withString("titleName", getString(R.string.app_name) + "账号注销须知")
                .withBoolean("hasShare", false)
                .withBoolean("hasCollect", false)
                .withBoolean("hasTitle", true)
                .withBoolean("normalHeader", true)
                .navigation());
        mBinding.tvDelete.setOnClickListener(view -> {
            inputCode = mBinding.etCode.getText().toString();
            if (StringUtil.isEmpty(inputCode)){
                ToastUtils.show("请输入验证码");
                return;
            }
            NormalMessageDialog dialog = new NormalMessageDialog(mContext);
            dialog.setTitle(getString(R.string.prompt));
            dialog.setMessage("确认注销此账号吗？");
            dialog.setConfirmButton(getString(R.string.confirm), -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The confirm dialog is dismissed before the request is sent; the reply is
                    // handled by the withdraw observer.
                    deleteUser();
                }
            });
            dialog.setCancelButton(getString(R.string.cancel), -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create(R.style.dialog_message_normal_white).show();
        });
        //获取验证码
        mBinding.tvGetCode.setOnClickListener(view -> {
            // With no countdown running, each tap builds a new puzzle dialog; while one runs, the
            // tap only shows a toast.
            if (runnable == null) {
                blockPuzzleDialog = new BlockPuzzleDialog(this);
                blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
                    @Override
                    public void onResultsClick(String token) {
                        // The puzzle token is kept in commonKey and immediately used to request
                        // the code.
                        commonKey = token;
                        mineViewModel.getCaptcha(commonKey);
                    }
                });
                blockPuzzleDialog.show();
            } else {
                ToastUtils.show("验证码发送中...");
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity (the
     * main thread), so each tick updates the label on the UI thread. secondCount starts at 60 and
     * computeTime resets it to 60 when it reaches zero.
     */
    Handler handler = new Handler();
    private long secondCount = 60;


    private void initObserve() {

        //获取验证码
        mineViewModel.captcha.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Called first on every captcha result, whether it succeeded or failed.
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A successful response without "status" in its text produces no feedback at
                    // all.
                    if (result.contains("status")) {
                        int status = JSONObject.parseObject(result).getInteger("status");
                        if(status == 0){
                            CommonStatusDataBean commonStatusDataBean = GsonHelper.getInstance().convert(result, CommonStatusDataBean.class);
                            if (commonStatusDataBean != null) {
                                // Each run updates the label and then re-posts itself one second
                                // later. It stops when computeTime has set runnable to null during
                                // the same run.
                                runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.tvGetCode.setText(computeTime());
                                        if (runnable != null) {
                                            handler.postDelayed(runnable, 1000);
                                        }
                                    }
                                };
                                // The first tick runs immediately, and because computeTime
                                // decrements before formatting, the label first reads "59秒". Calls
                                // 1 to 59 show 59 down to 1; the 60th, about 59 seconds later,
                                // shows "重新获取" and ends the loop.
                                runnable.run();
                            }
                        }else if (status == 1){
                            CommonStatusDataBean commonStatusDataBean = GsonHelper.getInstance().convert(result, CommonStatusDataBean.class);
                            if (commonStatusDataBean != null) {
                                ToastUtils.show(commonStatusDataBean.getMsg());
                                return;
                            }
                        } else{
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
                    // Transport-level failure: the response status's own message is shown.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        mineViewModel.withdraw.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // As with the captcha reply, a successful result lacking "status" is ignored.
                    if (result.contains("status")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String status = jsonObject.getString("status");
                        // Logout needs both status "0" and a true data flag; a false flag shows
                        // "注销失败" instead.
                        if (StringUtil.isEqual(status, JSON_STATUS_SUCCESS)) {
                            NormalBoolBean normalBoolBean = GsonHelper.getInstance().convert(result, NormalBoolBean.class);
                            if (normalBoolBean != null) {
                                if(normalBoolBean.getData()){
                                    ToastUtils.show("注销成功");
                                    LogoutUtils.logout(mContext);
                                }else {
                                    ToastUtils.show("注销失败");
                                }
                                return;
                            }
                        }
                        // Reached when the status is not "0" or the bean conversion returned null;
                        // the raw msg field is shown.
                        ToastUtils.show(jsonObject.getString("msg"));
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void deleteUser() {
        // The typed code is passed through AesCbcUtils.encrypt, and that result, not the plain
        // text, is sent with getWithDraw.
        String safetyCode = AesCbcUtils.encrypt(inputCode);
        mineViewModel.getWithDraw(safetyCode);
    }

    /**
     * 获取倒计时
     */
    private String computeTime() {
        String retStr = "";
        // Decrementing before the test means a start value of 60 yields 59 visible seconds before
        // the reset.
        secondCount--;
        if (secondCount <= 0) {
            mBinding.tvGetCode.setEnabled(true);
            secondCount = 60;
            // Removing pending posts and nulling the field together stop the loop and let the
            // get-code tap open a new puzzle.
            handler.removeCallbacks(runnable);
            runnable = null;
            retStr = "重新获取";
        } else {
            retStr = secondCount + "秒";
        }
        return retStr;
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so it cannot update the binding after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
