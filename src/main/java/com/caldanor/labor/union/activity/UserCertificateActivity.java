/*
 * Collects a worker's real name, ID card number and optional invite code and submits them for
 * certification. initData reads tag, scanFrom and a JSON string from the Intent, prefills the
 * invite code from that JSON, then installs the focus styling, the certificate observer and the
 * click handlers. A confirm click runs submitAuthenticationInfo, which validates the inputs in a
 * fixed order, shows a loading dialog and calls UnionViewModel.getCertificate; the certificate
 * observer closes the dialog and branches on the JSON code. Code "P00000" and either title-bar
 * button all mark the user as logged in and post the same EventBus refresh messages, while
 * "P10007" offers a route to ApplyJoinUnionActivity.
 */
package com.caldanor.labor.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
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
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.databinding.ActivityUserCertificationBinding;
import com.caldanor.labor.union.viewmodel.UnionViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户认证
 **/
public class UserCertificateActivity extends AppActivity<ActivityUserCertificationBinding> {

    private UnionViewModel unionViewModel;
    //用户真实姓名
    private String name;
    //用户身份证号
    private String idCard;
    //邀约码
    private String inviter;
    private boolean nameIsEmpty = true;
    private boolean idCardIsEmpty = true;
    /**
     * Non-null only while the "P10007" prompt exists; while it is set, a repeated "P10007" reply
     * shows a toast instead of a second dialog.
     */
    private NormalMessageDialog normalMessageDialog;
    /**
     * Stays -1 when the Intent has no "tag" extra; it is only forwarded to ApplyJoinUnionActivity.
     */
    private int tag = -1;//跳转类型
    private String scanFrom;
    /**
     * Raw JSON from the "json" extra, forwarded unchanged to ApplyJoinUnionActivity;
     * getStringExtra can replace the "" default with null, which is why it is checked with
     * StringUtil.isNotEmpty before parsing.
     */
    private String jsonNew = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_certification;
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
        Intent intent = getIntent();
        // With no Intent, tag stays -1 and scanFrom and jsonNew keep their defaults.
        if (intent != null) {
            tag = intent.getIntExtra("tag", -1);
            scanFrom = intent.getStringExtra("scanFrom");
            jsonNew = intent.getStringExtra("json");
        }
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        mBinding.titleBar.setTitle("职工认证");
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);
        mBinding.tvAgreement.setText(getString(R.string.app_user_agreement, getString(R.string.app_name)));
        mBinding.tvAuthentication.setText(getString(R.string.certification_info, getString(R.string.app_name)));
        if (StringUtil.isNotEmpty(jsonNew)) {
            // The JSON is read as a flat map of strings and only "inviteCode" is used; a missing
            // key passes null to setText, which leaves the invite field empty.
            Map<String, String> paramsBean = JSON.parseObject(jsonNew, new TypeReference<HashMap<String, String>>() {
            });
            mBinding.edInviter.setText(paramsBean.get("inviteCode"));
        }
        confirmBtnListener();
        initObserve();
        initClick();
    }

    private void initObserve() {
        unionViewModel.certificate.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataBeanResult) {
                // The loading dialog opened by submitAuthenticationInfo is closed first so it goes
                // away on every outcome, including a failed request.
                if (loadingDialog != null) {
                    loadingDialog.dialogDismiss();
                }
                if (dataBeanResult.getResponseStatus().isSuccess()) {
                    String result = dataBeanResult.getResult();
                    // A successful body without "code" is ignored entirely.
                    if (result.contains("code")) {
                        JSONObject data = JSONObject.parseObject(result);
                        String code = data.getString("code");
                        if (StringUtil.isEqual(code, "P10007")) {
                            // When no "P10007" prompt is open, build one whose confirm button
                            // carries the last submitted name, ID number and invite code, plus the
                            // Intent's tag, scanFrom and json, on to ApplyJoinUnionActivity.
                            if (normalMessageDialog == null) {
                                NormalMessageDialog messageDialog = new NormalMessageDialog(mContext);
                                messageDialog.setTitle(getString(R.string.prompt));
                                messageDialog.setMessage(getString(R.string.no_check_your_information_want_to_join));
                                messageDialog.setConfirmButton(getString(R.string.apply_join_union), -1,
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                            // Cleared on either button so a later "P10007" reply
                                            // can open the prompt again.
                                            normalMessageDialog = null;
                                            Map<String, Object> paramsMap = new HashMap<>();
                                            paramsMap.put("real_name", name);
                                            paramsMap.put("idCode", idCard);
                                            paramsMap.put("inviter", inviter);
                                            paramsMap.put("tag", tag);
                                            paramsMap.put("scanFrom", scanFrom);
                                            paramsMap.put("json", jsonNew);
                                            startAty(ApplyJoinUnionActivity.class, paramsMap);
                                        });
                                messageDialog.setCancelButton(getString(R.string.cancel), -1,
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                            normalMessageDialog = null;
                                        });
                                normalMessageDialog = messageDialog.create(R.style.dialog_message_normal_white);
                                normalMessageDialog.show();
                            } else {
                                // Reached when the prompt is already showing: the body is
                                // converted to CommonStatusErroeDataBean only if it contains
                                // "message", and that message is toasted.
                                CommonStatusErroeDataBean commonStatusErroeDataBean = null;
                                if (result.contains("message")) {
                                    commonStatusErroeDataBean = GsonHelper.getInstance().convert(result, CommonStatusErroeDataBean.class);
                                }
                                if (commonStatusErroeDataBean != null) {
                                    ToastUtils.show(commonStatusErroeDataBean.getMessage());
                                }
                            }
                        } else if (StringUtil.isEqual(code, "P00000")) {
                            // Same effect as pressing either title-bar button: the stored login
                            // state becomes true and dependent screens are told to refresh.
                            UserInfoManager.setLoginState(mContext, true);
                            refreshBroadcast();
                        } else if (StringUtil.isEqual(code, "C00018")) {
                            // For "C00018", and in the else below for every other code, the body's
                            // "msg" field is toasted.
                            ToastUtils.show(data.getString("msg"));
                        } else {
                            ToastUtils.show(data.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(dataBeanResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
    }

    /**
     * Posts five EbMessage events with null payloads, one after another; the success reply and
     * both title-bar buttons share it, so a change to this set affects all three paths.
     */
    private void refreshBroadcast() {
        //通知相关页面刷新
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));
    }

    private void initClick() {
        mBinding.btnConfirm.setOnClickListener(view -> {
            KeyBoardUtils.hideSoftKeyBoard(UserCertificateActivity.this);
            //提交认证信息
            submitAuthenticationInfo();
        });
        //协议
        mBinding.tvAgreement.setOnClickListener(view -> {
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_LOGIN_USER_AGREEMENT)
                    .withString("titleName", "用户协议")
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .navigation();
        });
    }

    private void submitAuthenticationInfo() {
        // Emoji checks run on the trimmed raw text of all three fields before anything is stored,
        // so any emoji, even in the optional invite code, stops submission with one shared toast.
        if (EmojiFilterUtils.hasEmoji(mBinding.edName.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        if (EmojiFilterUtils.hasEmoji(mBinding.edIdCard.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        if (EmojiFilterUtils.hasEmoji(mBinding.edInviter.getText().toString().trim())) {
            ToastUtils.show("请不要输入表情符号");
            return;
        }
        // filterEmoji is still applied after the checks, and the results are kept in fields
        // because the "P10007" dialog later forwards these exact values.
        name = EmojiFilterUtils.filterEmoji(mBinding.edName.getText().toString().trim());
        idCard = EmojiFilterUtils.filterEmoji(mBinding.edIdCard.getText().toString().trim());
        inviter = EmojiFilterUtils.filterEmoji(mBinding.edInviter.getText().toString().trim());
        // Validation order: name present, ID number present, ID number passes
        // IdCardUtils.validateCard, agreement checked; the first failure returns without a
        // request, and the invite code may be empty.
        if (StringUtil.isEmpty(name)) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (StringUtil.isEmpty(idCard)) {
            ToastUtils.show("请输入身份证号");
            return;
        }
        if (!IdCardUtils.validateCard(idCard)) {
            ToastUtils.show("请检查身份证号是否正确");
            return;
        }
        // An unchecked agreement gives no toast; the agreement row shakes instead.
        if (!mBinding.cbAgree.isChecked()) {
            //点一下抖动
            Utils.doShake(mContext, mBinding.rlAgreement);
            return;
        }
        // The ProgressDialog is created once and reused on later submissions; the observer
        // dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show(this, "加载中", true, null);
        // The reply arrives through unionViewModel.certificate, handled in initObserve.
        unionViewModel.getCertificate(name, idCard, inviter);
    }

    /**
     * Either title-bar button sets the stored login state to true and posts the refresh events, as
     * a "P00000" reply does, whether or not certification was submitted.
     */
    @Override
    public void onRightClick(View right) {
        UserInfoManager.setLoginState(mContext, true);
        refreshBroadcast();
    }

    @Override
    public void onLeftClick(View left) {
        UserInfoManager.setLoginState(mContext, true);
        refreshBroadcast();
    }


    /**
     * Installs only focus listeners, one per input: gaining focus gives that row a blue stroke and
     * blue label, and losing focus calls initInput.
     */
    private void confirmBtnListener() {
        mBinding.edName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.rlName.setBackgroundResource(R.drawable.sh_stroke_blue_4);
                    mBinding.tvName.setTextColor(Utils.getColor(mContext, R.color.blue_0099F9));
                } else {
                    initInput();
                }
            }
        });
        mBinding.edIdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.rlIdCard.setBackgroundResource(R.drawable.sh_stroke_blue_4);
                    mBinding.tvIdCard.setTextColor(Utils.getColor(mContext, R.color.blue_0099F9));
                } else {
                    initInput();
                }
            }
        });
        mBinding.edInviter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.rlInvite.setBackgroundResource(R.drawable.sh_stroke_blue_4);
                    mBinding.tvInviter.setTextColor(Utils.getColor(mContext, R.color.blue_0099F9));
                } else {
                    initInput();
                }
            }
        });
    }

    /**
     * Resets all three rows, not just the one that lost focus, to the gray stroke and gray label.
     */
    private void initInput() {
        mBinding.rlName.setBackgroundResource(R.drawable.sh_stroke_dddddd_4);
        mBinding.tvName.setTextColor(Utils.getColor(mContext, R.color.gray_666666));
        mBinding.rlIdCard.setBackgroundResource(R.drawable.sh_stroke_dddddd_4);
        mBinding.tvIdCard.setTextColor(Utils.getColor(mContext, R.color.gray_666666));
        mBinding.rlInvite.setBackgroundResource(R.drawable.sh_stroke_dddddd_4);
        mBinding.tvInviter.setTextColor(Utils.getColor(mContext, R.color.gray_666666));
    }
}
