package com.caldanor.labor.mine.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.utils.VersionUtils;
import com.caldanor.labor.base.utils.WebViewX5Utils;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivityAboutBinding;

public class AboutActivity extends AppActivity<ActivityAboutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills any route-parameter fields from the launching request; it must run after
        // super.onCreate has set the activity up.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        mBinding.titleBar.setTitle(R.string.about_us);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);

        // The app name is inserted into the agreement text. The click handler later reuses this
        // text as the web page title, so it must be set before any tap.
        mBinding.tvAgreeUser.setText(getString(R.string.app_user_agreement, getString(R.string.app_name)));
        mBinding.tvCopyright.setText(getString(R.string.copyright,getString(R.string.app_name)));
        mBinding.tvRightReserved.setText(getString(R.string.all_rights_reserved,2022,getString(R.string.app_name)));
        // The fixed prefix is followed by whatever VersionUtils reports as the version name for
        // this context.
        mBinding.tvVersionCode.setText("当前版本:"+ VersionUtils.getVerName(mContext));
        initClick();


        // Both placeholder layouts are dismissed before the web request starts, so the static
        // labels show without waiting for the page load.
        hidePageLayout();
        hideLoadingLayout();
        // Settings are applied through the application instance before loadUrl, so the first load
        // already uses them.
        WebViewX5Utils.webSetting(BaseApplication.instance(),mBinding.webView,true);
        mBinding.webView.loadUrl(ApiServicePath.Privacy.URL_ABOUT_US);
    }

    private void initClick() {
        // Both handlers build the same route and differ only in the link. Sharing and collecting
        // are turned off and the title bar is turned on; the title is read from the label at tap
        // time.
        mBinding.tvAgreePseronal.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_LOGIN_PRIVACY_POLICY)
                    .withString("titleName", mBinding.tvAgreePseronal.getText().toString())
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .withBoolean("hasTitle", true)
                    .navigation();
        });

        mBinding.tvAgreeUser.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_LOGIN_USER_AGREEMENT)
                    .withString("titleName", mBinding.tvAgreeUser.getText().toString())
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .withBoolean("hasTitle", true)
                    .navigation();
        });
    }
}
