/*
 * Shows a union transfer application screen and submits it. initData copies the old and new union
 * names, ids, codes and company areas from the launching Intent into fields, fills the labels,
 * then registers the turnapply observer and the confirm click, so the observer exists before any
 * submission. A click packs the new-union fields into a TurnBean for UnionViewModel.getTurnApply.
 * The reply comes back through turnapply: a JSON code of "P00000" posts an EventBus message and
 * opens ApplyJoinOrChangeUnionResultActivity with the old-union details, and other outcomes raise
 * a toast.
 */
package com.caldanor.labor.union.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.bean.TurnBean;
import com.caldanor.labor.union.databinding.ActivityTransferApplyInfoBinding;
import com.caldanor.labor.union.viewmodel.UnionViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TransferApplyInfoActivity extends AppActivity<ActivityTransferApplyInfoBinding> {

    private UnionViewModel viewModel;
    private String tag;//跳转类型
    private String from;//跳转来源
    /**
     * The "" starting values of these fields last only until initData; getStringExtra returns null
     * for any extra the caller did not put, so after that a field may be null.
     */
    private String oldUnion = "";
    private String oldCompanyArea = "";
    private String oldCompanyAreaCode;
    private String newUnion = "";
    private String scanFrom;
    private String newUnionId;
    private String newUnionCode;
    private String newCompanyArea = "";
    private String newCompanyAreaCode;
    private String inviter = "";
    private String companyName = "";//公司名称

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_apply_info;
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
        viewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("转会申请");
        mBinding.titleBar.setLineVisible(true);
        tag = getIntent().getStringExtra("tag");
        from = getIntent().getStringExtra("from");
        oldUnion = getIntent().getStringExtra("oldUnion");
        oldCompanyArea = getIntent().getStringExtra("oldCompanyArea");
        oldCompanyAreaCode = getIntent().getStringExtra("oldCompanyAreaCode");
        newUnion = getIntent().getStringExtra("newUnion");
        newUnionId = getIntent().getStringExtra("newUnionId");
        newUnionCode = getIntent().getStringExtra("newUnionCode");
        newCompanyArea = getIntent().getStringExtra("newCompanyArea");
        newCompanyAreaCode = getIntent().getStringExtra("newCompanyAreaCode");
        inviter = getIntent().getStringExtra("inviter");
        companyName = getIntent().getStringExtra("companyName");
        scanFrom = getIntent().getStringExtra("scanFrom");

        // Each label goes through StringUtil.isEmptyConvert rather than taking the raw extra,
        // since any of these fields may be null; the name and masked ID number come from
        // UserInfoManager, not from the Intent.
        mBinding.tvOldUnion.setText(StringUtil.isEmptyConvert(oldUnion));
        mBinding.tvNewUnion.setText(StringUtil.isEmptyConvert(newUnion));
        mBinding.tvName.setText(StringUtil.isEmptyConvert(UserInfoManager.getFullName(mContext)));
        mBinding.tvIdCard.setText(StringUtil.isEmptyConvert(UserInfoManager.getMaskingIdNo(mContext)));
        mBinding.tvOldCompanyName.setText(StringUtil.isEmptyConvert(oldUnion));
        mBinding.tvOldCompanyArea.setText(StringUtil.isEmptyConvert(oldCompanyArea));
        mBinding.tvNewCompanyName.setText(StringUtil.isEmptyConvert(newUnion));
        mBinding.tvNewCompanyArea.setText(StringUtil.isEmptyConvert(newCompanyArea));
        initObserve();
        initClick();
    }

    private void initObserve() {
        viewModel.turnapply.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                String result = stringDataResult.getResult();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                        // Parsing happens only when the raw string contains "code"; a successful
                        // response without it falls through with no toast and no navigation.
                        if (result.contains("code")) {
                            JSONObject data = JSONObject.parseObject(result);
                            if (StringUtil.isEqual(data.getString("code"), "P00000")) {
                                // The success branch posts EbMessage "30005" with no payload
                                // before navigating, so subscribers are notified even when this
                                // screen finishes right after.
                                EventBus.getDefault().post(new EbMessage("30005", null));
                                Map<String, Object> params = new HashMap<>();
                                // The result screen is given tag 1 and, through "from", which of
                                // the two paths below led here.
                                params.put("tag", 1);
                                // A non-empty newCompanyArea selects "htmlBack" and finishes this
                                // screen; an empty or null one selects "applyChangeUnion" and
                                // leaves this screen in place.
                                if (!StringUtil.isEmpty(newCompanyArea)) {
                                    // 跳转来源 申请转会并进行公司变更
                                    params.put("from", "htmlBack");
                                    finishAty();
                                } else {
                                    // 跳转来源 申请转会并未进行公司变更
                                    params.put("from", "applyChangeUnion");
                                }
                                params.put("oldUnion", oldUnion);
                                params.put("oldCompanyArea", oldCompanyArea);
                                params.put("oldCompanyAreaCode", oldCompanyAreaCode);
                                params.put("scanFrom", scanFrom);
                                startAtyForResult(ApplyJoinOrChangeUnionResultActivity.class, params);
                            } else if (result.contains("msg")) {
                                ToastUtils.show(data.getString("msg"));
                            }
                        }
                } else {
                    // A failed request shows the response message from the status instead of the
                    // body.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void initClick() {
        mBinding.tvConfirmTransfer.setOnClickListener(v -> {
            // Built fresh on each click from the fields read in initData, so repeated clicks send
            // the same request again.
            TurnBean turnBean = new TurnBean();
            turnBean.setInviterCode(inviter);
            turnBean.setInviteSource("3");
            turnBean.setApplyLaborId(newUnionId);
            turnBean.setApplyLaborName(newUnion);
            turnBean.setApplyLaborCode(newUnionCode);
            // Only the company name is emoji-filtered before sending; the union and area values go
            // as received.
            turnBean.setCompanyName(EmojiFilterUtils.filterEmoji(companyName));
            turnBean.setCompanyDivisionName(newCompanyArea);
            turnBean.setCompanyDivisionCode(newCompanyAreaCode);
            // transferType is set only when scanFrom is present, and then scanFrom must be a
            // decimal integer string, because Integer.valueOf throws NumberFormatException
            // otherwise.
            if (StringUtil.isNotEmpty(scanFrom)) {
                turnBean.setTransferType(Integer.valueOf(scanFrom));
            }
            viewModel.getTurnApply(turnBean);
        });
    }
}
