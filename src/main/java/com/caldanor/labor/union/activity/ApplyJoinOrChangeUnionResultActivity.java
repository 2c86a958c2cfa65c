/*
 * Shows the progress of a union application and lets the user cancel it while it is pending, or
 * apply again once it has been refused or withdrawn. The intent's tag chooses the kind of
 * application: membership, transfer, group, retain, withdrawal, change or recovery. The state
 * comes either from the JSON extra or from a per-tag UnionViewModel query whose LiveData result
 * goes through commonResult. In both cases the data code selects auditing, fails or backs, which
 * fill in the step views and set type. The type field decides whether the bottom button opens a
 * re-application screen or a cancel dialog; an accepted cancel posts refresh events on EventBus.
 */
package com.caldanor.labor.union.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.dialog.NormalDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.bean.CheckUnionStateNewBean;
import com.caldanor.labor.union.databinding.ActivityApplyJoinUnionResultBinding;
import com.caldanor.labor.union.viewmodel.UnionViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:申请进度页面
 */
public class ApplyJoinOrChangeUnionResultActivity extends AppActivity<ActivityApplyJoinUnionResultBinding> {
    /**
     * The values from here to changeMInfo are the "from" extras for which the back handlers also
     * call finishAty.
     */
    private static final String MAIN_MENU_FRAGMENT = "mainMenuFragment";
    private static final String USER_MEMBERSHIP_CARD = "userMembershipCard";
    private static final String USER_PERSONAL_DATA = "userPersonalData";
    private static final String HTML_BACK = "htmlBack";
    private static final String changeMInfo = "changeMInfo";
    private static final String TRANSFER_OUT_STATUS = "4";

    /**
     * Selects the application kind and is compared against CommonEnum.ApplyResultType codes. It is
     * 0 when the extra is missing; a tag that matches no code gets no label, no query and no
     * button action.
     */
    private int tag = 0;
    /**
     * The mode of tvAgainApply: 1 opens a re-application screen and 0 shows the cancel dialog.
     * auditing sets it to 0 and fails/backs set it to 1; it starts at 1.
     */
    private int type = 1;

    /**
     * json is the raw state response handed over by the previous screen; checkState keeps its data
     * code only on that path.
     */
    private String json, checkState;
    /**
     * Shared by auditing, fails and backs, which all dereference getData() without a check, so it
     * must hold non-null data before any of them runs.
     */
    private CheckUnionStateNewBean checkUnionStateBean;

    /**
     * Passed on unchanged as the "json" extra when membership or transfer is applied for again.
     */
    private String h5Json;
    /**
     * Names the entry screen; the back handlers compare it against the constants above.
     */
    private String from;
    /**
     * Passed on as the "type" extra to InfoRetentionRefundActivity for retain, withdrawal and
     * recovery re-applications.
     */
    private String newType;

    private UnionViewModel unionViewModel;
    /**
     * Passed on as "scanFrom" to the membership and transfer re-application screens.
     */
    private String scanFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_join_union_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills any router-injected fields; the extras this screen uses are read by hand in
        // initData through getIntent.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        // Reads all launch extras. The string extras are null when absent, and the back and click
        // handlers compare against them with StringUtil.isEqual.
        tag = getIntent().getIntExtra("tag", 0);
        json = getIntent().getStringExtra("json");
        from = getIntent().getStringExtra("from");
        newType = getIntent().getStringExtra("newType");
        scanFrom = getIntent().getStringExtra("scanFrom");
        h5Json = getIntent().getStringExtra("h5Json");

        mBinding.titleBar.setTitle("申请进度");
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);

        // Scoping the provider to this activity keeps one UnionViewModel per screen, so its
        // LiveData outlive a configuration change.
        unionViewModel = new ViewModelProvider(ApplyJoinOrChangeUnionResultActivity.this)
                .get(UnionViewModel.class);

        // Labels the first step by application kind; an unknown tag leaves the layout's default
        // text.
        if (tag == CommonEnum.ApplyResultType.MEMBERSHIP.getCode())
            mBinding.tvExamineOne.setText("入会申请");
        else if (tag == CommonEnum.ApplyResultType.TRANSFER.getCode())
            mBinding.tvExamineOne.setText("转会申请");
        else if (tag == CommonEnum.ApplyResultType.GROUP.getCode())
            mBinding.tvExamineOne.setText("所属群体申请");
        else if (tag == CommonEnum.ApplyResultType.RETAIN.getCode())
            mBinding.tvExamineOne.setText("会籍保留申请");
        else if (tag == CommonEnum.ApplyResultType.WITHDRAWAL.getCode())
            mBinding.tvExamineOne.setText("退会申请");
        else if (tag == CommonEnum.ApplyResultType.CHANGE.getCode())
            mBinding.tvExamineOne.setText("变更信息申请");
        else if (tag == CommonEnum.ApplyResultType.RECOVERY.getCode())
            mBinding.tvExamineOne.setText("会籍恢复申请");

        // A JSON extra means the state was already fetched by the caller and is rendered at once;
        // without it the state is requested again for the current tag.
        if (json != null) {
            //从查询界面跳转过来的判断是否通过审核
            checkUnionStateBean = GsonHelper.getInstance().convert(json, CheckUnionStateNewBean.class);
            // If parsing yields no bean or no data, nothing is rendered and no query is made, so
            // the steps keep their layout defaults.
            if (checkUnionStateBean != null && checkUnionStateBean.getData() != null) {
                String code = checkUnionStateBean.getData().getCode();
                checkState = code;
                // The render methods walk nested response fields; catching here means a malformed
                // payload leaves partly filled views instead of a crash.
                try {
                    // code and checkState hold the same value here. Any code other than handling,
                    // fail or back renders nothing and leaves type at 1.
                    if (StringUtil.isEqual(code, "handling")) {//审核中
                        auditing();
                    } else if (StringUtil.isEqual(checkState, "fail")) {//拒绝
                        fails();
                    } else if (StringUtil.isEqual(checkState, "back")) {//撤回
                        backs();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            //从下一界面跳转过来是没有数据的，需要再次调接口获取数据
            checkJoinState();
        }
        // Observers are attached after checkJoinState has started its request. LiveData hands its
        // latest value to an observer once it becomes active, so a result that arrives first is
        // still delivered.
        initObserve();
        initClick();
    }

    /**
     * 审核中
     */
    private void auditing() {
        //第一步
            if (checkUnionStateBean.getData().getRequestMessage() != null) {
                // With request details present, step two shows the labor name; the application
                // time appears only when createTime is non-empty, otherwise that line is hidden.
                mBinding.tvExamineTwo.setText(StringUtil.isEmptyConvert(checkUnionStateBean.getData().getRequestMessage().getLaborName()) + "正在审核中");
                if (StringUtil.isNotEmpty(checkUnionStateBean.getData().getRequestMessage().getCreateTime())) {
                    mBinding.tvExamineOneContent.setVisibility(View.VISIBLE);
                    mBinding.tvExamineOneContent.setText("申请时间: " + checkUnionStateBean.getData().getRequestMessage().getCreateTime());
                } else {
                    mBinding.tvExamineOneContent.setVisibility(View.GONE);
                }
            }else{
                // Without request details the application-time line is hidden.
                mBinding.tvExamineOneContent.setVisibility(View.GONE);
            }

        //第二步
        mBinding.tvExamineThree.setTextColor(Utils.getColor(mContext, R.color.gray_999999));
        // Step two shows the server message in the neutral gray, overriding any warning color left
        // by an earlier render.
        mBinding.tvExamineTwoContent.setVisibility(View.VISIBLE);
        mBinding.tvExamineTwoContent.setText(checkUnionStateBean.getData().getMessage());
        mBinding.tvExamineTwoContent.setTextColor(Utils.getColor(mContext, R.color.gray_666666));

        //第四步
        mBinding.tvExamineFour.setVisibility(View.VISIBLE);
        // While the review is pending the button becomes the cancel action; type 0 sends the next
        // click to the confirmation dialog.
        mBinding.tvAgainApply.setVisibility(View.VISIBLE);
        mBinding.tvAgainApply.setText("取消申请");
        type = 0;
    }

    /**
     * 拒绝
     */
    private void fails() {
        // Fills the same application-time line as auditing and adds the review time from
        // resultTime; each line is hidden when its time is empty.
        if (checkUnionStateBean.getData().getRequestMessage() != null) {
            mBinding.tvExamineTwo.setText(StringUtil.isEmptyConvert(checkUnionStateBean.getData().getRequestMessage().getLaborName()) + "正在审核中");
            if (StringUtil.isNotEmpty(checkUnionStateBean.getData().getRequestMessage().getCreateTime())) {
                mBinding.tvExamineOneContent.setVisibility(View.VISIBLE);
                mBinding.tvExamineOneContent.setText("申请时间: " + checkUnionStateBean.getData().getRequestMessage().getCreateTime());
            } else {
                mBinding.tvExamineOneContent.setVisibility(View.GONE);
            }
            if (StringUtil.isNotEmpty(checkUnionStateBean.getData().getRequestMessage().getResultTime())) {
                mBinding.tvExamineThreeContent.setVisibility(View.VISIBLE);
                mBinding.tvExamineThreeContent.setText("审核时间: " + checkUnionStateBean.getData().getRequestMessage().getResultTime());
            } else {
                mBinding.tvExamineThreeContent.setVisibility(View.GONE);
            }
        } else {
            // Without request details both time lines are hidden.
            mBinding.tvExamineOneContent.setVisibility(View.GONE);
            mBinding.tvExamineThreeContent.setVisibility(View.GONE);
        }
        // Step three shows the refusal text in the warning color.
        mBinding.tvExamineThree.setText(getString(R.string.union_examine_fail));
        mBinding.tvExamineThree.setTextColor(Utils.getColor(mContext, R.color.common_color_waring));

        mBinding.tvExamineTwoContent.setVisibility(View.VISIBLE);
        // Clears step two's content so an earlier message does not linger.
        mBinding.tvExamineTwoContent.setText("");
        mBinding.tvExamineTwoContent.setTextColor(Utils.getColor(mContext, R.color.gray_666666));
        // Marks steps two and three as reached: theme-colored icon and text for step two, both
        // connectors in the theme color, and a blue icon with white text for step three.
        mBinding.tvTwo.setBackgroundResource(R.drawable.icon_union_blue_one);
        mBinding.tvTwo.setTextColor(Utils.getColor(mContext, R.color.theme_color));
        mBinding.vTwo.setBackgroundResource(R.color.theme_color);
        mBinding.vThree.setBackgroundResource(R.color.theme_color);
        mBinding.tvThree.setBackgroundResource(R.drawable.icon_membership_one_blue);
        mBinding.tvThree.setTextColor(Utils.getColor(mContext, R.color.white));

        mBinding.tvExamineFour.setVisibility(View.VISIBLE);
        // The message line appears only when the message is non-empty and is not the literal text
        // "null"; otherwise it is hidden.
        if (StringUtil.isNotEmpty(checkUnionStateBean.getData().getMessage())
                && !StringUtil.isEqual(checkUnionStateBean.getData().getMessage(), "null")) {
            mBinding.tvExamineFour.setVisibility(View.VISIBLE);
            mBinding.tvExamineFour.setText(StringUtil.isEmptyConvert(checkUnionStateBean.getData().getMessage()));
        } else {
            mBinding.tvExamineFour.setVisibility(View.GONE);
        }

        //第四步
        mBinding.tvAgainApply.setVisibility(View.VISIBLE);
        // After a refusal the button offers a new application; type 1 routes clicks to the
        // re-application screens.
        mBinding.tvAgainApply.setText("重新申请");
        type = 1;
    }

    /**
     * 撤回
     */
    private void backs() {
        // Same layout as fails, but resultTime is labelled as the withdrawal time.
        if (checkUnionStateBean.getData().getRequestMessage() != null) {
            mBinding.tvExamineTwo.setText(StringUtil.isEmptyConvert(checkUnionStateBean.getData().getRequestMessage().getLaborName()) + "正在审核中");
            if (StringUtil.isNotEmpty(checkUnionStateBean.getData().getRequestMessage().getCreateTime())) {
                mBinding.tvExamineOneContent.setVisibility(View.VISIBLE);
                mBinding.tvExamineOneContent.setText("申请时间: " + checkUnionStateBean.getData().getRequestMessage().getCreateTime());
            } else {
                mBinding.tvExamineOneContent.setVisibility(View.GONE);
            }
            if (StringUtil.isNotEmpty(checkUnionStateBean.getData().getRequestMessage().getResultTime())) {
                mBinding.tvExamineThreeContent.setVisibility(View.VISIBLE);
                mBinding.tvExamineThreeContent.setText("撤回时间: " + checkUnionStateBean.getData().getRequestMessage().getResultTime());
            } else {
                mBinding.tvExamineThreeContent.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvExamineOneContent.setVisibility(View.GONE);
            mBinding.tvExamineThreeContent.setVisibility(View.GONE);
        }
        // Step three shows the withdrawal text from resources in the warning color.
        mBinding.tvExamineThree.setText(getString(R.string.union_examine_back));
        mBinding.tvExamineThree.setTextColor(Utils.getColor(mContext, R.color.common_color_waring));

        mBinding.tvExamineTwoContent.setVisibility(View.VISIBLE);
        mBinding.tvExamineTwoContent.setText("");
        mBinding.tvExamineTwoContent.setTextColor(Utils.getColor(mContext, R.color.gray_666666));
        mBinding.tvTwo.setBackgroundResource(R.drawable.icon_union_blue_one);
        mBinding.tvTwo.setTextColor(Utils.getColor(mContext, R.color.theme_color));
        mBinding.vTwo.setBackgroundResource(R.color.theme_color);
        mBinding.vThree.setBackgroundResource(R.color.theme_color);
        mBinding.tvThree.setBackgroundResource(R.drawable.icon_membership_one_blue);
        mBinding.tvThree.setTextColor(Utils.getColor(mContext, R.color.white));

        mBinding.tvExamineFour.setVisibility(View.VISIBLE);
        // Unlike fails, the message is shown with no empty or "null" check, and the line stays
        // visible.
        mBinding.tvExamineFour.setText(StringUtil.isEmptyConvert(checkUnionStateBean.getData().getMessage()));

        //第四步
        mBinding.tvAgainApply.setVisibility(View.VISIBLE);
        // Setting type to 1 makes the button open a new application, the same as after a refusal.
        mBinding.tvAgainApply.setText("重新申请");
        type = 1;
    }

    /**
     * Starts exactly one state request for the current tag. Each reply reaches commonResult
     * through the matching observer in initObserve. Retain, recovery and withdrawal share
     * getRetainStatus and differ only by the argument 1, 2 or 3.
     */
    private void checkJoinState() {
        if (tag == CommonEnum.ApplyResultType.MEMBERSHIP.getCode()) {
            unionViewModel.getMembershipStateData();
        } else if (tag == CommonEnum.ApplyResultType.TRANSFER.getCode()) {
            unionViewModel.getTurnStatus();
        } else if (tag == CommonEnum.ApplyResultType.GROUP.getCode()) {
            unionViewModel.getGroupState();
        } else if (tag == CommonEnum.ApplyResultType.RETAIN.getCode()) {
            //会籍保留，查询状态
            unionViewModel.getRetainStatus(1);
        } else if (tag == CommonEnum.ApplyResultType.WITHDRAWAL.getCode()) {
            //退会的
            unionViewModel.getRetainStatus(3);
        } else if (tag == CommonEnum.ApplyResultType.CHANGE.getCode()) {
            //变更信息
            unionViewModel.getChangeInfoStatus();
        } else if (tag == CommonEnum.ApplyResultType.RECOVERY.getCode()) {
            //会籍恢复申请
            unionViewModel.getRetainStatus(2);
        }
    }

    /**
     * Posts the refresh events on every left-icon click and closes the screen only for the listed
     * entry points; any other closing is left to the superclass.
     */
    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        refreshBroadcast();
        if (StringUtil.isEqual(from, USER_MEMBERSHIP_CARD)
                || StringUtil.isEqual(from, MAIN_MENU_FRAGMENT)
                || StringUtil.isEqual(from, USER_PERSONAL_DATA)
                || StringUtil.isEqual(from, HTML_BACK)
                || StringUtil.isEqual(from, changeMInfo)) {
            finishAty();
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the back press first; the refresh events are then posted for
        // every entry point, and finishAty runs only for the listed ones.
        super.onBackPressed();
        refreshBroadcast();
        if (StringUtil.isEqual(from, USER_MEMBERSHIP_CARD)
                || StringUtil.isEqual(from, MAIN_MENU_FRAGMENT)
                || StringUtil.isEqual(from, USER_PERSONAL_DATA)
                || StringUtil.isEqual(from, HTML_BACK)
                || StringUtil.isEqual(from, changeMInfo)) {
            finishAty();
        }
    }

    /**
     * One map is created here and captured by the click listener, so entries put on one click stay
     * in it for later clicks.
     */
    private void initClick() {
        Map map = new HashMap();
        mBinding.tvAgainApply.setOnClickListener(v -> {
            // Re-application path: each kind opens its own form; only the membership path skips
            // the certification-level check.
            if (type == 1) {
                if (tag == CommonEnum.ApplyResultType.MEMBERSHIP.getCode()) {
                    //跳转到入会界面
                    if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), "4")){
                        map.put("scanFrom", scanFrom);
                        map.put("real_name", UserInfoManager.getFullName(mContext));
                        map.put("idCode", UserInfoManager.getMaskingIdNo(mContext));
                        map.put("json", h5Json);
                        startAty(ApplyJoinUnionActivity.class, map);
                    }else{//认证
                        map.put("tag", tag);
                        map.put("scanFrom", scanFrom);
                        map.put("json", h5Json);
                        startAty(UserCertificateActivity.class, map);
                    }
                } else if (tag == CommonEnum.ApplyResultType.TRANSFER.getCode()) {
                    // Transfer needs a certification level above 0. It pre-fills the current
                    // union, its district name and its district code from stored user info.
                    if (Integer.valueOf(UserInfoManager.getCertLevel(mContext)) > 0) {
                        map.put("tag", tag);
                        map.put("oldUnion", UserInfoManager.getLaborName(mContext));
                        map.put("oldCompanyArea", UserInfoManager.getDistrictName(mContext));
                        map.put("oldCompanyAreaCode", UserInfoManager.getDistrictCode(mContext));
                        map.put("scanFrom", scanFrom);
                        map.put("json", h5Json);
                        startAty(TransferApplyActivity.class, map);
                    } else {
                        ToastUtils.show("您还不是认证会员");
                    }
                } else if (tag == CommonEnum.ApplyResultType.GROUP.getCode()) {
                    //跳转到所属群体申请
                    if (Integer.valueOf(UserInfoManager.getCertLevel(mContext)) > 0) {
                        map.put("tag", tag);
                        startAty(ApplyNewStatusActivity.class, map);
                    } else {
                        ToastUtils.show("您还不是认证会员");
                    }
                } else if (tag == CommonEnum.ApplyResultType.RETAIN.getCode() || tag == CommonEnum.ApplyResultType.WITHDRAWAL.getCode() || tag == CommonEnum.ApplyResultType.RECOVERY.getCode()) {
                    if (Integer.valueOf(UserInfoManager.getCertLevel(mContext)) > 0) {
                        map.put("type", newType);
                        map.put("tag", tag);
                        startAty(InfoRetentionRefundActivity.class, map);
                    } else {
                        ToastUtils.show("您还不是认证会员");
                    }
                } else if (tag == CommonEnum.ApplyResultType.CHANGE.getCode()) {
                    if (Integer.valueOf(UserInfoManager.getCertLevel(mContext)) > 0) {
                        map.put("tag", tag);
                        startAty(MemberInfoChangeActivity.class, map);
                    } else {
                        ToastUtils.show("您还不是认证会员");
                    }
                }
            } else {//取消申请
                // Cancel path: only a confirm in the dialog sends a request. Its result comes back
                // through the matching cancel observer.
                NormalDialog.Builder builder = new NormalDialog.Builder(mContext);
                builder.setTitle("是否确认取消申请", true);
                builder.setConfirmButton("确定", R.color.red_f13232, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Membership and transfer both cancel through getCancelApplicationData,
                        // whatever the stored member state is.
                        if (tag == CommonEnum.ApplyResultType.MEMBERSHIP.getCode() ||
                                tag == CommonEnum.ApplyResultType.TRANSFER.getCode()) {
                            if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.MEMBERSHIP.getCode()) ||
                                    StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.TRANSFER.getCode()) ||
                                    StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.RETAIN.getCode())) {
                                unionViewModel.getCancelApplicationData();
                            } else {
                                unionViewModel.getCancelApplicationData();
                            }
                        } else if (tag == CommonEnum.ApplyResultType.GROUP.getCode()) {
                            //所属群体取消申请
                            unionViewModel.getGroupCancel();
                        } else if (tag == CommonEnum.ApplyResultType.RETAIN.getCode()) {
                            //会籍保留取消
                            unionViewModel.getRetainCancel(1);
                        } else if (tag == CommonEnum.ApplyResultType.WITHDRAWAL.getCode()) {
                            //退会取消
                            unionViewModel.getRetainCancel(3);
                        } else if (tag == CommonEnum.ApplyResultType.CHANGE.getCode()) {
                            //变更信息取消
                            unionViewModel.getChangeInfoCancel();
                        } else if (tag == CommonEnum.ApplyResultType.RECOVERY.getCode()) {
                            //会籍恢复申请取消
                            unionViewModel.getRetainCancel(2);
                        }
                    }
                });
                // The cancel button only dismisses the dialog; no request is sent.
                builder.setCancelButton("取消", R.color.common_color_text_primary, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setCancle(true);
                builder.create().show();
            }
        });
    }

    /**
     * 针对不同入口的状态，统一处理
     */
    private void commonResult(DataResult<String> response) {
        // A failed request shows the status message. On success the body must contain "code".
        // Example: {"code":"P00000","data":{"code":"back"}} calls backs(), and
        // {"code":"E1","msg":"x"} toasts x.
        if (response.getResponseStatus().isSuccess()) {
            String s = response.getResult();
            // This is a substring test before parsing; a success body without "code" anywhere is
            // ignored silently.
            if (s.contains("code")) {
                JSONObject json = JSONObject.parseObject(s);
                if (StringUtil.isEqual(json.getString("code"), "P00000")) {
                    if (s.contains("data")) {
                        JSONObject jsonObject = json.getJSONObject("data");
                        // A missing data object gives a null code, so no render branch runs; the
                        // bean is still replaced.
                        String code = jsonObject != null ? jsonObject.getString("code") : null;
                        // The whole body is parsed again into the bean because the render methods
                        // read it, not the fastjson object.
                        checkUnionStateBean = GsonHelper.getInstance().convert(s, CheckUnionStateNewBean.class);
                        try {
                            if (StringUtil.isEqual(code, "handling")) {//审核中
                                auditing();
                            } else if (StringUtil.isEqual(code, "fail")) {//拒绝
                                fails();
                            } else if (StringUtil.isEqual(code, "back")) {//撤回
                                backs();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(json.getString("msg")));
                }
            }
        } else {
            ToastUtils.show(response.getResponseStatus().getResponseMessage());
        }
    }


    /**
     * 初始化各个接口的监听
     */
    private void initObserve() {
        //会员
        unionViewModel.membershipState.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> response) {
                commonResult(response);
            }
        });
        // This cancel observer is removed again by removeObservers below, before any cancel
        // request can be sent.
        unionViewModel.cancelApplication.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> s) {
                // An accepted cancel only posts refresh events; this screen is neither re-queried
                // nor closed.
                if (s.getResponseStatus().isSuccess()) {
                    if (cancelAccepted(s.getResult())) {
                        refreshBroadcast();
                    }
                } else {
                    ToastUtils.show(s.getResponseStatus().getResponseMessage());
                }
            }
        });

        //转会
        unionViewModel.turnstatus.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> response) {
                commonResult(response);
            }
        });
        // removeObservers drops every observer this owner has on cancelApplication, so only the
        // one added next handles a cancel result, once.
        unionViewModel.cancelApplication.removeObservers(this);
        unionViewModel.cancelApplication.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> s) {
                if (s.getResponseStatus().isSuccess()) {
                    if (cancelAccepted(s.getResult())) {
                        refreshBroadcast();
                    }
                } else {
                    ToastUtils.show(s.getResponseStatus().getResponseMessage());
                }
            }
        });

        //所属群体
        unionViewModel.groupstate.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> response) {
                commonResult(response);
            }
        });
        // Group cancel results follow the same rule: accepted means refresh, and a failed request
        // shows its status message.
        unionViewModel.groupCancel.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> s) {
                if (s.getResponseStatus().isSuccess()) {
                    if (cancelAccepted(s.getResult())) {
                        refreshBroadcast();
                    }
                } else {
                    ToastUtils.show(s.getResponseStatus().getResponseMessage());
                }
            }
        });

        //会籍保留
        unionViewModel.retainStatus.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> response) {
                commonResult(response);
            }
        });
        // Retain, withdrawal and recovery cancels all report through retainCancel, whichever
        // argument was sent.
        unionViewModel.retainCancel.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> s) {
                if (s.getResponseStatus().isSuccess()) {
                    if (cancelAccepted(s.getResult())) {
                        refreshBroadcast();
                    }
                } else {
                    ToastUtils.show(s.getResponseStatus().getResponseMessage());
                }
            }
        });

        //变更信息
        unionViewModel.changeInfoStatus.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                commonResult(stringDataResult);
            }
        });
        // A failed change-info cancel shows the status message; an accepted one posts the refresh
        // events.
        unionViewModel.changeInfoCancel.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    if (cancelAccepted(stringDataResult.getResult())) {
                        refreshBroadcast();
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * A cancel answered with a code other than "P00000" shows its msg and is not taken as done.
     */
    private boolean cancelAccepted(String result) {
        // A null result, or one without "code", counts as accepted, so the refresh still runs.
        // Only a parsed code other than P00000 shows the msg and returns false.
        if (result != null && result.contains("code")) {
            JSONObject object = JSONObject.parseObject(result);
            if (!StringUtil.isEqual(object.getString("code"), "P00000")) {
                ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                return false;
            }
        }
        return true;
    }

    /**
     * 发送刷新事件
     */
    private void refreshBroadcast() {
        // Posts five EbMessage events with no payload, in this fixed order, after an accepted
        // cancel and on every back or left click; subscribers elsewhere react to these codes.
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));
    }

}
