/*
 * Checks the user's current login password before a phone number change. The next-step button is
 * enabled only while the input is non-empty. A tap copies the text into inputStr, AES-CBC encrypts
 * it and asks MineViewModel to verify it. The checkOldPwd observer reads the JSON reply: on status
 * "0" it opens SetUpNewTelActivity, carrying the reply's data value under "key", and on any other
 * status it shows the reply's msg as a toast.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AesCbcUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivityChangeTelBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号
 */
public class ChangeTelActivity extends AppActivity<ActivityChangeTelBinding> {
    private MineViewModel viewModel;
    /**
     * Holds the password text captured at the last tap. checkOldPassword reads it, so the click
     * handler must set it before calling that method.
     */
    private String inputStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_tel;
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
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mBinding.titleBar.setTitle("修改手机号");
        // The stored phone number is passed through StringUtil.hideStr with the arguments 3 and 4
        // before it is shown.
        mBinding.tvThisTel.setText("您当前的手机号" + StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(mContext), 3, 4));
        mBinding.btnNextStep.setEnabled(false);
        mBinding.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, even a single space, enables the button, and emptying the field
                // disables it again.
                if (s.toString().length() > 0) {
                    mBinding.btnNextStep.setEnabled(true);
                } else {
                    mBinding.btnNextStep.setEnabled(false);
                }
            }
        });
        initObserve();
        initClick();
    }

    /**
     * fastjson's getString turns a numeric status of 0 into "0" too, so the match works for both a
     * string and a number in the reply.
     */
    private static final String JSON_STATUS_SUCCESS = "0";

    private void initObserve() {
        viewModel.checkOldPwd.observe(this, new Observer<DataResult<String>>() {//验证原手机号密码
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // The substring test runs before parsing, so a successful reply that lacks the
                    // text status causes neither navigation nor a toast.
                    if (result.contains("status")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("status"), JSON_STATUS_SUCCESS)) {//验证密码成功
                            Map<String, Object> map = new HashMap<>();
                            // If the reply has no data, the map stays empty and the next screen
                            // opens without a key.
                            if (result.contains("data")) {
                                map.put("key", object.getString("data"));
                            }
                            startAty(SetUpNewTelActivity.class, map);//设置新手机号界面
                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                } else {
                    // A failed request shows the transport-level message rather than a server msg.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * 校检原密码
     */
    private void checkOldPassword() {
        // Only the encrypted form is sent, and the outcome arrives through the checkOldPwd
        // observer registered in initObserve.
        String input = AesCbcUtils.encrypt(inputStr);
        viewModel.getCheckOldPwd(input);
    }

    private void initClick() {
        mBinding.btnNextStep.setOnClickListener(v -> {//下一步
            inputStr = mBinding.edInput.getText().toString();
            // Empty input stops here with a prompt, and no request is sent.
            if (StringUtil.isEmpty(inputStr)) {
                ToastUtils.show("请输入登录密码");
                return;
            }
            checkOldPassword();
        });
    }
}
