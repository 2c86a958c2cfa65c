/*
 * Runs the real-name certification screen shown after login: the user enters a name, an ID card
 * number and an optional inviter, and the screen submits them through UnionViewModel. initData
 * reads the intent extras, prefills the inviter, then registers the text watchers, the observer
 * and the click handlers. The two text watchers share the nameIsEmpty and idCardIsEmpty flags, and
 * the confirm button is enabled only when both fields hold text. The reply arrives through the
 * certificate LiveData, and the observer branches on the "code" field of the reply. The success
 * path and both title-bar buttons all mark the user as logged in, post the refresh events and open
 * "/app/main".
 */
package com.caldanor.labor.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.IdCardUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.databinding.ActivityLoginWorkerCertificationBinding;
import com.caldanor.labor.login.viewmodel.UnionViewModel;
import com.caldanor.labor.union.activity.ApplyJoinUnionActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证
 */
public class WorkerCertificationActivity extends AppActivity<ActivityLoginWorkerCertificationBinding> {

    /**
     * Assigned in initData before initObserve runs, because the observer registration dereferences
     * it.
     */
    private UnionViewModel unionViewModel;
    /**
     * Both flags start true, so the confirm button can only be enabled once each watcher has seen
     * non-empty text.
     */
    private boolean nameIsEmpty = true;
    private boolean idCardIsEmpty = true;
    /**
     * name, idCard and inviter hold the values from the last submission. The join-union dialog
     * reads these, not the live field contents.
     */
    private String name;
    private String idCard;
    private String inviter;
    /**
     * Comes from the "inviteCode" extra and is null when the extra is absent.
     */
    private String inviteCode;//传入的邀请码
    /**
     * Created on the first submission and reused after that. The observer dismisses it on every
     * result, whether the request succeeded or failed.
     */
    private ProgressDialog progressDialog;
    /**
     * When true, initData posts event "31003" once during setup.
     */
    private boolean fromBindWechat = false;//是否是从微信登陆过来的
    /**
     * Non-null while the join-union prompt is on screen. Both dialog buttons reset it to null, so
     * the next P10007 reply can open a new prompt.
     */
    private NormalMessageDialog normalMessageDialog;//加入工会的提醒框

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_worker_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化Arouter的注解
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        //状态栏设置白色背景，深色字体
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(false)
                .init();
        inviteCode = getIntent().getStringExtra("inviteCode");
        fromBindWechat = getIntent().getBooleanExtra("from_bind_wechat",false);
        mBinding.tvAgreement.setText(getString(R.string.app_user_agreement, getString(R.string.app_name)));
        mBinding.tvNeedRealName.setText(getString(R.string.certification_info, getString(R.string.app_name)));
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getRightView().setText("跳过");
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);
        // The prefill does not touch the button state, because no watcher is attached to the
        // inviter field.
        if (StringUtil.isNotEmpty(inviteCode)){
            mBinding.edInviter.setText(inviteCode);
        }
        //按钮监听
        confirmBtnListener();
        initObserve();
        initClick();
        if (fromBindWechat){
            EventBus.getDefault().post(new EbMessage("31003", null));
        }
    }

    private void initObserve() {
        unionViewModel.certificate.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (progressDialog != null) {
                    progressDialog.dialogDismiss();
                }
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // Only replies whose text contains "code" are parsed. Any other successful
                    // reply closes the spinner and shows nothing.
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        String code = object.getString("code");
                        // P10007 opens the join-union prompt. If the prompt is already open, the
                        // code falls through to a toast of the reply's message instead. Example:
                        // {"code":"P10007","message":"x"} while the dialog is showing leads to the
                        // toast "x".
                        if (StringUtil.isEqual(code, "P10007")) {
                            if (normalMessageDialog == null) {
                                //弹窗提示申请加入工会
                                NormalMessageDialog messageDialog = new NormalMessageDialog(mContext);
                                messageDialog.setTitle(getString(R.string.prompt));
                                messageDialog.setMessage(getString(R.string.no_check_your_information_want_to_join));
                                messageDialog.setConfirmButton(getString(R.string.apply_join_union), -1, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        normalMessageDialog = null;
                                        // Forwards the submitted identity to
                                        // ApplyJoinUnionActivity, so that screen receives the same
                                        // name, ID number and inviter that were sent for
                                        // certification.
                                        Map<String, Object> params = new HashMap<>();
                                        params.put("real_name", name);
                                        params.put("idCode", idCard);
                                        params.put("inviter", inviter);
                                        //申请加入工会
                                        startAty(ApplyJoinUnionActivity.class, params);
                                        //修改本地登录状态
                                        UserInfoManager.setLoginState(mContext, true);
                                        //通知其他模块刷新数据
                                        EventBus.getDefault().post(new EbMessage("30003", null));
                                        EventBus.getDefault().post(new EbMessage("30005", null));
                                        refreshBroadcast();
                                    }
                                });
                                messageDialog.setCancelButton(getString(R.string.cancel), -1, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        normalMessageDialog = null;
                                    }
                                });
                                WorkerCertificationActivity.this.normalMessageDialog = messageDialog.create(R.style.dialog_message_normal_white);
                                WorkerCertificationActivity.this.normalMessageDialog.show();
                            } else {
                                // The message is converted only when the text contains "message".
                                // With no message, no toast appears.
                                CommonStatusErroeDataBean bean = null;
                                if (result.contains("message")) {
                                    bean = GsonHelper.getInstance().convert(result, CommonStatusErroeDataBean.class);
                                }
                                if (bean != null) {
                                    ToastUtils.show(bean.getMessage());
                                }
                            }
                        } else if (StringUtil.isEqual(code, "P00000")) {
                            //修改本地登录状态
                            UserInfoManager.setLoginState(mContext, true);
                            refreshBroadcast();
                            ARouter.getInstance().build("/app/main").navigation();
                        } else if (StringUtil.isEqual(code, "C00018")) {
                            ToastUtils.show(object.getString("msg"));
                        } else {
                            //其他错误
                            ToastUtils.show(object.getString("msg"));
                        }

                    }
                } else {
                    // A failed response status shows the status message, passed through
                    // StringUtil.isEmptyConvert, instead of parsing a body.
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
    }

    /**
     * Posts seven EventBus messages in a fixed order with null payloads. The success path, both
     * skip buttons and the join-union confirm button all call it.
     */
    private void refreshBroadcast(){
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("31001", null));
        EventBus.getDefault().post(new EbMessage("30006", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));
    }

    private void initClick() {
        Map<String,Object> params = new HashMap<>();
        //确定按钮
        mBinding.btnConfirm.setOnClickListener(view -> {
            // The keyboard is hidden before validation, so the toasts and the shake of the
            // agreement row are not covered by it.
            KeyBoardUtils.hideSoftKeyBoard(this);
            submitAuthenticationInfo();
        });

        //姓名输入框删除按钮
        mBinding.ivRealNameClean.setOnClickListener(view -> mBinding.edRealName.setText(""));
        //身份证输入框的删除按钮
        mBinding.ivIdCardClean.setOnClickListener(view -> mBinding.edIdCard.setText(""));

        //跳转用户协议
        mBinding.tvAgreement.setOnClickListener(view ->
                ARouter.getInstance().build("/web/web")
                        .withString("link", ApiServicePath.Privacy.URL_LOGIN_USER_AGREEMENT)
                        .withString("titleName", "用户协议")
                        .withBoolean("hasShare",false)
                        .withBoolean("hasCollect",false)
                        .navigation());
    }

    /**
     * 提交信息
     */
    private void submitAuthenticationInfo() {
        // Name or ID input that contains emoji is rejected outright. The filterEmoji calls below
        // therefore only ever run on emoji-free text.
        if (EmojiFilterUtils.hasEmoji(mBinding.edRealName.getText().toString().trim())){
            ToastUtils.show("请不要输入表情符号");
            return;
        }

        if (EmojiFilterUtils.hasEmoji(mBinding.edIdCard.getText().toString().trim())){
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        // The trimmed values are stored in fields, because the join-union dialog reuses them
        // later.
        name = EmojiFilterUtils.filterEmoji(mBinding.edRealName.getText().toString().trim());
        idCard = EmojiFilterUtils.filterEmoji(mBinding.edIdCard.getText().toString().trim());
        inviter = EmojiFilterUtils.filterEmoji(mBinding.edInviter.getText().toString().trim());

        //身份证校验
        if (!IdCardUtils.validateCard(idCard)) {
            ToastUtils.show("请检查身份证号是否正确");
            return;
        }
        // When the agreement is unchecked, the row shakes and no request is sent.
        if (!mBinding.cbAgree.isChecked()){
            Utils.doShake(mContext,mBinding.rlAgreement);
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // The spinner is shown before the request is sent, and the observer closes it when the
        // result arrives.
        progressDialog.show(this, "加载中", true, null);
        //提交实名认证信息
        unionViewModel.getCertificate(name, idCard,inviter);
    }

    @Override
    public void onRightClick(View v) {
        //跳过实名认证
        //修改本地登录状态
        UserInfoManager.setLoginState(mContext, true);
        refreshBroadcast();
        ARouter.getInstance().build("/app/main").navigation();
    }

    /**
     * Takes the same skip path as the right button, so going back also ends up logged in on the
     * main screen.
     */
    @Override
    public void onLeftClick(View v) {
        //跳过
        //修改本地登录状态
        UserInfoManager.setLoginState(mContext, true);
        refreshBroadcast();
        ARouter.getInstance().build("/app/main").navigation();
    }

    /**
     * The button state is derived from two flags that the two watchers update independently.
     */
    private void confirmBtnListener() {
        //姓名输入框输入监听
        mBinding.edRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the untrimmed text, so input made only of spaces counts as
                // filled.
                if (StringUtil.isNotEmpty(s.toString())) {
                    nameIsEmpty = false;
                    mBinding.ivRealNameClean.setVisibility(View.VISIBLE);
                    // The button is enabled only once the other field is also filled. Example:
                    // typing a name first leaves the button disabled, because idCardIsEmpty is
                    // still true. Typing the ID after that enables it.
                    if (!idCardIsEmpty) {
                        mBinding.btnConfirm.setEnabled(true);
                    }
                } else {
                    nameIsEmpty = true;
                    mBinding.ivRealNameClean.setVisibility(View.GONE);
                    // Clearing either field disables the button, whatever the state of the other
                    // field.
                    mBinding.btnConfirm.setEnabled(false);
                }
            }
        });

        //身份证输入框输入监听
        mBinding.edIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNotEmpty(s.toString())) {
                    idCardIsEmpty = false;
                    mBinding.ivIdCardClean.setVisibility(View.VISIBLE);
                    // Mirrors the name watcher: the button is enabled only once the name field is
                    // also filled.
                    if (!nameIsEmpty) {
                        mBinding.btnConfirm.setEnabled(true);
                    }
                } else {
                    idCardIsEmpty = true;
                    mBinding.ivIdCardClean.setVisibility(View.GONE);
                    // Emptying the ID field disables the button and hides its clear icon.
                    mBinding.btnConfirm.setEnabled(false);
                }
            }
        });
    }

}
