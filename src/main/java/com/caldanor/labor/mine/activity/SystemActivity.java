/*
 * Shows a permission management screen with a title bar and four permission rows. Every row opens
 * the app's own system settings page through PermissionUtils, where the user changes the
 * permission; the code shown here requests or checks none.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivitySystemBinding;

/**系统权限管理
 *
 */
public class SystemActivity extends AppActivity<ActivitySystemBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system;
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
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("系统权限管理");
        mBinding.titleBar.setLineVisible(true);
        initClick();
    }

    private void initClick(){
        // All four rows share one target, so picking the actual permission is left to the user on
        // the system settings page.
        mBinding.rlLocation.setOnClickListener(view-> PermissionUtils.getInstance(mContext).toSelfSetting());
        mBinding.rlSave.setOnClickListener(view-> PermissionUtils.getInstance(mContext).toSelfSetting());
        mBinding.rlListen.setOnClickListener(view->PermissionUtils.getInstance(mContext).toSelfSetting());
        mBinding.rlPhoto.setOnClickListener(view-> PermissionUtils.getInstance(mContext).toSelfSetting());
    }
}
