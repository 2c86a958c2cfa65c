/*
 * Shows a goods item passed in the launching intent and submits its exchange for points, after
 * collecting the receiving method and address. The intent's isPost code decides whether self
 * pickup is fixed, mailing is fixed, or a picker offers both. currentPost records that progress
 * and gates the exchange button. Address details come from IntegralViewModel by the last chosen
 * address id, or from the address-selection screen through onActivityResult, and both paths fill
 * the same address, name and phone fields. The exchange observer closes the loading dialog, posts
 * an EventBus message and finishes the screen on success.
 */
package com.caldanor.labor.integral.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.constant.Router;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.common.bean.ReceivingAddressDetailsBean;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.databinding.ActivityOrderConfirmBinding;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;
import com.caldanor.labor.widget.pickerview.builder.OptionsPickerBuilder;
import com.caldanor.labor.widget.pickerview.listener.OnOptionsCancelListener;
import com.caldanor.labor.widget.pickerview.listener.OnOptionsSelectListener;
import com.caldanor.labor.widget.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交订单
 */
public class OrderConfirmActivity extends AppActivity<ActivityOrderConfirmBinding> {

    /**
     * Marks mailing as chosen with no address resolved yet. currentPost also takes -1 (nothing
     * chosen), 0 (self pickup) and 1 (mailing with an address filled in), and the exchange button
     * submits only for 0 or 1.
     */
    private static final int CURRENT_POST=2;

    /**
     * Extra keys read from the address-selection result in onActivityResult.
     */
    private static final String DATA_ADDRESS="address";

    private static final String DATA_RECEIVE_PHONE="receiverPhone";

    private static final String DATA_RECEIVE_NAME="receiverName";

    private IntegralViewModel integralViewModel;
    private String coverPic;
    private String name;
    private Integer score;
    private String code;
    /**
     * Starts at -1, so in the POST case, where initData sets nothing, submission stays blocked
     * until the picker is used.
     */
    private int currentPost=-1;
    private String address;
    private String receiverPhone;
    private String receiverName;
    private int isPost;
    /**
     * Last chosen address id kept by UserInfoManager; the picker reads it again before each
     * lookup, so a newer choice is used.
     */
    private Long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.setTitle("提交订单");
        mBinding.titleBar.setLineVisible(true);
        glide= Glide.with(this);
        code=getIntent().getStringExtra("code");
        name=getIntent().getStringExtra("name");
        coverPic=getIntent().getStringExtra("coverPic");
        // Missing score or isPost extras default to 0.
        score=getIntent().getIntExtra("score",0);
        isPost=getIntent().getIntExtra("isPost",0);
        id = UserInfoManager.getLatestChooseAddress(mContext);
        mBinding.tvGoodsName.setText(name);
        mBinding.tvGoodsScore.setText(score+"积分");
        GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, StringUtil.isEmptyConvert(coverPic),mBinding.ivLogo);

        integralViewModel=new ViewModelProvider(this).get(IntegralViewModel.class);

        // At most one branch runs. For any other isPost value the sections keep their layout
        // defaults and currentPost stays -1.
        if (isPost== CommonEnum.IsPost.RETRIEVAL.getCode()){ //自取
            mBinding.llAddressBox.setVisibility(View.GONE);
            mBinding.tvSelectAddress.setVisibility(View.GONE);
            mBinding.llPostType.setVisibility(View.GONE);
            currentPost=0;
        }else if (isPost== CommonEnum.IsPost.MAIL.getCode()){
            mBinding.llPostType.setVisibility(View.GONE);
            mBinding.llAddressBox.setVisibility(View.VISIBLE);
            mBinding.tvSelectAddress.setVisibility(View.VISIBLE);
            currentPost=CURRENT_POST;
            // The addressDetails observer turns the answer into either a filled address box
            // (currentPost 1) or the select-address prompt (currentPost 2).
            integralViewModel.getAddressDetails(id);
        }else if (isPost== CommonEnum.IsPost.POST.getCode()){
            mBinding.llAddressBox.setVisibility(View.GONE);
            mBinding.tvSelectAddress.setVisibility(View.GONE);
            mBinding.llPostType.setVisibility(View.VISIBLE);
            // initSelector is called only here, so the two picker labels are added once.
            initSelector();
        }

        // The prompt and the filled box open the same selection screen with code 0, so a chosen
        // address can be replaced at any time.
        mBinding.tvSelectAddress.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("from","OrderConfirmActivity");
            map.put("code",0L);
            selectAddress(map);
        });

        mBinding.llAddressBox.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("from","OrderConfirmActivity");
            map.put("code",0L);
            selectAddress(map);
        });

        mBinding.tvDoExchange.setOnClickListener(view -> {
            String remark=mBinding.etRemark.getText().toString();
            if (currentPost==-1){
                ToastUtils.show("请选择领取方式！");
            }else if (currentPost==CURRENT_POST) {
                ToastUtils.show("请选择收货地址！");
            }else{
                if (loadingDialog == null) {
                    loadingDialog = new ProgressDialog(this);
                }
                // The dialog is created once and reused; the exchange observer dismisses it when
                // the result arrives.
                loadingDialog.show(this, "加载中", true, null);
                // Only state 1 sends the receiver fields; self pickup sends empty strings in their
                // place.
                if (currentPost==1){
                    integralViewModel.postExchangeGoods(currentPost,code,remark,receiverName,receiverPhone,address);
                }else{
                    integralViewModel.postExchangeGoods(currentPost,code,remark,"","","");
                }
            }
        });

        integralViewModel.addressDetails.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()){
                    String result=stringDataResult.getResult();
                    // A result without the text "code" is ignored, which leaves currentPost and
                    // the layout unchanged.
                    if (result.contains("code")){
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            ReceivingAddressDetailsBean receivingAddressDetailsBean = GsonHelper.getInstance().convert(result, ReceivingAddressDetailsBean.class);
                            if (receivingAddressDetailsBean != null && receivingAddressDetailsBean.getData() != null) {
                                ReceivingAddressDetailsBean.DataBean dataBean = receivingAddressDetailsBean.getData();
                                mBinding.llAddressBox.setVisibility(View.VISIBLE);
                                mBinding.tvSelectAddress.setVisibility(View.GONE);
                                // Each of the four parts passes through isEmptyConvert and they
                                // are joined with no separator, so the stored address is one
                                // run-on string that is also sent with the order.
                                address = StringUtil.isEmptyConvert(dataBean.getProvinceName())
                                        + StringUtil.isEmptyConvert(dataBean.getCityName())
                                        + StringUtil.isEmptyConvert(dataBean.getDistrictName())
                                        + StringUtil.isEmptyConvert(dataBean.getDetailAddress());
                                mBinding.tvAddress.setText(address);
                                receiverName = StringUtil.isEmptyConvert(dataBean.getUserName());
                                mBinding.tvName.setText(receiverName);
                                receiverPhone = StringUtil.isEmptyConvert(dataBean.getUserPhone());
                                mBinding.tvTel.setText(receiverPhone);
                                // Only a successful lookup that returns data unlocks submission
                                // for mailing.
                                currentPost=1;
                            }else{
                                mBinding.llAddressBox.setVisibility(View.GONE);
                                mBinding.tvSelectAddress.setVisibility(View.VISIBLE);
                                currentPost=CURRENT_POST;
                            }
                        }else{
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.llAddressBox.setVisibility(View.GONE);
                            mBinding.tvSelectAddress.setVisibility(View.VISIBLE);
                            currentPost=CURRENT_POST;
                        }
                    }
                }else {
                    // A failed request shows its message and falls back to asking for an address.
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.llAddressBox.setVisibility(View.GONE);
                    mBinding.tvSelectAddress.setVisibility(View.VISIBLE);
                    currentPost=CURRENT_POST;
                }
            }
        });

        integralViewModel.exchangeGoodsResult.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if(loadingDialog!=null){
                    loadingDialog.dialogDismiss();
                }
                String result = stringDataResult.getResult();
                NormalBean normalBean = GsonHelper.getInstance().convert(result, NormalBean.class);
                // Success needs the parsed code to be P00000. If parsing returns null, the toast
                // gets null passed through isEmptyConvert.
                if (normalBean != null&&"P00000".equals(normalBean.getCode())) {
                    ToastUtils.show("兑换成功！");
                    // Screens listening for event 30202 can react to the exchange; finishAty then
                    // closes this screen.
                    EventBus.getDefault().post(new EbMessage("30202", null));
                    finishAty();
                }else{
                    ToastUtils.show(StringUtil.isEmptyConvert(normalBean != null ? normalBean.getMsg() : null));
                }
            }
        });

    }

    /**
     * Picker labels. Their text is compared with CommonEnum.IsPost values to map a choice to
     * currentPost, so these strings must match those values.
     */
    private List<String> options1Items = new ArrayList<>();

    private void initSelector() {
        options1Items.add("自取");
        options1Items.add("邮寄");
        mBinding.llPostType.setOnClickListener(view -> {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // A label matching neither value leaves currentPost as it was.
                    if (StringUtil.isEqual(options1Items.get(options1), CommonEnum.IsPost.RETRIEVAL.getValue())){
                        currentPost=0;
                    }else if (StringUtil.isEqual(options1Items.get(options1),CommonEnum.IsPost.MAIL.getValue())){
                        currentPost=CURRENT_POST;
                    }
                    mBinding.tvPostType.setText(options1Items.get(options1));
                    // Choosing mailing always fetches the address again, so the state ends at 1 or
                    // 2 through the observer.
                    if (currentPost==0){
                        mBinding.llAddressBox.setVisibility(View.GONE);
                        mBinding.tvSelectAddress.setVisibility(View.GONE);
                    }else{
                        id = UserInfoManager.getLatestChooseAddress(mContext);
                        integralViewModel.getAddressDetails(id);
                    }
                }
            }, new OnOptionsCancelListener() {
                @Override
                public void onOptionsCancel() {

                }
            }).setContentTextSize(16)
                    .setTitleSize(16)
                    .setSubCalSize(16)
                    .setTitleText("")
                    .setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary))
                    .setSubmitColor(Utils.getColor(mContext, R.color.common_color_text_primary))
                    .setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary))
                    .setTitleBgColor(Utils.getColor(mContext, R.color.white))
                    .setOutSideCancelable(true)
                    .isRestoreItem(true)
                    .setLineSpacingMultiplier(2.5f)
                    .setTextColorCenter(Utils.getColor(mContext, R.color.blue_418ef7))
                    .setTextColorOut(Utils.getColor(mContext, R.color.common_color_text_secondary))
                    .setSelectOptions(currentPost).build();
            // Single-level picker: only the first option list is supplied.
            pvOptions.setPicker(false, options1Items, null, null);
            pvOptions.show();
        });
    }

    /**
     * Opens the address choice of the mine module by its route; the chosen address comes back in
     * onActivityResult.
     */
    private void selectAddress(Map<String, Object> map) {
        // Request code 1001 is not checked in onActivityResult, which handles any result returned
        // with RESULT_OK.
        ARouter.getInstance().build(Router.MY_ADDRESS_SELECT)
                .withString("from", (String) map.get("from"))
                .withLong("code", (Long) map.get("code"))
                .navigation(this, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras missing from the result keep their previous values, while the box is shown and
        // currentPost becomes 1 in every case.
        if(resultCode== Activity.RESULT_OK){
            if (data!=null&&data.hasExtra(DATA_ADDRESS)){
                address = data.getStringExtra(DATA_ADDRESS);
            }
            if (data!=null&&data.hasExtra(DATA_RECEIVE_PHONE)){
                receiverPhone = data.getStringExtra(DATA_RECEIVE_PHONE);
            }
            if (data!=null&&data.hasExtra(DATA_RECEIVE_NAME)){
                receiverName = data.getStringExtra(DATA_RECEIVE_NAME);
            }
            mBinding.llAddressBox.setVisibility(View.VISIBLE);
            mBinding.tvSelectAddress.setVisibility(View.GONE);
            mBinding.tvAddress.setText(address);
            mBinding.tvName.setText(receiverName);
            mBinding.tvTel.setText(receiverPhone);
            currentPost=1;
        }
    }

    /**
     * Assigned in initData and used to load the cover image.
     */
    RequestManager glide;
}
