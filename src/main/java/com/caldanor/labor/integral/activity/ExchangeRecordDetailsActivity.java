/*
 * Shows one points-exchange order in two chained requests. initData reads orderNum from the
 * intent, covers the list view with a skeleton, attaches two LiveData observers and then asks the
 * view model for the order detail. The orderDetail observer fills in the goods, points, time,
 * delivery status, address and shop rows, and then requests the ticket code using the order's
 * ticketNum. The ticketCodeInfo observer draws the redeem code as a QR image or hides the code
 * section. Both observers first check transport success and then the body's "code" against
 * "P00000", and show the body's "msg" as a toast otherwise.
 */
package com.caldanor.labor.integral.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.QRCodeUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.bean.ExchangeDetailsBean;
import com.caldanor.labor.integral.bean.TicketCodeBean;
import com.caldanor.labor.integral.databinding.ActivityExchangeRecordDetailsNewBinding;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;
import com.caldanor.labor.widget.ScreenUtils;

import java.io.ByteArrayOutputStream;

public class ExchangeRecordDetailsActivity extends AppActivity<ActivityExchangeRecordDetailsNewBinding> {
    /**
     * Matched against the order's postStatus; any value other than these two constants is shown as
     * self pickup.
     */
    private static final int POST_STATUS_CONSIGNMENT = 1;

    private static final int POST_STATUS_DELIVERED = 2;
    private IntegralViewModel integralViewModel;
    /**
     * Replaced in initData by the "orderNum" intent extra, which is null if that extra is absent.
     */
    private String orderNum = "";
    private RequestManager glide;
    /**
     * Both set from the order detail response on each successful delivery to the orderDetail
     * observer.
     */
    private int status;
    private boolean isPost;
    private SkeletonScreen skeletonScreen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record_details_new;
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
        // Scoped to this activity, so both observers and both request methods share one view model
        // instance.
        integralViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
        orderNum = getIntent().getStringExtra("orderNum");

        mBinding.titleBar.getLeftIcon();

        mBinding.titleBar.setTitle("兑换详情");
        mBinding.titleBar.setLineVisible(true);

        // Bound to this activity's lifecycle and shared by the cover, background and QR image
        // loads.
        glide = Glide.with(this);

        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Placeholder shown until the first orderDetail result arrives; that observer hides it on
        // success and on failure alike.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_pages)
                .show();
        // Observers are attached first; getDetails then starts the request whose result also
        // triggers the ticket code request.
        initObserve();
        getDetails();
    }

    private void getDetails() {
        // The outcome arrives through integralViewModel.orderDetail, handled in initObserve.
        integralViewModel.getOrderDetail(orderNum);
    }

    private void getTicketCodeInfo(String ticketNum){
        // Called only from the orderDetail observer; the outcome arrives through
        // integralViewModel.ticketCodeInfo.
        integralViewModel.getTickerCodeInfo(ticketNum);
    }

    private void initObserve() {
        integralViewModel.orderDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                // The skeleton's host list is hidden whatever the outcome, so the detail views
                // remain the only content.
                mBinding.loadRecyclerView.setVisibility(View.GONE);

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String jsonResult = stringDataResult.getResult();
                    // The body is parsed twice: fastjson reads the raw "code" and "msg", and Gson
                    // maps the same text into ExchangeDetailsBean for the fields.
                    JSONObject jsonObject = JSONObject.parseObject(jsonResult);
                    ExchangeDetailsBean result = GsonHelper.getInstance().convert(jsonResult, ExchangeDetailsBean.class);
                    if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                        // Repeats the code check on the Gson bean and also requires a non-null
                        // data object; otherwise the raw "msg" is shown.
                        if (result != null && "P00000".equals(result.getCode()) && result.getData() != null) {
                            ExchangeDetailsBean.DataBean data = result.getData();
                            // Fired before the rest of the UI is filled, so the QR section may
                            // update while this observer is still running on the main thread's
                            // later turns.
                            getTicketCodeInfo(data.getTicketNum());

                            status = data.getPostStatus();
                            // Only an isPost value of exactly 1 counts as a posted order; 0 or any
                            // other value hides the address rows.
                            isPost = data.getIsPost() == 1;
                            // A null or empty getCoverPic() falls back to the default logo.
                            if (data.getCoverPic() != null && !data.getCoverPic().isEmpty()) {
                                GlideShowUtils.loadFromUrlGlobalPlaceholder(glide, StringUtil.isEmptyConvert(data.getCoverPic()), mBinding.ivLogo);
                            } else {
                                GlideShowUtils.loadFromResource(glide, R.drawable.icon_business_logi_default, mBinding.ivLogo);
                            }

                            mBinding.tvName.setText(StringUtil.isEmptyConvert(data.getGoodsName()));
                            mBinding.tvScore.setText(String.format("%d",data.getPayIntegral()));
                            mBinding.tvIdNo.setText(StringUtil.isEmptyConvert(data.getTicketId()));
                            // The quantity is always shown as 1, whatever the order holds.
                            mBinding.tvCount.setText("1");

                            // Takes at most the first 19 characters. A null or shorter payTime is
                            // shown as is. A "yyyy-MM-dd HH:mm:ss" value (19 chars) is kept
                            // whole, while anything after it, such as fractional seconds, is
                            // dropped.
                            String payTime = data.getPayTime();
                            mBinding.tvTime.setText(StringUtil.isEmptyConvert(payTime != null && payTime.length() > 19 ? payTime.substring(0,19) : payTime));


                            // Example: postStatus 1 gives "待发货" (awaiting shipment) and 2 gives
                            // "已发货" (shipped), both hiding tvMsg; 0 or any other value gives "自取"
                            // (self pickup) and changes only tvMsg's color, leaving its visibility
                            // as the layout set it.
                            if (status == POST_STATUS_CONSIGNMENT) {
                                mBinding.tvStatus.setText("待发货");
                                mBinding.tvMsg.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                                mBinding.tvMsg.setVisibility(View.GONE);
                            } else if (status == POST_STATUS_DELIVERED) {
                                mBinding.tvStatus.setText("已发货");
                                mBinding.tvMsg.setVisibility(View.GONE);
                            } else {
                                // non-express delivery
                                mBinding.tvStatus.setText("自取");
                                mBinding.tvMsg.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                            }
                            // A payStatus of 2 selects the blue QR background; every other value
                            // selects the gray one.
                            if (data.getPayStatus() == 2){
                                GlideShowUtils.loadFromResource(glide, R.drawable.icon_qr_code_blue_bg, mBinding.ivQrCodeBg);
                            } else {
                                GlideShowUtils.loadFromResource(glide, R.drawable.icon_qr_code_gray_bg, mBinding.ivQrCodeBg);
                            }

                            // The address, name and phone rows are shown or hidden together, and
                            // their text is set only for posted orders.
                            if (isPost) {
                                mBinding.rlGoodsAddress.setVisibility(View.VISIBLE);
                                mBinding.rlUserPhone.setVisibility(View.VISIBLE);
                                mBinding.rlUserName.setVisibility(View.VISIBLE);
                                mBinding.tvAddress.setText(StringUtil.isEmptyConvert(data.getReceiveAddress()));
                                mBinding.tvUserName.setText(StringUtil.isEmptyConvert(data.getUserName()));
                                mBinding.tvUserPhone.setText(StringUtil.isEmptyConvert(data.getUserPhone()));
                            } else {
                                mBinding.rlGoodsAddress.setVisibility(View.GONE);
                                mBinding.rlUserPhone.setVisibility(View.GONE);
                                mBinding.rlUserName.setVisibility(View.GONE);
                            }


                            // The shop rows are made visible only for a non-empty list; for a null
                            // or empty list their visibility is left as the layout set it.
                            if(data.getBusinessInfo() != null && !data.getBusinessInfo().isEmpty()){
                                mBinding.tvUseShop.setVisibility(View.VISIBLE);
                                mBinding.llUseShop.setVisibility(View.VISIBLE);

                                StringBuffer sb = new StringBuffer();
                                // Each name is followed by a newline, so shops "A" and "B" give
                                // "A\nB\n", with a trailing line break.
                                for(ExchangeDetailsBean.DataBean.BusinessInfoBean info:data.getBusinessInfo()){
                                    sb.append(info.getName());
                                    sb.append("\n");
                                }
                                mBinding.tvShop.setText(sb.toString());
                            }
                        } else {
                            // Reached when the raw code is "P00000" but the bean has a different
                            // code or no data.
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                        }
                    } else {
                        ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                    }
                } else {
                    // Transport-level failure: the response status message is shown instead of a
                    // body field.
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
        integralViewModel.ticketCodeInfo.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String jsonResult = stringDataResult.getResult();
                    JSONObject jsonObject = JSONObject.parseObject(jsonResult);
                    // As with the order detail, fastjson supplies code and msg while Gson supplies
                    // the typed data.
                    TicketCodeBean result = GsonHelper.getInstance().convert(jsonResult, TicketCodeBean.class);
                    if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {

                        // Neither result nor data is checked for null before use.
                        TicketCodeBean.DataBean data = result.getData();
                        if(StringUtil.isNotEmpty(data.getRedeemCode())){

                            // Encodes the redeem code as a black QR image 260 dp square, converted
                            // to pixels for the current screen density.
                            Bitmap qrCodeBitmap = QRCodeUtils.createQRCodeBitmap(data.getRedeemCode(),
                                    ScreenUtils.dip2px(mContext, 260 ),
                                    ScreenUtils.dip2px(mContext, 260 ),
                                    Color.BLACK);
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            // For PNG the quality value 100 has no effect, since PNG is lossless;
                            // the bytes are handed to Glide so it loads them into the image view.
                            qrCodeBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            byte[] imageBytes = outputStream.toByteArray();
                            glide.load(imageBytes).into(mBinding.ivQrCode);

                        } else {
                            // With no redeem code, both the code image section and its tips are
                            // hidden.
                            mBinding.llCode.setVisibility(View.GONE);
                            mBinding.llCodeTips.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-"P00000" code leaves the QR section unchanged and only shows the
                        // body's msg.
                        ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
    }
}
