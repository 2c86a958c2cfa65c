/*
 * Settings screen that shows the cache size and app version and hides the account and address rows
 * from logged-out users. Most rows open other activities, or open the /web/web ARouter route with
 * a privacy URL. The privacy row opens a two-item bottom sheet: one item views the policy summary,
 * and the other withdraws consent after a confirmation dialog. Withdrawing clears the stored
 * privacy agreement and, when the user is logged in and online, asks for logout. The loginOut
 * observer then clears consent again and posts two EventBus messages.
 */
package com.caldanor.labor.mine.activity;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.ListBottomDialog;
import com.caldanor.labor.base.dialog.NormalMessageLeftDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.URL;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.DataCleanUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.VersionUtils;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivitySettingBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: SettingActivity
 * @Description: 设置页面
 */
public class SettingActivity extends AppActivity<ActivitySettingBinding> {

    private MineViewModel mineViewModel;

    /**
     * Holds the privacy bottom sheet; inside the item listener, the dialog parameter shadows this
     * field.
     */
    private ListBottomDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.setTitle("设置");
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);

        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // The cache-size lookup may throw; on failure the text view keeps its previous text and
        // the stack trace is printed.
        try {
            mBinding.tvCacheSize.setText(DataCleanUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the version name with a leading "V".
        mBinding.tvVersionCode.setText("V" + VersionUtils.getVerName(mContext));

        // Visibility comes from the login state at this moment; the click handlers below check it
        // again on each tap.
        if (UserInfoManager.getLoginState(mContext)) {
            // 登录状态显示
            mBinding.rlAccountAndSecurity.setVisibility(View.VISIBLE);
            mBinding.rlAddress.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlAccountAndSecurity.setVisibility(View.GONE);
            mBinding.rlAddress.setVisibility(View.GONE);
        }
        initObserve();
        initClick();
    }

    private void initClick(){
        // Shared with the invite-friends handler, which writes into it on each tap by a logged-in
        // user.
        Map<String, Object> map = new HashMap<>();

        mBinding.rlInformation.setOnClickListener(v -> {
            startAty(SystemActivity.class);
        });

        //信息收集清单
        mBinding.rlCollect.setOnClickListener(v -> {
            // All three privacy lists open the same web route with share and collect off and the
            // title bar on; only the link and the title differ.
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_COLLECT_LIST)
                    .withString("titleName", StringUtil.isEmptyConvert(getString(R.string.information_collection)))
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .withBoolean("hasTitle", true)
                    .navigation();
        });
        //信息共享清单
        mBinding.rlShareList.setOnClickListener(v -> {
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_SHARE_LIST)
                    .withString("titleName", StringUtil.isEmptyConvert(getString(R.string.information_sharing)))
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .withBoolean("hasTitle", true)
                    .navigation();
        });
        //系统权限清单
        mBinding.rlPersonalPermissionList.setOnClickListener(v -> {
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_PERMISSION_LIST)
                    .withString("titleName", StringUtil.isEmptyConvert(getString(R.string.personal_permission)))
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .withBoolean("hasTitle", true)
                    .navigation();
        });
        //隐私协议
        mBinding.rlMainCase.setOnClickListener(v -> {
            // Item order matters: position 0 views the summary and position 1 withdraws consent.
            List<ListBottomDialog.ListDialogItemBean> list = new ArrayList<>();
            ListBottomDialog.ListDialogItemBean bean = new ListBottomDialog.ListDialogItemBean();
            bean.setText(getString(R.string.view_agreement));
            list.add(bean);
            ListBottomDialog.ListDialogItemBean bean2 = new ListBottomDialog.ListDialogItemBean();
            bean2.setText(getString(R.string.withdraw_agreement));
            list.add(bean2);

            dialog = ListBottomDialog.show(mContext, false, list);
            dialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
                @Override
                public void onClickCancel() {
                }

                @Override
                public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                    // Position 0 leaves the sheet open while the web page opens; position 1 closes
                    // it before the confirmation dialog; any other position only closes it.
                    if (position == 0) {
                        ARouter.getInstance().build("/web/web")
                                .withString("link", ApiServicePath.Privacy.URL_PROTOCOL_SUMMARY)
                                .withString("titleName", StringUtil.isEmptyConvert("隐私政策摘要"))
                                .withBoolean("hasShare", false)
                                .withBoolean("hasCollect", false)
                                .withBoolean("hasTitle", true)
                                .navigation();

                    } else if (position == 1) {
                        dialog.dismiss();
                        NormalMessageLeftDialog normalDialog = new NormalMessageLeftDialog(mContext);
                        normalDialog.setTitle("提示");
                        normalDialog.setMessage("您需同意我司隐私政策方可使用本软件中的产品和服务，若坚持撤销同意，将退出登录进入仅浏览模式，并在下次启动后生效。");
                        normalDialog.setConfirmButton("确认撤销", R.color.common_color_waring, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Consent is cleared before the network check, so it stays
                                // withdrawn even when the device is offline and no logout request
                                // is sent.
                                AppSettingManager.setAgreePrivacyPolicy(mContext, false);
                                if (UserInfoManager.getLoginState(mContext)) {
                                    if (Utils.isNetworkAvailable(mContext)) {
                                        // The reply is handled by the loginOut observer in
                                        // initObserve.
                                        mineViewModel.getLoginOut();
                                    } else {
                                        ToastUtils.show("网络连接不可用，请稍后重试");
                                    }
                                } else {
                                    // For a logged-out user, only the stored consent flag changes.
                                    AppSettingManager.setAgreePrivacyPolicy(mContext, false);

                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", "0");
                                }
                            }
                        });
                        normalDialog.setCancelButton(getString(R.string.cancel), R.color.common_color_text_secondary, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        // The dialog is built with its white message style and shown; both buttons
                        // dismiss it.
                        normalDialog.create(R.style.dialog_message_normal_white).show();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        });

        // 账号安全
        mBinding.rlAccountAndSecurity.setOnClickListener(v -> {
            // Checks the login state again, because the row's visibility was fixed in initData.
            if (UserInfoManager.getLoginState(mContext)) {
                startAty(AccountAndSecurityActivity.class);
            }
        });

        mBinding.rlCleanCache.setOnClickListener(v -> {
            try {
                // Resets the stored APP_SIGN_PARAMETER value before clearing the caches. The size
                // is then measured again and shown, and any exception skips the success toast.
                SPUtils.put(mContext, "APP_SIGN_PARAMETER", "");
                DataCleanUtils.clearAllCache(mContext);
                mBinding.tvCacheSize.setText(DataCleanUtils.getTotalCacheSize(mContext));
                ToastUtils.show("清除成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mBinding.rlInviteFriends.setOnClickListener(v -> {
            // Logged-out taps do nothing; a logged-in tap writes the invitation link (base URL,
            // platform code and invitation route), the title and the share text into the shared
            // map.
            if (UserInfoManager.getLoginState(mContext)) {
                map.put("link", URL.BASE_NEWS_URL + "/" + Constant.PF_CODE + "/#/invitation?client=bjgh");
                map.put("titleName", getString(R.string.invite_friends));
                map.put("hasShare", false);
                map.put("hasCollect", false);
                map.put("itemTitle", "一站式惠工服务平台");
                map.put("shareText", getString(R.string.invite_friends));
            }
        });

        //收货地址
        mBinding.rlAddress.setOnClickListener(v -> {
            if (UserInfoManager.getLoginState(mContext)) {
                startAty(ReceivingAddressActivity.class);
            }
        });

        //关于我们
        mBinding.rlAboutUs.setOnClickListener(v -> {
            startAty(AboutActivity.class);
        });

    }

    private void initObserve(){
        // Runs on every logout reply, whatever its result: it clears consent again and posts event
        // codes "30003" and "30005" to the default EventBus.
        mineViewModel.loginOut.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> o) {
                AppSettingManager.setAgreePrivacyPolicy(mContext, false);
                EventBus.getDefault().post(new EbMessage("30003", null));
                EventBus.getDefault().post(new EbMessage("30005", null));

                Map<String, Object> map = new HashMap<>();
                map.put("type", "0");
            }
        });
    }
}
