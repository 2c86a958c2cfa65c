/*
 * Shows text passed in the "content" intent extra and lets the user copy it. initData sets the
 * title bar, fills tvContent and a caution line, then wires the copy button.
 */
package com.caldanor.labor.common.activity;

import android.content.Intent;
import android.os.Bundle;

import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.utils.CopyButtonLibrary;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.common.R;
import com.caldanor.labor.common.databinding.ActivityScanResultBinding;

public class ScanResultActivity extends AppActivity<ActivityScanResultBinding> {
    private String content = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_result;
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
        mBinding.titleBar.setTitle("扫描结果");
        mBinding.titleBar.setLineVisible(true);

        // A missing extra replaces the "" default with null; StringUtil.isEmptyConvert is applied
        // before the text is shown.
        content = getIntent().getStringExtra("content");

        mBinding.tvContent.setText(StringUtil.isEmptyConvert(content));
        // The use_caution string is formatted with app_name as its single argument.
        mBinding.tvCaution.setText(getString(R.string.use_caution, getString(R.string.app_name)));
        initClick();
    }

    private void initClick() {
        mBinding.tvCopy.setOnClickListener(v -> {
            // A new CopyButtonLibrary is built on every tap and reads from tvContent, not from the
            // content field.
            CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(getApplicationContext(), mBinding.tvContent);
            copyButtonLibrary.init();
        });
    }
}
