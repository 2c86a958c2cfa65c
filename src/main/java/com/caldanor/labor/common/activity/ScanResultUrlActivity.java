/*
 * Shows a link passed in the "content" extra and, when tvGo is tapped, opens it through the
 * ARouter route "/web/web" and then closes this screen. initData reads the extra before filling
 * the views, so the click handler sees the value stored in the field.
 */
package com.caldanor.labor.common.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.common.R;
import com.caldanor.labor.common.databinding.ActivityScanResultUrlBinding;

public class ScanResultUrlActivity extends AppActivity<ActivityScanResultUrlBinding> {
    private String content = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_result_url;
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
        content = getIntent().getStringExtra("content");

        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitle("扫描结果");

        mBinding.tvContent.setText(StringUtil.isEmptyConvert(content));
        initClick();
    }

    private void initClick() {
        mBinding.tvGo.setOnClickListener(v -> {
            // Passes content as "link" with a fixed title, share and collect turned off and
            // normalHeader on; content is read when the tap happens, not when the listener is set.
            ARouter.getInstance().
                    build("/web/web").
                    withString("link", content).
                    withString("titleName", "详情").
                    withBoolean("hasShare", false).
                    withBoolean("hasCollect", false).
                    withBoolean("normalHeader", true).
                    navigation();

            // Closing right after navigation leaves only the web page on top.
            finishAty();
        });
    }
}
