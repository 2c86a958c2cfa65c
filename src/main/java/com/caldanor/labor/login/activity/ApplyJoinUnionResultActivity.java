/*
 * Shows the progress of a union membership application and lets the user cancel a pending request
 * or apply again after a rejection or withdrawal. initData reads the intent's tag, wires the
 * LiveData observers and the button, then asks UnionViewModel for the membership state when tag
 * matches the MEMBERSHIP code. The status JSON arrives in commonResult, which stores it as
 * checkUnionStateBean and renders one of three states (handling, fail, back) through auditing,
 * fails or backs. The same stored bean later decides what the bottom button does. Cancelling, the
 * title bar's back button and the system back all post the refresh events and return to the main
 * route.
 */
package com.caldanor.labor.login.activity;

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
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.bean.CheckUnionStateBean;
import com.caldanor.labor.login.databinding.ActivityLoginApplyJoinUnionResultBinding;
import com.caldanor.labor.login.viewmodel.UnionViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请加入工会 - 申请进度
 */
public class ApplyJoinUnionResultActivity extends AppActivity<ActivityLoginApplyJoinUnionResultBinding> {
    /**
     * Scoped to this activity by ViewModelProvider in initData; supplies the membershipState and
     * cancelApplication streams observed in initObserve and the calls that fill them.
     */
    private UnionViewModel unionViewModel;
    /**
     * Latest parsed status response, set in commonResult just before rendering; the render methods
     * and the bottom button's click handler all read it, so it stays null until a successful
     * response carrying data arrives.
     */
    private CheckUnionStateBean checkUnionStateBean;
    private String from;
    private String newType;
    /**
     * Result type passed in the intent extra "tag", 0 when absent. Only the MEMBERSHIP code leads
     * to a status request and to the 入会申请 label.
     */
    private int tag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_apply_join_union_result;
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
        tag = getIntent().getIntExtra("tag", 0);
        from = getIntent().getStringExtra("from");
        mBinding.titleBar.setTitle("申请进度");
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);
        // ViewModelProvider keeps the same UnionViewModel across configuration changes of this
        // activity.
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        if (tag == CommonEnum.ApplyResultType.MEMBERSHIP.getCode()) {
            mBinding.tvExamineOne.setText("入会申请");
        }
        // Observers and the click listener are set up before checkJoinState issues the request
        // that feeds membershipState.
        initObserve();
        initClick();
        checkJoinState();
    }

    /**
     * Renders the under-review (handling) state: the labor name with 正在审核中, the application time
     * when present, and the server message under step two. The button becomes 取消申请, which
     * initClick maps to the cancel dialog because the stored code is handling.
     */
    private void auditing() {
        // With no requestMessage the name line keeps its layout text and the application time is
        // hidden.
        if (checkUnionStateBean.getData().getRequestMessage() != null) {
            mBinding.tvExamineTwo.setText(StringUtil.isEmptyConvert(checkUnionStateBean.getData().getRequestMessage().getLaborName()) + "正在审核中");
            if (StringUtil.isNotEmpty(checkUnionStateBean.getData().getRequestMessage().getCreateTime())) {
                mBinding.tvExamineOneContent.setVisibility(View.VISIBLE);
                mBinding.tvExamineOneContent.setText("申请时间: " + checkUnionStateBean.getData().getRequestMessage().getCreateTime());
            } else {
                mBinding.tvExamineOneContent.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvExamineOneContent.setVisibility(View.GONE);
        }
        mBinding.tvExamineThree.setTextColor(Utils.getColor(mContext, R.color.gray_999999));
        mBinding.tvExamineTwoContent.setVisibility(View.VISIBLE);
        mBinding.tvExamineTwoContent.setText(checkUnionStateBean.getData().getMessage());
        mBinding.tvExamineTwoContent.setTextColor(Utils.getColor(mContext, R.color.gray_666666));
        mBinding.tvExamineFour.setVisibility(View.VISIBLE);
        mBinding.tvAgainApply.setVisibility(View.VISIBLE);
        mBinding.tvAgainApply.setText("取消申请");
    }


    /**
     * Renders a rejected request: step three shows the failure string in the warning color, steps
     * two and three switch to theme-colored markers, and the result time is labelled 审核时间. The
     * button becomes 重新申请, which initClick routes to a new application.
     */
    private void fails() {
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
            mBinding.tvExamineOneContent.setVisibility(View.GONE);
            mBinding.tvExamineThreeContent.setVisibility(View.GONE);
        }
        mBinding.tvExamineThree.setText(getString(R.string.union_examine_fail));
        mBinding.tvExamineThree.setTextColor(Utils.getColor(mContext, R.color.common_color_waring));
        mBinding.tvExamineTwoContent.setVisibility(View.VISIBLE);
        // Step two's message line is cleared here; the server message is shown in tvExamineFour
        // instead.
        mBinding.tvExamineTwoContent.setText("");
        mBinding.tvExamineTwoContent.setTextColor(Utils.getColor(mContext, R.color.gray_666666));
        mBinding.tvTwo.setBackgroundResource(R.drawable.icon_union_blue_one);
        mBinding.tvTwo.setTextColor(Utils.getColor(mContext, R.color.theme_color));
        mBinding.vTwo.setBackgroundResource(R.color.theme_color);
        mBinding.vThree.setBackgroundResource(R.color.theme_color);
        mBinding.tvThree.setBackgroundResource(R.drawable.icon_membership_one_blue);
        mBinding.tvThree.setTextColor(Utils.getColor(mContext, R.color.white));

        mBinding.tvExamineFour.setVisibility(View.VISIBLE);
        // The message is hidden when empty or equal to the literal text "null"; for example a
        // message of "null" hides tvExamineFour, while "Incomplete documents" is shown as is.
        if (StringUtil.isNotEmpty(checkUnionStateBean.getData().getMessage()) && !StringUtil.isEqual(checkUnionStateBean.getData().getMessage(), "null")) {
            mBinding.tvExamineFour.setVisibility(View.VISIBLE);
            mBinding.tvExamineFour.setText(StringUtil.isEmptyConvert(checkUnionStateBean.getData().getMessage()));
        } else {
            mBinding.tvExamineFour.setVisibility(View.GONE);
        }
        mBinding.tvAgainApply.setVisibility(View.VISIBLE);
        mBinding.tvAgainApply.setText("重新申请");

    }
    /**
     * Renders a withdrawn request with the same step markers as fails. It differs in the
     * step-three string, in labelling the result time 撤回时间, and in showing tvExamineFour even when
     * the message is empty, passing it through isEmptyConvert.
     */
    private void backs() {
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
        mBinding.tvExamineFour.setText(StringUtil.isEmptyConvert(checkUnionStateBean.getData().getMessage()));
        mBinding.tvAgainApply.setVisibility(View.VISIBLE);
        mBinding.tvAgainApply.setText("重新申请");

    }

    /**
     * Only the MEMBERSHIP tag triggers a request; for any other tag nothing is fetched, so no
     * state is rendered and checkUnionStateBean stays null.
     */
    private void checkJoinState() {
        if (tag == CommonEnum.ApplyResultType.MEMBERSHIP.getCode()) {
            unionViewModel.getMembershipStateData();
        }
    }


    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        // Refresh events are posted before navigating so listening screens can update. CLEAR_TOP
        // with SINGLE_TOP brings an existing main activity forward and clears the activities above
        // it in the task, rather than stacking a new one.
        refreshBroadcast();
        ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }

    @Override
    public void onBackPressed() {
        // After super handles the press, the same refresh events and main-route navigation as
        // onLeftClick run.
        super.onBackPressed();
        refreshBroadcast();
        ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }

    /**
     * A rejected or withdrawn request ("重新申请") applies again: a transfer-out member goes straight
     * to the join screen, anyone else through certification first. Under review ("取消申请"), the
     * confirmation dialog guards the server request. The cancellation result arrives through the
     * cancelApplication observer, not here.
     */
    private void initClick() {
        mBinding.tvAgainApply.setOnClickListener(view -> {
            // Any code other than handling (fail or back) takes the reapply path; the check reads
            // the bean stored by commonResult.
            if (!StringUtil.isEqual(checkUnionStateBean.getData().getCode(), "handling")) {
                Map<String, Object> map = new HashMap<>();
                // For member state "4" the stored full name and masked ID number are passed to the
                // join form as the extras real_name and idCode.
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), "4")) {
                    map.put("real_name", UserInfoManager.getFullName(mContext));
                    map.put("idCode", UserInfoManager.getMaskingIdNo(mContext));
                    startAty(ApplyJoinUnionActivity.class, map);
                } else {
                    startAty(WorkerCertificationActivity.class);
                }
                return;
            }
            NormalDialog.Builder builder = new NormalDialog.Builder(mContext);
            builder.setTitle("是否确认取消申请", true);
            builder.setConfirmButton("确定", R.color.red_f13232, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Issues the cancel request after the dialog closes; the outcome is handled by
                    // the cancelApplication observer.
                    unionViewModel.getCancelApplicationData();
                }
            });
            builder.setCancelButton("取消", R.color.common_color_text_primary, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancle(true);
            builder.create().show();
        });
    }

    /**
     * Decodes the membership-state response in two levels: the outer code must be P00000, then
     * data.code picks the renderer. For example {"code":"P00000","data":{"code":"fail"}} ends in
     * fails(), while any other outer code shows the msg field as a toast. A data.code outside
     * handling, fail and back renders nothing.
     */
    private void commonResult( DataResult<String> stringDataResult) {
        if (!stringDataResult.getResponseStatus().isSuccess()) {
            ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
            return;
        }
        String result = stringDataResult.getResult();
        // These are plain substring tests on the raw text: a result that does not contain the text
        // code is ignored with no toast.
        if (result.contains("code")) {
            JSONObject object = JSONObject.parseObject(result);
            if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                if (result.contains("data")) {
                    JSONObject dataObject = object.getJSONObject("data");
                    // A missing data object gives a null dataCode, so no renderer runs, though the
                    // bean is still stored.
                    String dataCode = dataObject != null ? dataObject.getString("code") : null;
                    // The bean is stored before rendering so the renderers and any later button
                    // click see the same response.
                    checkUnionStateBean = GsonHelper.getInstance().convert(result, CheckUnionStateBean.class);
                    // Exceptions from rendering, such as a null field inside the bean, are printed
                    // and swallowed, leaving the view partly updated.
                    try {
                        if (StringUtil.isEqual(dataCode, "handling")) {
                            auditing();
                        } else if (StringUtil.isEqual(dataCode, "fail")) {
                            fails();
                        }else if (StringUtil.isEqual(dataCode, "back")) {
                            backs();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else {
                ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
            }
        }

    }

    private void initObserve() {
        unionViewModel.membershipState.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                commonResult(stringDataResult);

            }

        });
        unionViewModel.cancelApplication.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // A successful transport with a null result, or a result without code, counts as a
                // completed cancel; only a present code other than P00000 keeps the user here with
                // the msg toast.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result != null && result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (!StringUtil.isEqual(object.getString("code"), "P00000")) {
                            ToastUtils.show(StringUtil.isEmptyConvert(object.getString("msg")));
                            return;
                        }
                    }
                    // After a cancel, the same refresh events and main-route navigation as the
                    // back actions run.
                    refreshBroadcast();
                    ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }

            }

        });
    }

    // 通知其他页面刷新工会相关状态
    private void refreshBroadcast() {
        // Five events are posted in this fixed order, each carrying only its code string and a
        // null payload.
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));
    }
}
