/*
 * Lets a user replace the account phone number. Text in the phone field enables the get-code
 * button. Tapping it opens a BlockPuzzleDialog, and solving the puzzle sends the verification-code
 * request. A one-second countdown then blocks repeat requests. The change button enables only when
 * both fields hold text. On click, both values are AES-encoded with the key from the launching
 * intent and sent through MineViewModel. A reply with status "0" and a true data flag triggers a
 * logout request, and any reply to that request ends the session through LogoutUtils. The runnable
 * field also serves as the flag that a countdown is running.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.crypto.digest.MD5;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusDataBean;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.bean.NormalBoolBean;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.AesEcbUtil;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.LogoutUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.dialog.BlockPuzzleDialog;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivitySetUpNewTelBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;

/**
 * @ClassName: SetUpNewTelActivity
 * @Description: 设置新手机号页面
 */
public class SetUpNewTelActivity extends AppActivity<ActivitySetUpNewTelBinding> {

    private MineViewModel viewModel;
    private CommonViewModel commonViewModel;
    /**
     * Kept in a field so onDestroy can dismiss the puzzle dialog if it is still showing.
     */
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Compared as a string with the "status" field of the upPhone reply.
     */
    private static final String JSON_STATUS_SUCCESS = "0";

    /**
     * The watchers in btnListener keep both flags up to date; the change button is enabled only
     * when both are false.
     */
    private boolean phoneIsEmpty = true; //是否为空
    private boolean codeIsEmpty = true;

    /**
     * Seconds left on the code countdown; computeTime decrements before the value is shown and
     * resets it to 60 when it reaches zero.
     */
    private long secondCount = 60;

    /**
     * Non-null while a countdown runs; the get-code tap checks it to refuse a second request, and
     * computeTime sets it back to null when the countdown ends.
     */
    private Runnable runnable;
    /**
     * AES key taken from the intent's "key" extra and used by doChange; null when the extra is
     * absent.
     */
    private String key;

    /**
     * Posts the countdown ticks; onDestroy removes every pending callback.
     */
    Handler handler = new Handler();

    /**
     * Snapshots taken when the change button is tapped; doChange encrypts these rather than the
     * live field text.
     */
    private String inputPhone = "";
    private String inputCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up_new_tel;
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
        key = getIntent().getStringExtra("key");

        mBinding.titleBar.setTitle("");
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        // Stays disabled until both text watchers have seen input.
        mBinding.btnChange.setEnabled(false);

        // Watchers and observers are attached before the click handlers, and the observers are
        // bound to this activity's lifecycle.
        btnListener();
        initObserve();
        initClick();
    }

    private void initObserve() {
        // Handles the reply to the code request. A successful result is parsed only when it
        // contains "status". Status 0 with a bean that converts starts the countdown, status 1
        // shows the bean's msg, and any other status shows the "message" field when it is present.
        commonViewModel.codeData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A successful reply without "status" in its text shows nothing and starts no
                    // countdown.
                    if (result.contains("status")) {
                        JSONObject jsonObject = JSONObject.parseObject(stringDataResult.getResult());
                        int status = jsonObject.getInteger("status");
                        if (status == 0) {
                            CommonStatusDataBean bean = GsonHelper.getInstance().convert(result, CommonStatusDataBean.class);
                            if (bean != null) {
                                // The tick reposts itself every second until computeTime nulls the
                                // field, and the null check then ends the chain. Example: starting
                                // from 60, the first run shows 59秒, and the 60th run shows 重新获取
                                // and posts nothing more.
                                runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.tvGetCode.setText(computeTime());
                                        if (runnable != null) {
                                            handler.postDelayed(runnable, 1000);
                                        }
                                    }
                                };
                                // Runs the first tick at once, so the label changes without a
                                // one-second delay.
                                runnable.run();
                            }
                        } else if(status == 1){
                            CommonStatusDataBean bean = GsonHelper.getInstance().convert(result, CommonStatusDataBean.class);
                            if (bean != null) {
                                ToastUtils.show(bean.getMsg());
                            }
                        }else {
                            CommonStatusErroeDataBean errorBean = null;
                            if (result.contains("message")) {
                                errorBean = GsonHelper.getInstance().convert(result, CommonStatusErroeDataBean.class);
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

        // Dismisses the progress dialog that doChange showed, then goes on to logout only on
        // status "0" with data true. Data false shows a fixed failure toast. Any other status, or
        // a bean that fails to convert, shows the reply's msg.
        viewModel.upPhone.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (loadingDialog != null) {
                    loadingDialog.dialogDismiss();
                }
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if(result.contains("status")){
                        JSONObject object = JSONObject.parseObject(result);
                        if(StringUtil.isEqual(object.getString("status"), JSON_STATUS_SUCCESS)){
                            //0成功
                            NormalBoolBean bean = GsonHelper.getInstance().convert(result,NormalBoolBean.class);
                            if(bean != null){
                                if(bean.getData()){
                                    // The change finishes with a server logout, and the loginOut
                                    // observer then clears the local session.
                                    viewModel.getLoginOut();
                                }else {
                                    ToastUtils.show("修改失败");
                                }
                            }else {
                                ToastUtils.show(object.getString("msg"));
                            }

                        }else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }

                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        // Calls LogoutUtils on every reply, whatever its status, so the user is signed out in
        // either case.
        viewModel.loginOut.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> s) {
                LogoutUtils.logout(mContext);
            }
        });
    }

    /**
     * Creates the progress dialog on the first call and reuses it afterwards, encrypts the phone
     * and the code with the intent key, and submits both; the upPhone observer dismisses the
     * dialog.
     */
    private void doChange() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show(this, "正在修改", true, null);

        String encodePhone = AesEcbUtil.encode(inputPhone, key);
        String encodeCode = AesEcbUtil.encode(inputCode, key);

        viewModel.getUpPhone(encodePhone, encodeCode);
    }

    private void initClick() {
        // Taps are ignored while a countdown runs. Otherwise the phone is validated, and a new
        // puzzle dialog is created whose result string goes with the request path to sendVerifys.
        mBinding.tvGetCode.setOnClickListener(v -> {
            if (runnable == null) {
                if (checkTelPhone()) {
                    blockPuzzleDialog = new BlockPuzzleDialog(SetUpNewTelActivity.this);
                    blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
                        @Override
                        public void onResultsClick(String str) {
                            // The path carries the trimmed phone, the current millisecond
                            // timestamp and an MD5 hex digest of that timestamp joined with a
                            // fixed suffix, so each request gets a new digest.
                            long timestamp = System.currentTimeMillis();
                            String digestSource = timestamp + "{YOUR_DIGEST_SALT}";
                            String digest = MD5.create().digestHex(digestSource);
                            String requestUrl = "/3?phone=" + mBinding.edInput.getText().toString().trim() + "&timestamp=" + timestamp + "&digest=" + digest;
                            commonViewModel.sendVerifys(str,requestUrl);
                        }
                    });
                    blockPuzzleDialog.show();
                } else {
                    ToastUtils.show("请检查输入手机号是否正确");
                }
            } else {
                ToastUtils.show("验证码发送中...");
            }
        });

        // Reads both fields again instead of trusting the watcher flags; an empty value shows a
        // toast and returns before doChange.
        mBinding.btnChange.setOnClickListener(v -> {
            mBinding.btnChange.isEnabled();
            inputPhone = mBinding.edInput.getText().toString();
            if(StringUtil.isEmpty(inputPhone)){
                ToastUtils.show("请输入手机号");
                return;
            }

            inputCode = mBinding.edCode.getText().toString();
            if(StringUtil.isEmpty(inputCode)){
                ToastUtils.show("请输入验证码");
                return;
            }

            doChange();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so that it cannot update the view after destroy.
        handler.removeCallbacksAndMessages(null);
        if (blockPuzzleDialog != null) {
            blockPuzzleDialog.dismiss();
        }
    }

    /**
     * When the phone field has text, the get-code button is enabled and gets the primary text
     * color, and the change button enables only if the code field is also non-empty. Clearing
     * either field disables the change button at once.
     */
    private void btnListener() {
        mBinding.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    phoneIsEmpty = false;
                    if (!codeIsEmpty) {
                        mBinding.btnChange.setEnabled(true);
                    }
                    mBinding.tvGetCode.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                    mBinding.tvGetCode.setEnabled(true);
                } else {
                    phoneIsEmpty = true;
                    mBinding.tvGetCode.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                    mBinding.tvGetCode.setEnabled(false);
                    mBinding.btnChange.setEnabled(false);
                }
            }
        });

        mBinding.edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    codeIsEmpty = false;
                    if (!phoneIsEmpty) {
                        mBinding.btnChange.setEnabled(true);
                    }
                } else {
                    codeIsEmpty = true;
                    mBinding.btnChange.setEnabled(false);
                }
            }
        });

    }

    /**
     * Strips emoji from the phone text, returns false when nothing remains, and otherwise leaves
     * the format check to Utils.checkPhoneNum.
     */
    private boolean checkTelPhone() {
        return StringUtil.isEmpty(EmojiFilterUtils.filterEmoji(mBinding.edInput.getText().toString())) ? false : Utils.checkPhoneNum(EmojiFilterUtils.filterEmoji(mBinding.edInput.getText().toString()));
    }

    /**
     * Called once per tick and decrements first, so from 60 it returns 59秒. At zero or below it
     * resets the count to 60, removes and nulls the runnable, which ends the chain and allows new
     * requests, and returns the retry label.
     */
    private String computeTime() {
        secondCount = secondCount - 1;
        String str = "";
        if (secondCount <= 0) {
            secondCount = 60L;
            handler.removeCallbacks(runnable);
            runnable = null;
            return "重新获取";
        } else {
            str = (secondCount + "秒");
            return str;
        }
    }

}
