/*
 * Check-in screen after a scan: reads title, username, userPhone, param and activityId from intent
 * extras. If a name or a phone is present it shows the info rows and the confirm button; otherwise
 * it shows a prompt dialog, and both of its buttons dismiss it and close the screen. Tapping
 * tvConfirm calls confirmJoin.
 */
package com.caldanor.labor.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.common.R;
import com.caldanor.labor.common.databinding.ActivityScanResultUserInfoBinding;

import java.util.HashMap;
import java.util.Map;

public class ScanResultUserInfoActivity extends AppActivity<ActivityScanResultUserInfoBinding> {
    private String title ="";
    private String username = "";
    private String userPhone = "";
    private String param = "";
    /**
     * Unlike the other fields it has no "" default, so it is null until initData reads the extra.
     */
    private String activityId;

    /**
     * Held so initData does not build a second dialog while one exists; both button handlers set
     * it back to null after dismissing.
     */
    private NormalMessageDialog normalMessageDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_result_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("现场打卡");
        mBinding.titleBar.setLineVisible(true);

        title = getIntent().getStringExtra("title");
        username = getIntent().getStringExtra("username");
        userPhone = getIntent().getStringExtra("userPhone");
        param = getIntent().getStringExtra("param");
        activityId = getIntent().getStringExtra("activityId");

        // Either value is enough: username empty but phone set still shows the rows; only when
        // both are empty does the dialog branch run.
        if (!StringUtil.isEmpty(username) || !StringUtil.isEmpty(userPhone)) {
            mBinding.llScanTitle.setVisibility(View.VISIBLE);
            mBinding.llScanPhone.setVisibility(View.VISIBLE);
            mBinding.llUserName.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);

            // Title is shown even if empty, with each value passed through isEmptyConvert first.
            mBinding.tvScanTitle.setText(StringUtil.isEmptyConvert(title));
            mBinding.tvScanUserName.setText(StringUtil.isEmptyConvert(username));
            mBinding.tvScanPhone.setText(StringUtil.isEmptyConvert(userPhone));
        }
        else {
            if (normalMessageDialog == null) {
                normalMessageDialog = new NormalMessageDialog(mContext);
                normalMessageDialog.setTitle(getString(R.string.prompt));
                normalMessageDialog.setMessage("未获取到您的报名信息，是否线下报名？");
                // Confirm dismisses the dialog, drops the reference and closes the screen, as
                // cancel does.
                normalMessageDialog.setConfirmButton("确定", R.color.theme_color, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        normalMessageDialog = null;

                        Map<String, String> params = new HashMap<>();
                        params.put("activityId", activityId);
                        finishAty();
                    }
                });

                normalMessageDialog.setCancelButton(getString(R.string.cancel), R.color.theme_color, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        normalMessageDialog = null;
                        finishAty();
                    }
                });

                // create returns the styled dialog, which replaces the field before show; the
                // button listeners are set before this call.
                normalMessageDialog = normalMessageDialog.create(R.style.dialog_message_normal_white);
                normalMessageDialog.show();
            }
        }

        // Runs in both branches, but tvConfirm is only set VISIBLE in the first.
        initClick();
    }

    private void initClick() {
        mBinding.tvConfirm.setOnClickListener(v -> {
            confirmJoin();
        });
    }

    private void confirmJoin() {

    }
}
