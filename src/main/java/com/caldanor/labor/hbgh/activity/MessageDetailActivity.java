/*
 * Shows one message's title and body on a screen with a white status bar, dark status-bar icons
 * and a title bar with a fixed heading and a visible divider line.
 */
package com.caldanor.labor.hbgh.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivityMessageDetailBinding;

public class MessageDetailActivity extends AppActivity<ActivityMessageDetailBinding> {

    /**
     * Public and non-final so that the companion injector can assign both fields from the intent
     * extras.
     */
    public String msgTitle;
    public String msgContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitle("系统通知");

        mBinding.tvMsgTitle.setText(StringUtil.isEmptyConvert(msgTitle));
        mBinding.tvMsgContent.setText(StringUtil.isEmptyConvert(msgContent));
    }
}
