/*
 * Runs a union-membership hub screen. When the screen is shown to a logged-in user, it reloads the
 * user profile and then the member record from the server, and copies both into UserInfoManager
 * storage. Each button checks login, certification level and the stored member state before asking
 * a view model for the status of any pending application. Results come back through LiveData
 * observers set up in initObserve, which open a result screen for an application in progress, a
 * form screen when there is none, or show a toast. getMemberData is issued only after the user
 * payload is stored, so member handling sees the freshly saved cert level.
 */
package com.caldanor.labor.union.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.viewmodel.UserViewModel;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.databinding.ActivityCodeMembershipBinding;
import com.caldanor.labor.union.viewmodel.UnionViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Requests go through UnionViewModel and UserViewModel, and their answers come back to the
 * observers registered once in initData. The stored login state, cert level and member state
 * decide which request a click may make.
 */
public class CodeMembershipActivity extends AppActivity<ActivityCodeMembershipBinding> {
    /**
     * Member-state codes compared against UserInfoManager.getMemberState. MEMBERSHIP,
     * RETENTION_STATUS, TRANSFER_OUT_STATUS and DELISTING_STATUS are used in equality checks;
     * TRANSFER_OUT_STATUS, DELISTING_STATUS, RETIREMENT_STATUS and RETENTION_STATUS also serve as
     * switch case labels, which is why they must stay compile-time constants.
     */
    private static final String MEMBERSHIP = "1";
    private static final String RETENTION_STATUS = "3";
    private static final String TRANSFER_OUT_STATUS = "4";
    private static final String DELISTING_STATUS = "5";
    private static final String RETIREMENT_STATUS = "6";
    /**
     * Holds the code of the last retain-status action clicked: "0" for retention, "2" for
     * recovery, "1" for refund. The retainStatus observer matches it against
     * CommonEnum.MemberUnionType codes to pick the type and tag it forwards; it starts empty, so
     * no branch matches before a click.
     */
    private String sign = "";
    /**
     * Public static flag set to false whenever the camera permission request for QR scanning
     * succeeds.
     */
    public static boolean tag;

    private UnionViewModel unionViewModel;
    private UserViewModel userViewModel;
    /**
     * Last cert level parsed from the user payload. The click handlers read the stored value from
     * UserInfoManager instead of this field.
     */
    private int certLevel;


    @Override
    protected int getLayoutId() {
        // Layout that ActivityCodeMembershipBinding is generated from; mBinding exposes its views.
        return R.layout.activity_code_membership;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks ARouter to inject routed parameters into this activity after the base class has
        // been created.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        // Both view models are scoped to this activity, so the observers registered below receive
        // every result the click handlers request.
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        mBinding.titleBar.getLeftIcon();
        // The title text means roughly "join the union by code".
        mBinding.titleBar.setTitle("码上入会");
        mBinding.titleBar.setLineVisible(true);
        // Posts an EbMessage with code "30005" and no payload on the default EventBus each time
        // initData runs.
        EventBus.getDefault().post(new EbMessage("30005", null));
        // Observers are registered before the click listeners, so no result a click triggers can
        // arrive unobserved.
        initObserve();
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserInfoManager.getLoginState(mContext)){
            getUserInfo();
        }
    }

    /**
     * Starts the chain: the user observer stores the profile and then calls getMemberInfo.
     */
    private void getUserInfo(){
        userViewModel.getUserData();
    }

    /**
     * Called only from the user observer, after the cert level has been stored, because the member
     * observer reads that level.
     */
    private void getMemberInfo(){
        userViewModel.getMemberData();
    }

    /**
     * Requests the transfer status; the turnstatus observer handles the answer.
     */
    private void checkJoinState(){
        unionViewModel.getTurnStatus();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Each observer first checks the transport status and toasts its message on failure. On
     * success it inspects the body's "code" and, for "P00000", the nested data.code. The result
     * codes "handling", "fail" and "back" mean an application already exists; "noData", or a null
     * data object, means none does.
     */
    private void initObserve() {
        userViewModel.user.observe(this, data -> {
            if (data.getResponseStatus().isSuccess()) {
                String res = data.getResult();
                // A null body is ignored silently, and the member request is then never made.
                if (res==null){
                    return;
                }
                // Expects a "data" object in the body; each profile field is stored through
                // StringUtil.isEmptyConvert so that missing values are normalised before they
                // reach storage.
                JSONObject jsonObject = JSONObject.parseObject(res);
                JSONObject dataJson = jsonObject.getJSONObject("data");
                UserInfoManager.setNickName(mContext, StringUtil.isEmptyConvert(dataJson.getString("nickName")));
                UserInfoManager.setUserId(mContext, StringUtil.isEmptyConvert(dataJson.getString("userId")));
                UserInfoManager.setUserPhone(mContext, StringUtil.isEmptyConvert(dataJson.getString("phone")));
                // The same "phone" value is written both as the user phone and as its sensitive
                // variant.
                UserInfoManager.setUserPhoneSensitive(mContext, StringUtil.isEmptyConvert(dataJson.getString("phone")));
                UserInfoManager.setHeadAvatar(mContext, StringUtil.isEmptyConvert(dataJson.getString("avatar")));
                UserInfoManager.setUserName(mContext, StringUtil.isEmptyConvert(dataJson.getString("userName")));
                UserInfoManager.setPwdNoExpiredDate(mContext,StringUtil.isEmptyConvert(dataJson.getString("pwdNoExpiredDate")));
                // corp is stored as a Boolean straight from the JSON, without the string
                // conversion used for the other fields.
                UserInfoManager.setCorp(mContext, dataJson.getBoolean("corp"));
                UserInfoManager.setEmail(mContext,StringUtil.isEmptyConvert(dataJson.getString("email")));

                // The cert level is updated only when the payload carries a non-empty "certlevel".
                // Otherwise the value stored earlier stays, and the click handlers keep using it.
                // The string must parse as an integer, because Integer.valueOf throws on anything
                // else.
                if (StringUtil.isNotEmpty(dataJson.getString("certlevel"))) {
                    certLevel = Integer.valueOf(dataJson.getString("certlevel"));
                    UserInfoManager.setCertLevel(mContext, String.valueOf(certLevel));
                }
                // The member request follows only a successful user response, which gives the two
                // observers their fixed order.
                getMemberInfo();
            } else {
                ToastUtils.show(data.getResponseStatus().getResponseMessage());
            }
        });

        // Handles the member record. On "P00000" it copies every member field from "data" into
        // storage and then chooses whether the retention or the recover row is shown.
        userViewModel.member.observe(this, data->{
            if (data.getResponseStatus().isSuccess()){
                String res = data.getResult();
                // contains("code") is a substring test on the raw JSON text, not a key lookup;
                // bodies without that text are ignored.
                if (res.contains("code")) {
                    JSONObject jsonObject = JSONObject.parseObject(res);
                    String code = jsonObject.getString("code");
                    if (StringUtil.isEqual(code,"P00000")){
                        // Each field re-fetches the "data" object from jsonObject. A null "data"
                        // with code "P00000" would throw at the first of these lines.
                        UserInfoManager.setUserMemberId(mContext,jsonObject.getJSONObject("data").getString("memberId" ));
                        UserInfoManager.setLaborCode(mContext,jsonObject.getJSONObject("data").getString("laborCode" ));

                        UserInfoManager.setLaborId(mContext,jsonObject.getJSONObject("data").getString("laborId" ));
                        UserInfoManager.setLaborName(mContext,jsonObject.getJSONObject("data").getString("laborName" ));
                        UserInfoManager.setLaborType(mContext,jsonObject.getJSONObject("data").getString("laborType" ));
                        UserInfoManager.setDistrictCode(mContext,jsonObject.getJSONObject("data").getString("districtCode" ));

                        UserInfoManager.setDistrictName(mContext,jsonObject.getJSONObject("data").getString("districtName" ));
                        UserInfoManager.setMaskingIdNo(mContext,jsonObject.getJSONObject("data").getString("maskingIdNo" ));
                        UserInfoManager.setMemberCard(mContext,jsonObject.getJSONObject("data").getString("memberCard" ));
                        UserInfoManager.setMemberState(mContext,jsonObject.getJSONObject("data").getString("state" ));

                        UserInfoManager.setJoinDate(mContext,jsonObject.getJSONObject("data").getString("joinDate" ));
                        UserInfoManager.setFullName(mContext,jsonObject.getJSONObject("data").getString("fullName" ));
                        UserInfoManager.setEmployment(mContext,jsonObject.getJSONObject("data").getString("employmentForm" ));
                        UserInfoManager.setSex(mContext,jsonObject.getJSONObject("data").getString("sex" ));

                        UserInfoManager.setBirthday(mContext,jsonObject.getJSONObject("data").getString("birthday" ));
                        UserInfoManager.setIdNoType(mContext,jsonObject.getJSONObject("data").getString("idNoType" ));
                        UserInfoManager.setCompanyName(mContext,jsonObject.getJSONObject("data").getString("companyName" ));
                        UserInfoManager.setEncryptIdNo(mContext,jsonObject.getJSONObject("data").getString("encryptIdNo" ));


                        // Overwrites the phone stored by the user observer with the member
                        // record's phone, since this observer runs after that one.
                        UserInfoManager.setUserPhone(mContext,jsonObject.getJSONObject("data").getString("phone" ));


                        // Reads the cert level from storage rather than from the certLevel field,
                        // so a level kept from an earlier session also counts. For example, a
                        // stored "2" with member state "3" shows llRecover and hides
                        // llMemberRetention; any other state shows retention instead. A level of 0
                        // or below leaves both rows as they are.
                        int certLevel1 = Integer.valueOf(UserInfoManager.getCertLevel(mContext));
                        if (certLevel1>0){
                            if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),RETENTION_STATUS)){
                                mBinding.llMemberRetention.setVisibility(View.GONE);
                                mBinding.llRecover.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.llMemberRetention.setVisibility(View.VISIBLE);
                                mBinding.llRecover.setVisibility(View.GONE);
                            }

                        }

                    }else if (StringUtil.isEqual(code,"P10007")){

                    }else {
                        // Any other business code shows the server's "msg" text.
                        ToastUtils.show(jsonObject.getString("msg"));
                    }
                }

            }else {
                ToastUtils.show(data.getResponseStatus().getResponseMessage());
            }
        });
        // Handles the join-application status requested by llJoinApply.
        unionViewModel.membershipState.observe(this, data -> {
            if (data.getResponseStatus().isSuccess()) {
                String res = data.getResult();
                if (res.contains("code")) {
                    JSONObject jsonObject = JSONObject.parseObject(res);
                    String code = jsonObject.getString("code");
                    // res.contains("data") checks the raw text. If the key is present but its
                    // value is null, getJSONObject returns null and code1 falls back to "noData".
                    // For example, {"code":"P00000","data":null} leads to the no-application
                    // branch.
                    if (StringUtil.isEqual(code, "P00000") && res.contains("data")) {
                        JSONObject data1 = jsonObject.getJSONObject("data");
                        String code1 = data1 != null ? data1.getString("code") : "noData";
                        // An existing join application opens the result screen with tag 0, the raw
                        // response and the origin "applyJoinUnion", so that screen can parse the
                        // details itself.
                        if (StringUtil.isEqual(code1,"handling")
                            ||StringUtil.isEqual(code1,"fail")
                            ||StringUtil.isEqual(code1,"back")){
                            Map<String, Object> param = new HashMap<String, Object>();
                            param.put("tag",0);
                            param.put("json", res);
                            param.put("from","applyJoinUnion");
                            startAty(ApplyJoinOrChangeUnionResultActivity.class, param);
                            return;
                        } else if (StringUtil.isEqual(code1,"noData")){
                            // A transferred-out member skips certification and goes straight to
                            // the join form, prefilled with the stored full name and masked ID
                            // number; scanFrom "2" is passed along as well.
                            if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),TRANSFER_OUT_STATUS)){
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("scanFrom", "2");
                                map.put("real_name", UserInfoManager.getFullName(mContext));
                                map.put("idCode", UserInfoManager.getMaskingIdNo(mContext));
                                startAty(ApplyJoinUnionActivity.class, map);
                            }else if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),MEMBERSHIP)){
                                ToastUtils.show("您已经是认证会员了，无需重复认证!");
                            }else {
                                // Every other state is sent to user certification first, with
                                // scanFrom "2".
                                Map<String, Object> param = new HashMap<String, Object>();
                                param.put("scanFrom", "2");
                                startAty(UserCertificateActivity.class, param);
                            }
                            return;
                        }else if (StringUtil.isEqual(code1,"success")){

                        }else {
                            // Any other status shows the server's message from data. Here data1 is
                            // non-null, because a null object would have produced "noData".
                            String message = data1.getString("message");
                            ToastUtils.show(message);
                        }
                    }

                }
            } else {
                ToastUtils.show(data.getResponseStatus().getResponseMessage());
            }
        });

        // Handles the transfer status requested by llTransfer.
        unionViewModel.turnstatus.observe(this, data->{
            if (data.getResponseStatus().isSuccess()){
                String res = data.getResult();
                if (res.contains("code")) {
                    JSONObject jsonObject = JSONObject.parseObject(res);
                    String code = jsonObject.getString("code");
                    if (StringUtil.isEqual(code, "P00000") && res.contains("data")) {
                        JSONObject data1 = jsonObject.getJSONObject("data");
                        String code1 = data1 != null ? data1.getString("code") : "noData";
                        // Here "success" is handled like "noData": both open a new transfer
                        // application instead of a result screen.
                        if (StringUtil.isEqual("noData",code1)||StringUtil.isEqual("success",code1)){
                            Map<String, Object> map = new HashMap<>();
                            // The phone comes from the response only when data exists; otherwise
                            // an empty string is passed.
                            if (data1!=null){
                                map.put("phone", StringUtil.isEmptyConvert(data1.getString("phone")));
                            }else {
                                map.put("phone","");
                            }
                            // The transfer form is prefilled with the current union, district name
                            // and district code from storage, which the member observer refreshed;
                            // scanFrom is "1".
                            map.put("oldUnion", UserInfoManager.getLaborName(mContext));
                            map.put("oldCompanyArea", UserInfoManager.getDistrictName(mContext));
                            map.put("oldCompanyAreaCode",UserInfoManager.getDistrictCode(mContext));

                            map.put("scanFrom", "1");
                            startAty(TransferApplyActivity.class, map);
                        }else {
                            Map<String, Object> param = new HashMap<String, Object>();
                            param.put("json", res);
                            param.put("tag", 1);
                            param.put("from","userMembershipCard");
                            startAty(ApplyJoinOrChangeUnionResultActivity.class, param);
                        }

                    }
                }

            }else {
                ToastUtils.show(data.getResponseStatus().getResponseMessage());
            }
        });

        // Handles the member-info-change status requested by llInfoChange, with the same status
        // branches as the join observer.
        unionViewModel.changeInfoStatus.observe(this, data->{
            if (data.getResponseStatus().isSuccess()){
                String res = data.getResult();
                if (res.contains("code")) {
                    JSONObject jsonObject = JSONObject.parseObject(res);
                    String code = jsonObject.getString("code");
                    if (StringUtil.isEqual(code, "P00000") && res.contains("data")) {
                        JSONObject data1 = jsonObject.getJSONObject("data");
                        String code1 = data1 != null ? data1.getString("code") : "noData";
                        if (StringUtil.isEqual(code1,"handling")
                                ||StringUtil.isEqual(code1,"fail")
                                ||StringUtil.isEqual(code1,"back")){
                            Map<String, Object> param = new HashMap<String, Object>();
                            // Tag 5 and the origin "changeMInfo" tell the result screen which kind
                            // of application it is showing.
                            param.put("tag",5);
                            param.put("json", res);
                            param.put("from","changeMInfo");
                            startAty(ApplyJoinOrChangeUnionResultActivity.class, param);
                            return;
                        } else if (StringUtil.isEqual(code1,"noData")){
                            // With no pending change request, the change form opens with no
                            // extras.
                            startAty(MemberInfoChangeActivity.class);
                        }else if (StringUtil.isEqual(code1,"success")){
                            // For "success" and for any other status, the server's message is
                            // shown.
                            String message = data1.getString("message");
                            ToastUtils.show(message);
                        }else {
                            String message = data1.getString("message");
                            ToastUtils.show(message);
                        }


                    }

                }

            }else {
                ToastUtils.show(data.getResponseStatus().getResponseMessage());
            }
        });

        // Shared by the retention, recovery and refund buttons. The only thing that tells the
        // three apart is the sign field, which the click handler set.
        unionViewModel.retainStatus.observe(this, data->{
            if (data.getResponseStatus().isSuccess()) {
                String res = data.getResult();
                if (res.contains("code")) {
                    JSONObject jsonObject = JSONObject.parseObject(res);
                    String code = jsonObject.getString("code");
                    if (StringUtil.isEqual(code, "P00000") && res.contains("data")) {
                        JSONObject data1 = jsonObject.getJSONObject("data");
                        String code1 = data1 != null ? data1.getString("code") : "noData";
                        if (StringUtil.isEqual(code1,"handling")
                                ||StringUtil.isEqual(code1,"fail")
                                ||StringUtil.isEqual(code1,"back")){
                            Map<String, Object> param = new HashMap<String, Object>();
                            // The tag for the result screen depends on sign: RETAIN gives newType
                            // "0" and tag 3, WITHDRAWAL gives "1" and 4, RECOVERY gives "2" and 6.
                            // If sign matches none of these, the screen still opens, but without
                            // newType or tag.
                            if (StringUtil.isEqual(sign,String.valueOf(CommonEnum.MemberUnionType.RETAIN.getCode()))){
                                param.put("newType","0");//跟type值一致
                                param.put("tag",3);
                            }else if (StringUtil.isEqual(sign,String.valueOf(CommonEnum.MemberUnionType.WITHDRAWAL.getCode()))){
                                param.put("newType","1");
                                param.put("tag",4);
                            }else if (StringUtil.isEqual(sign,String.valueOf(CommonEnum.MemberUnionType.RECOVERY.getCode()))){
                                param.put("newType","2");
                                param.put("tag",6);
                            }
                            // The raw response and the origin "changeMInfo" are added whatever the
                            // action was.
                            param.put("json", res);
                            param.put("from","changeMInfo");
                            startAty(ApplyJoinOrChangeUnionResultActivity.class, param);
                            return;
                        } else if (StringUtil.isEqual(code1,"noData")){
                            Map<String, Object> map = new HashMap<String, Object>();
                            if (StringUtil.isEqual(sign,String.valueOf(CommonEnum.MemberUnionType.RETAIN.getCode()))){
                                map.put("type","0");
                                map.put("tag",3);
                            }else if (StringUtil.isEqual(sign,String.valueOf(CommonEnum.MemberUnionType.WITHDRAWAL.getCode()))){
                                map.put("type","1");
                                map.put("tag",4);
                            }else if (StringUtil.isEqual(sign,String.valueOf(CommonEnum.MemberUnionType.RECOVERY.getCode()))){
                                map.put("type","2");
                                map.put("tag",6);
                            }
                            // If sign matched no enum code, the map is empty when the activity
                            // starts.
                            startAty(InfoRetentionRefundActivity.class, map);
                        }else if (StringUtil.isEqual(code1,"success")){
                            String message = data1.getString("message");
                            ToastUtils.show(message);
                        }else {
                            String message = data1.getString("message");
                            ToastUtils.show(message);
                        }


                    }

                }

            }else {
                ToastUtils.show(data.getResponseStatus().getResponseMessage());
            }
        });

    }

    /**
     * Every handler below returns silently when the user is not logged in. The handlers that check
     * the cert level parse the stored string with Integer.valueOf, so they expect it to be
     * numeric.
     */
    private void initClick(){

        mBinding.llScanCode.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)){

            }else {

                return;
            }
            // A certified user may scan only when transferred out or delisted; an uncertified user
            // may always scan.
            if (Integer.valueOf(UserInfoManager.getCertLevel(mContext))>0){
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),TRANSFER_OUT_STATUS)||
                        StringUtil.isEqual(UserInfoManager.getMemberState(mContext),DELISTING_STATUS)){
                    // The permission request is asynchronous, and its listener decides what
                    // follows.
                    PermissionUtils.getInstance(mContext).requestCameraForQrCode(new PermissionUtils.PermissionResultListener() {
                        @Override
                        public void onSuccess() {
                            Map<String, Object> bundle = new HashMap<String, Object>();
                            bundle.put("fromBusiness", true);
                            bundle.put("fromCulture", true);
                            // On success, the handler only clears the static tag flag.
                            tag = false;
                        }

                        @Override
                        public void onFail() {
                            // On denial, a dialog explains that camera access is needed for QR
                            // scanning. Confirming dismisses it and opens the app's own permission
                            // settings; cancelling does nothing more.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setTitle("温馨提示")
                                    .setMessage("为了使用摄像头，进行二维码扫描，我们需要申请您设备的相机权限以便打开或关闭摄像头。")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            PermissionUtils.getInstance(mContext).toSelfSetting();
                                        }
                                    }).setNegativeButton("取消",null);
                            builder.create();
                            // Made non-cancelable, so the dialog can only be closed with one of
                            // its two buttons.
                            builder.setCancelable(false);
                            builder.show();
                        }
                    });
                }else {
                    // Certified members in any other state get a toast saying they are already
                    // certified.
                    ToastUtils.show("您已是认证会员");
                }

            }else {
                // The same permission flow as above, for users who are not yet certified.
                PermissionUtils.getInstance(mContext).requestCameraForQrCode(new PermissionUtils.PermissionResultListener() {
                    @Override
                    public void onSuccess() {
                        Map<String, Object> bundle = new HashMap<String, Object>();
                        bundle.put("fromBusiness", true);
                        bundle.put("fromCulture", true);
                        tag = false;
                    }

                    @Override
                    public void onFail() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("温馨提示")
                                .setMessage("为了使用摄像头，进行二维码扫描，我们需要申请您设备的相机权限以便打开或关闭摄像头。")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        PermissionUtils.getInstance(mContext).toSelfSetting();
                                    }
                                }).setNegativeButton("取消",null);
                        builder.create();
                        builder.setCancelable(false);
                        builder.show();
                    }
                });
            }
        });

        // The join application follows the same eligibility rule as scanning; the outcome arrives
        // in the membershipState observer.
        mBinding.llJoinApply.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)){
            }else {
                return;
            }
            if (Integer.valueOf(UserInfoManager.getCertLevel(mContext))>0){
                //是认证会员
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),TRANSFER_OUT_STATUS)||
                        StringUtil.isEqual(UserInfoManager.getMemberState(mContext),DELISTING_STATUS)){
                    unionViewModel.getMembershipStateData();
                }else {
                    ToastUtils.show("您已是认证会员");
                }
            }else {
                //不是认证会员
                unionViewModel.getMembershipStateData();
            }
        });

        // Transfer is allowed for certified members whose state matches the MEMBERSHIP, TRANSFER
        // or RETAIN code of CommonEnum.MemberState; other states get a toast explaining why.
        mBinding.llTransfer.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)){
            }else {
                return;
            }
            if (Integer.valueOf(UserInfoManager.getCertLevel(mContext))>0){
                //是认证会员
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.MEMBERSHIP.getCode())
                ||StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.TRANSFER.getCode())
                ||StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.RETAIN.getCode())
                ){
                    checkJoinState();
                }else {
                    // Switching on a String compares it with equals, so each case must match the
                    // stored code exactly. Unlisted codes fall to the "unknown state" toast.
                    switch (UserInfoManager.getMemberState(mContext)){

                        case RETIREMENT_STATUS:
                            ToastUtils.show("会员处于退会状态");
                            break;
                        case TRANSFER_OUT_STATUS:
                            ToastUtils.show("您当前处于转出状态，可前去入会申请");
                            break;
                        case DELISTING_STATUS:
                            ToastUtils.show("您当前处于除名状态，可前去入会申请");
                            break;
                        default:
                            ToastUtils.show("会员处于未知状态");
                            break;
                    }
                }
            }else {
                ToastUtils.show("您还不是认证会员");
            }
        });

        // Retention is allowed only in the MEMBERSHIP or TRANSFER state; the request is sent with
        // argument 1.
        mBinding.llMemberRetention.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)){

            }else {

                return;
            }
            if (Integer.valueOf(UserInfoManager.getCertLevel(mContext))>0){
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.MEMBERSHIP.getCode())||
                        StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.TRANSFER.getCode())){
                    unionViewModel.getRetainStatus(1);
                    // Sets sign to "0" so that the retainStatus observer treats the answer as a
                    // retention request.
                    sign = "0";
                }else {
                    switch (UserInfoManager.getMemberState(mContext)){
                        case RETIREMENT_STATUS:
                            ToastUtils.show("会员处于退会状态");
                            break;
                        case TRANSFER_OUT_STATUS:
                            ToastUtils.show("您当前处于转出状态，可前去入会申请");
                            break;
                        case DELISTING_STATUS:
                            ToastUtils.show("您当前处于除名状态，可前去入会申请");
                            break;
                        // Unlike the transfer handler, this switch has a retention-state case
                        // telling the user to transfer or recover instead.
                        case RETENTION_STATUS:
                            ToastUtils.show("您当前保留转出状态，可前去转会或恢复");
                            break;
                        default:
                            ToastUtils.show("会员处于未知状态");
                            break;
                    }
                }
            }else {
                ToastUtils.show("您还不是认证会员");
            }
        });

        // Recovery accepts the same three states as transfer and sends argument 2; sign "2" marks
        // the answer for the recovery mapping.
        mBinding.llRecover.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)){

            }else {

                return;
            }
            if (Integer.valueOf(UserInfoManager.getCertLevel(mContext))>0){
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.MEMBERSHIP.getCode())||
                        StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.TRANSFER.getCode())||
                        StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.RETAIN.getCode())){
                    unionViewModel.getRetainStatus(2);
                    sign = "2";
                }else {
                    switch (UserInfoManager.getMemberState(mContext)){
                        case RETIREMENT_STATUS:
                            ToastUtils.show("会员处于退会状态");
                            break;
                        case TRANSFER_OUT_STATUS:
                            ToastUtils.show("您当前处于转出状态，可前去入会申请");
                            break;
                        case DELISTING_STATUS:
                            ToastUtils.show("您当前处于除名状态，可前去入会申请");
                            break;
                        default:
                            ToastUtils.show("会员处于未知状态");
                            break;
                    }
                }

            }else {
                ToastUtils.show("您还不是认证会员");
            }
        });

        // An info change requires the MEMBERSHIP or TRANSFER state; the result is routed by the
        // changeInfoStatus observer.
        mBinding.llInfoChange.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)){

            }else {

                return;
            }
            if (Integer.valueOf(UserInfoManager.getCertLevel(mContext))>0){
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.MEMBERSHIP.getCode())||
                        StringUtil.isEqual(UserInfoManager.getMemberState(mContext),CommonEnum.MemberState.TRANSFER.getCode())){
                    unionViewModel.getChangeInfoStatus();
                }else {
                    switch (UserInfoManager.getMemberState(mContext)){
                        case RETENTION_STATUS:
                            ToastUtils.show("您当前保留转出状态，可前去转会或恢复");
                            break;
                        case RETIREMENT_STATUS:
                            ToastUtils.show("会员处于退会状态");
                            break;
                        case TRANSFER_OUT_STATUS:
                            ToastUtils.show("您当前处于转出状态，可前去入会申请");
                            break;
                        case DELISTING_STATUS:
                            ToastUtils.show("您当前处于除名状态，可前去入会申请");
                            break;
                        default:
                            ToastUtils.show("会员处于未知状态");
                            break;
                    }
                }

            }else {
                ToastUtils.show("您还不是认证会员");
            }
        });

        // Refund checks only login and a cert level above zero, with no member-state check.
        mBinding.llRefund.setOnClickListener(view -> {
            if (UserInfoManager.getLoginState(mContext)){

            }else {

                return;
            }
            if (Integer.valueOf(UserInfoManager.getCertLevel(mContext))>0){
                // Sends argument 3 and sets sign to "1", so the retainStatus observer handles the
                // answer under whichever enum code equals "1".
                unionViewModel.getRetainStatus(3);
                sign = "1";
            }else {
                ToastUtils.show("您还不是认证会员");
            }
        });
    }
}
