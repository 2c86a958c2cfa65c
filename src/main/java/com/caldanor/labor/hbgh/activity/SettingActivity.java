/*
 * Builds the settings screen: the title bar, rows that are shown or hidden by login state, the
 * current cache size, and a click handler for each row. Rows either open other screens directly or
 * route to the shared web page with privacy links. Logging out and withdrawing privacy consent
 * both end in MineViewModel.getLoginOut(). The loginOut observer registered in initObserve then
 * clears the cache and finishes the logout through LogoutUtils, so the view model must exist
 * before either the observer or the click handlers are set up.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.ListBottomDialog;
import com.caldanor.labor.base.dialog.NormalMessageLeftDialog;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.URL;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.DataCleanUtils;
import com.caldanor.labor.base.utils.LogoutUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivitySettingBinding;
import com.caldanor.labor.mine.activity.AboutActivity;
import com.caldanor.labor.mine.activity.AccountAndSecurityActivity;
import com.caldanor.labor.mine.activity.ReceivingAddressActivity;
import com.caldanor.labor.mine.activity.SystemActivity;
import com.caldanor.labor.mine.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingActivity extends AppActivity<ActivitySettingBinding> {

    /**
     * Created in initData; it sends the logout request and exposes the loginOut result watched in
     * initObserve.
     */
    MineViewModel mineViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills any injectable fields from the route extras before the base class goes on with
        // setup.
        ARouter.getInstance().inject(this);
    }

    /**
     * Screen setup. The view model is assigned before initObserve and initClick, because both of
     * them read it.
     */
    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mBinding.titleBar.setTitle("设置");
        mBinding.titleBar.setLineVisible(false);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // The logout button is only offered to a logged-in user.
        if (UserInfoManager.getLoginState(mContext)) {
            mBinding.tvLoginOut.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLoginOut.setVisibility(View.GONE);
        }

        // Computing the cache size can throw; on failure the size label keeps its layout default
        // and setup continues.
        try {
            mBinding.tvCacheSize.setText(DataCleanUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.tvVersionCode.setText("V1.0.37");
        // Account and security is shown only when logged in, while the address row is hidden in
        // both states.
        if (UserInfoManager.getLoginState(mContext)) {
            mBinding.rlAccountAndSecurity.setVisibility(View.VISIBLE);
            mBinding.rlAddress.setVisibility(View.GONE);
        } else {
            mBinding.rlAccountAndSecurity.setVisibility(View.GONE);
            mBinding.rlAddress.setVisibility(View.GONE);
        }
        initObserve();
        initClick();
    }

    /**
     * Wires every row. The map is created once and captured by the invite lambda, so repeated taps
     * overwrite the same keys rather than building a new map.
     */
    private void initClick() {
        Map<String, Object> map = new HashMap<>();
        mBinding.rlInformation.setOnClickListener((view -> {
            startAty(SystemActivity.class);
        }));
        // The three privacy rows use the same web route and flags (no share, no collect, standard
        // title header); only the link and the title string differ.
        mBinding.rlCollect.setOnClickListener((view -> {
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_COLLECT_LIST)
                    .withString("titleName", StringUtil.isEmptyConvert(getString(R.string.information_collection)))
                    // 不需要分享
                    .withBoolean("hasShare", false)
                    // 不需要收藏
                    .withBoolean("hasCollect", false)
                    // 有标题
                    .withBoolean("hasTitle", true)
                    .withBoolean("normalHeader", true)
                    .navigation();
        }));
        mBinding.rlShareList.setOnClickListener((view -> {
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_SHARE_LIST)
                    .withString("titleName", StringUtil.isEmptyConvert(getString(R.string.information_sharing)))
                    // 不需要分享
                    .withBoolean("hasShare", false)
                    // 不需要收藏
                    .withBoolean("hasCollect", false)
                    // 有标题
                    .withBoolean("hasTitle", true)
                    .withBoolean("normalHeader", true)
                    .navigation();
        }));
        mBinding.rlPersonalPermissionList.setOnClickListener((view -> {
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_PERMISSION_LIST)
                    .withString("titleName", StringUtil.isEmptyConvert(getString(R.string.personal_permission)))
                    // 不需要分享
                    .withBoolean("hasShare", false)
                    // 不需要收藏
                    .withBoolean("hasCollect", false)
                    // 有标题
                    .withBoolean("hasTitle", true)
                    .withBoolean("normalHeader", true)
                    .navigation();
        }));
        // Shows a two-item bottom list: index 0 views the privacy summary, and index 1 starts
        // withdrawing consent.
        mBinding.rlMainCase.setOnClickListener((view -> {
            List<ListBottomDialog.ListDialogItemBean> list = new ArrayList<>();
            ListBottomDialog.ListDialogItemBean bean = new ListBottomDialog.ListDialogItemBean();
            bean.setText(getString(R.string.view_agreement));
            list.add(bean);
            ListBottomDialog.ListDialogItemBean bean2 = new ListBottomDialog.ListDialogItemBean();
            bean2.setText(getString(R.string.withdraw_agreement));
            list.add(bean2);
            // Stored in the field so each tap replaces the previous list dialog; the callback's
            // own dialog parameter shadows this field.
            dialog = ListBottomDialog.show(mContext, false, list);
            dialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                    // Viewing the summary navigates without dismissing the list, so the list is
                    // still showing on return.
                    if (position == 0) {
                        ARouter.getInstance().build("/web/web")
                                .withString("link", ApiServicePath.Privacy.URL_PROTOCOL_SUMMARY)
                                .withString("titleName", StringUtil.isEmptyConvert("隐私政策摘要"))
                                // 不需要分享
                                .withBoolean("hasShare", false)
                                // 不需要收藏
                                .withBoolean("hasCollect", false)
                                // 有标题
                                .withBoolean("hasTitle", true)
                                .withBoolean("normalHeader", true)
                                .navigation();

                    } else if (position == 1) {
                        // The list closes before the confirmation opens, so only one dialog is
                        // visible at a time.
                        dialog.dismiss();
                        NormalMessageLeftDialog messageDialog = new NormalMessageLeftDialog(mContext);
                        messageDialog.setTitle("提示");
                        messageDialog.setMessage("您需同意我司隐私政策方可使用本软件中的产品和服务，若坚持撤销同意，将退出登录进入仅浏览模式，并在下次启动后生效。");
                        // Confirming clears the stored consent flag first. A logged-in user then
                        // needs the network to log out; when offline only a toast appears, but the
                        // flag is already cleared. A guest goes straight to BrowseActivity.
                        messageDialog.setConfirmButton("确认撤销", R.color.common_color_waring, (dialog1, which) -> {
                            dialog1.dismiss();
                            AppSettingManager.setAgreePrivacyPolicy(mContext, false);
                            if (UserInfoManager.getLoginState(mContext)) {
                                if (Utils.isNetworkAvailable(mContext)) {
                                    // The result comes back through the loginOut observer, which
                                    // does the local cleanup.
                                    mineViewModel.getLoginOut();
                                } else {
                                    ToastUtils.show("网络连接不可用，请稍后重试");
                                }
                            } else {
                                AppSettingManager.setAgreePrivacyPolicy(mContext, false);
                                // This local map shadows the outer one; type is passed as the
                                // string "0", not as a number.
                                Map<String, Object> map = new HashMap<>();
                                map.put("type", "0");
                                // Opened with startAtyForTop rather than startAty, unlike the
                                // other screens here.
                                startAtyForTop(BrowseActivity.class, map);
                            }
                        });
                        messageDialog.setCancelButton(getString(R.string.cancel), R.color.common_color_text_secondary, (dialog2, which) -> {
                            dialog2.dismiss();
                        });
                        messageDialog.create(R.style.dialog_message_normal_white).show();
                    } else {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onClickCancel() {

                }
            });
        }));
        mBinding.rlAccountAndSecurity.setOnClickListener((view -> {
            if (UserInfoManager.getLoginState(mContext)) {
                startAty(AccountAndSecurityActivity.class);
            }
        }));
        // The stored sign parameter is reset to an empty string before the cache is cleared; an
        // exception at any step skips the size refresh and the success toast.
        mBinding.rlCleanCache.setOnClickListener((view -> {

            try {
                SPUtils.put(mContext, "APP_SIGN_PARAMETER", "");
                DataCleanUtils.clearAllCache(mContext);
                mBinding.tvCacheSize.setText(DataCleanUtils.getTotalCacheSize(mContext));
                ToastUtils.show("清除成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
        // Guests are sent to login instead of the invitation page.
        mBinding.rlInviteFriends.setOnClickListener((view -> {
            if (UserInfoManager.getLoginState(mContext)) {
                // The link is the base news URL, then the platform code, then the invitation hash
                // route, for example base/code/#/invitation?client=hbgh.
                map.put("link", URL.BASE_NEWS_URL + "/" + Constant.PF_CODE + "/#/invitation?client=hbgh");
                map.put("titleName", getString(R.string.invite_friends));
                // Booleans are stored as Object values in the map, beside the strings, and passed
                // together to WebLinkActivity.
                map.put("hasShare", false);
                map.put("hasCollect", false);
                map.put("itemTitle", "一站式惠工服务平台");
                map.put("shareText", getString(R.string.invite_friends));
                startAty(WebLinkActivity.class, map);
            } else {
                startAty(LoginActivity.class);
            }
        }));
        mBinding.rlAddress.setOnClickListener((view -> {
            if (UserInfoManager.getLoginState(mContext)) {
                startAty(ReceivingAddressActivity.class);
            }
        }));
        mBinding.rlAboutUs.setOnClickListener((view -> {
            startAty(AboutActivity.class);

        }));
        // Asks for confirmation first; the network is checked only after Confirm, and the dialog
        // is already dismissed by then.
        mBinding.tvLoginOut.setOnClickListener((view -> {
            NormalMessageDialog dialog = new NormalMessageDialog(mContext);
            dialog.setTitle(getString(R.string.prompt));
            dialog.setMessage("确认退出登录？");
            // A color value of -1 is passed for both buttons, while the withdraw dialog passes
            // explicit color resources.
            dialog.setConfirmButton(getString(R.string.confirm), -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (Utils.isNetworkAvailable(mContext)) {
                        mineViewModel.getLoginOut();
                    } else {
                        ToastUtils.show("网络连接不可用，请稍后重试");
                    }
                }
            });
            dialog.setCancelButton(getString(R.string.cancel), -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create(R.style.dialog_message_normal_white).show();
        }));
    }

    /**
     * Holds the most recent privacy bottom list so it can be shown and given its item listener; it
     * is null until that row is first tapped.
     */
    private ListBottomDialog dialog;

    /**
     * Every emission ends in logout, whatever the DataResult contains; the payload is never read.
     */
    private void initObserve() {
        // Bound to this activity's lifecycle, so results are delivered only while the screen is
        // active and stop after it is destroyed.
        mineViewModel.loginOut.observe(SettingActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // A failure while clearing the cache is only printed and does not block the logout
                // that follows.
                try {
                    DataCleanUtils.clearAllCache(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs last, after the cache clear, so local data is removed before logout
                // handling proceeds.
                LogoutUtils.logout(mContext);
            }
        });
    }
}
