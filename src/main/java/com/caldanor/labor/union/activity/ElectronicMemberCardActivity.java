/*
 * Shows the signed-in member's electronic union card and starts the union-transfer flow from it.
 * initData reads the stored profile from UserInfoManager into the header, name, organization and
 * join-date views, draws the stored member card string as a QR code, then wires the observer and
 * the click handler. Tapping the change-union row checks certification level and member state
 * locally, then asks UnionViewModel for the transfer status. The reply arrives through the
 * turnstatus observer, which opens either the transfer application or the join/change result
 * screen. The back key is handled differently when the screen was opened with from set to
 * WorkerCertification.
 */
package com.caldanor.labor.union.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.QRCodeUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.databinding.ActivityUnionElectronicMemberCardBinding;
import com.caldanor.labor.union.viewmodel.UnionViewModel;
import com.caldanor.labor.widget.ScreenUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：电子会员卡
 */
public class ElectronicMemberCardActivity extends AppActivity<ActivityUnionElectronicMemberCardBinding> {
    /**
     * Value of the "from" extra for which the back key does not close this screen through
     * finishAty.
     */
    private static final String WORKER_CERTIFICATION_VALUE = "WorkerCertification";
    private RequestManager glide;
    private UnionViewModel viewModel;
    /**
     * Read from the "from" intent extra in initData; null when the extra is absent, which
     * onKeyDown treats like any other value that does not match.
     */
    private String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_union_electronic_member_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter fill any route-injected fields of this activity.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        glide = Glide.with(this);
        // Scoped to this activity, so the turnstatus LiveData observed later and the getTurnStatus
        // request in checkJoinState use one instance.
        viewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("电子会员卡");
        mBinding.titleBar.setLineVisible(true);
        from = getIntent().getStringExtra("from");
        GlideShowUtils.loadCircleImage(glide, StringUtil.isEmptyConvert(UserInfoManager.getHeadAvatar(mContext))
                , mBinding.ivHeader, R.drawable.icon_default_header);
        mBinding.tvName.setText(StringUtil.isEmptyConvert(UserInfoManager.getFullName(mContext)));
        mBinding.tvOrganization.setText(StringUtil.isEmptyConvert(UserInfoManager.getLaborName(mContext)));
        // Without a join date both the label and the value views are hidden; with one, the value
        // is filled and the label is shown again.
        if (StringUtil.isEmpty(UserInfoManager.getJoinDate(mContext))) {
            mBinding.tvAddTime.setVisibility(View.GONE);
            mBinding.tvAdd.setVisibility(View.GONE);
        } else {
            mBinding.tvAddTime.setText(StringUtil.isEmptyConvert(UserInfoManager.getJoinDate(mContext)));
            mBinding.tvAdd.setVisibility(View.VISIBLE);
        }
        // The QR code is drawn only when a member card string is stored; otherwise ivQrCode keeps
        // what the layout gives it.
        if (StringUtil.isNotEmpty(UserInfoManager.getMemberCard(mContext))) {
            // The code image is square, 260 dp converted to pixels for this screen, with the
            // launcher icon as the center logo.
            Bitmap bitmap = QRCodeUtils.createQRCodeWithLogo(
                    UserInfoManager.getMemberCard(mContext), ScreenUtils.dip2px(mContext, 260),
                    BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
            // The bitmap is encoded as PNG into a byte array, and Glide then loads those bytes
            // into the QR view.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bytes = stream.toByteArray();
            glide.load(bytes).into(mBinding.ivQrCode);
        }
        // Posts an event with code "30005" and no payload on the default EventBus each time the
        // card data is set up.
        EventBus.getDefault().post(new EbMessage("30005", null));
        // The observer is registered before the clicks are wired, so a turn-status reply started
        // from the change-union row always has a listener.
        initObserve();
        initClick();
    }

    /**
     * 监听
     */

    private void initObserve() {
        // Handles the reply to getTurnStatus: only a successful response whose body has "code"
        // equal to P00000 and contains the text "data" opens a screen; other server codes are
        // ignored without a message, while a failed request shows the response message.
        viewModel.turnstatus.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String jStr = stringDataResult.getResult();
                    if (jStr.contains("code")) {
                        JSONObject object = JSONObject.parseObject(jStr);
                        String code = object.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            if (jStr.contains("data")) {
                                JSONObject dataObject = object.getJSONObject("data");
                                // A missing or null data object counts as "noData"; example:
                                // {"code":"P00000","data":null} passes the contains check, gives
                                // null here, and so opens the transfer application with an empty
                                // phone.
                                String code2 = dataObject != null ? dataObject.getString("code") : "noData";
                                if ("noData".equals(code2) || "success".equals(code2)) {
                                    Map<String, Object> map = new HashMap<>();
                                    if (dataObject != null) {
                                        map.put("phone", StringUtil.isEmptyConvert(dataObject.getString("phone")));
                                    } else {
                                        map.put("phone", "");
                                    }
                                    // The current union and district from local storage are passed
                                    // as the old values of the transfer.
                                    map.put("oldUnion", UserInfoManager.getLaborName(mContext));
                                    map.put("oldCompanyArea", UserInfoManager.getDistrictName(mContext));
                                    map.put("oldCompanyAreaCode", UserInfoManager.getDistrictCode(mContext));
                                    map.put("scanFrom", "1");
                                    startAty(TransferApplyActivity.class, map);
                                } else {
                                    // Any other data code sends the raw reply to the result
                                    // screen, marked with tag 1 and from userMembershipCard.
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("json", jStr);
                                    map.put("tag", 1);
                                    map.put("from", "userMembershipCard");
                                    startAty(ApplyJoinOrChangeUnionResultActivity.class, map);
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * 点击事件
     */
    private void initClick() {
        mBinding.llWantChangeUnion.setOnClickListener(view -> {
            // The stored cert level is parsed as an integer, and only a level above zero goes on
            // to the member-state check.
            if (Integer.parseInt(UserInfoManager.getCertLevel(mContext)) > 0) {
                // Only the MEMBERSHIP, TRANSFER and RETAIN states ask the server about transfer;
                // every other state gets a local toast and sends no request.
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.MEMBERSHIP.getCode())
                        || StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.TRANSFER.getCode())
                        || StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.RETAIN.getCode())) {
                    checkJoinState();
                } else {
                    switch (UserInfoManager.getMemberState(mContext)) {
                        case "6":
                            ToastUtils.show("会员处于退会状态");
                            break;
                        case "5":
                            ToastUtils.show("会员处于除名状态");
                            break;
                        case "4":
                            ToastUtils.show("会员处于转出状态");
                            break;
                        default:
                            ToastUtils.show("会员处于未知状态");
                            break;
                    }
                }
            } else {
                ToastUtils.show("您还不是认证会员");
            }
        });
    }

    /**
     * 判断能不能申请转会
     */
    private void checkJoinState() {
        // The result comes back later to the turnstatus observer registered in initObserve.
        viewModel.getTurnStatus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The method returns false in every case, so the event is reported as not consumed; the
        // back key calls finishAty unless from equals WorkerCertification.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!WORKER_CERTIFICATION_VALUE.equals(from)) {
                finishAty();
            }
        }
        return false;
    }
}
