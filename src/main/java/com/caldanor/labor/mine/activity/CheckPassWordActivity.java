/*
 * Lets the user change their password by entering the old one and a new one of at least six
 * characters. Both values are checked for emoji, AES-CBC encrypted and sent through
 * MineViewModel.getUpPwd while a progress dialog shows. The upPwd observer dismisses the dialog
 * and, on status 0, sets sign to "yes" and logs out, and the loginOut observer shows a re-login
 * toast only when sign is "yes". The type intent extra decides whether leaving the screen simply
 * finishes it or opens a non-cancelable dialog offering to give up and log out.
 */
package com.caldanor.labor.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivityChangePasswordBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;

public class CheckPassWordActivity extends AppActivity<ActivityChangePasswordBinding> {
    /**
     * Minimum length for the new password only; the old password is checked just for emptiness.
     */
    private static final int PASSWORD_LENGTH = 6;
    /**
     * Read from the type extra, 0 when absent, and compared with three CommonEnum.UserInfoCheck
     * codes by both back paths.
     */
    private int type;
    /**
     * Stays empty until a change succeeds and is set to "yes" only in the upPwd observer, which
     * lets the loginOut observer tell a post-change logout from one chosen in the give-up dialog.
     */
    private String sign="";
    private MineViewModel mineViewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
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
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        type = getIntent().getIntExtra("type", 0);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("修改密码");
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(true);
        mBinding.btnConfirm.setText(R.string.common_confirm);
        initObserve();
        initClick();
    }

    @Override
    public void onLeftClick(View v) {
        // For these three codes the screen does not close: the user either stays, or gives up, and
        // giving up logs out instead of going back.
        if(type == CommonEnum.UserInfoCheck.INITIAL_PWD.getCode() || type == CommonEnum.UserInfoCheck.WEAK_ALREADY_PWD.getCode() || type == CommonEnum.UserInfoCheck.ALREADY_PWD.getCode()){
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("温馨提示")
                    .setMessage("修改密码尚未完成，您确定要放弃吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mineViewModel.getLoginOut();
                        }
                    });
            builder.create();
            // With cancelable off, tapping outside or pressing back cannot dismiss the dialog, so
            // one of the two buttons must be chosen.
            builder.setCancelable(false);
            builder.show();
        }else {
            // Any other type closes the screen normally.
            finishAty();
            super.onLeftClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same rule as onLeftClick, so the system back key and the title bar's back icon
        // behave alike.
        if(type == CommonEnum.UserInfoCheck.INITIAL_PWD.getCode() || type == CommonEnum.UserInfoCheck.WEAK_ALREADY_PWD.getCode() || type == CommonEnum.UserInfoCheck.ALREADY_PWD.getCode()){
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("温馨提示")
                    .setMessage("修改密码尚未完成，您确定要放弃吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mineViewModel.getLoginOut();
                        }
                    });
            builder.create();
            builder.setCancelable(false);
            builder.show();
        }else {
            finishAty();
            super.onBackPressed();
        }
    }

    private void initObserve() {
        mineViewModel.upPwd.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Dismissed before the outcome is checked, so the dialog closes on success and on
                // failure alike.
                if(loadingDialog!=null){
                    loadingDialog.dialogDismiss();
                }
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String json = stringDataResult.getResult();
                    if (json.contains("status")) {
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        // Here status is read as an integer, and this line is reached only when
                        // the reply contains the text status.
                        if (jsonObject.getInteger("status").intValue() == 0) {
                            sign = "yes";
                            // Success does not close the screen; it logs out, and the loginOut
                            // observer then shows the prompt because sign is now "yes".
                            mineViewModel.getLoginOut();
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        //退出登录结果，密码修改成功时提示重新登录
        mineViewModel.loginOut.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // A logout chosen in the give-up dialog leaves sign empty, so it produces no
                // toast.
                if (StringUtil.isEqual(sign, "yes")) {
                    ToastUtils.show("密码修改成功，请重新登录");
                }
            }
        });
    }

    private void initClick() {
        mBinding.btnConfirm.setOnClickListener(v -> {//提交
            KeyBoardUtils.hideSoftKeyBoard(this);
            // Emoji in either field rejects the whole submission before any other check.
            if (EmojiFilterUtils.hasEmoji(mBinding.edInput.getText().toString().trim())) {
                ToastUtils.show("请不要输入表情符号");
                return;
            }
            if (EmojiFilterUtils.hasEmoji(mBinding.edInputCheck.getText().toString().trim())) {
                ToastUtils.show("请不要输入表情符号");
                return;
            }
            String oldPassWord = EmojiFilterUtils.filterEmoji(mBinding.edInput.getText().toString().trim());
            String passWord = EmojiFilterUtils.filterEmoji(mBinding.edInputCheck.getText().toString().trim());
            if (StringUtil.isEmpty(oldPassWord)) {
                ToastUtils.show("请输入原密码");
                return;
            }
            if (StringUtil.isEmpty(passWord)) {
                ToastUtils.show("请输入新密码");
                return;
            }
            // For example, a five-character new password is rejected here, while a six-character
            // one passes.
            if (passWord.length() < PASSWORD_LENGTH) {
                ToastUtils.show("请输入最少" + PASSWORD_LENGTH + "位密码");
                return;
            }
            String oldPassWordencrypt = AesCbcUtils.encrypt(oldPassWord);
            String passWordencrypt = AesCbcUtils.encrypt(passWord);
            // The dialog is created once and reused on later submissions.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
            }
            loadingDialog.show(this, "正在提交", true, null);
            mineViewModel.getUpPwd(oldPassWordencrypt, passWordencrypt);
        });
    }
}
