/*
 * Shows one coupon's details and, for coupons without a redeem code, lets the user exchange it for
 * points. initData reads the state tag, coupon id and redeem code from the launch intent, greys
 * the page when the state is not the unused code, asks TicketViewModel for the details, then
 * attaches the observers and click handlers. Each details response is checked, parsed into
 * MyCardDetailsNewBean and drawn by coupon(). That method sets the QR code, barcode, dates, stores
 * and delivery address from the shared fields tag, redeemCode, data and address. A successful
 * exchange marks the coupon used and fetches the details again.
 */
package com.caldanor.labor.ticket.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.BitmapUtils;
import com.caldanor.labor.base.utils.CopyButtonLibrary;
import com.caldanor.labor.base.utils.QRCodeUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.ticket.R;
import com.caldanor.labor.ticket.bean.MyCardDetailsNewBean;
import com.caldanor.labor.ticket.bean.ScoreCardUseBean;
import com.caldanor.labor.ticket.databinding.ActivityUserTicketDetailsBinding;
import com.caldanor.labor.ticket.viewmodel.TicketViewModel;
import com.caldanor.labor.widget.ScreenUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserTicketDetailsActivity extends AppActivity<ActivityUserTicketDetailsBinding> {
    private RequestManager glide;
    private String redeemCode;
    private Long couponInstanceId;
    /**
     * Coupon state taken from the intent: 0 is unused, 1 used, anything else expired. It picks
     * labels, code colours and whether the address row can be tapped, and it is set to 1 after a
     * successful exchange.
     */
    private int tag;
    /**
     * True when the server's redeem code is non-empty. It is recomputed by coupon() and chooses
     * between drawing QR and barcode images and showing the points-exchange button.
     */
    private boolean Card = true;
    private TicketViewModel ticketViewModel;
    /**
     * Last parsed details payload, kept so the address click handler can read its record id.
     */
    private MyCardDetailsNewBean.DataBean data;
    /**
     * Delivery address from the last details payload; empty means no address has been set yet.
     */
    private String address;// 地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_ticket_details;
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
        // Scoped to this activity, so the same TicketViewModel, and its LiveData, outlives
        // configuration changes.
        ticketViewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("卡券详情");
        mBinding.titleBar.setLineVisible(true);
        String tags = getIntent().getStringExtra("tag");
        // The tag arrives as a string extra, so "2" becomes 2. A missing extra leaves tag at 0
        // (unused), and a non-numeric value makes parseInt throw NumberFormatException.
        if (tags != null) tag = Integer.parseInt(tags);
        // A missing "id" extra becomes 0, which is still sent to the details request.
        couponInstanceId = getIntent().getLongExtra("id", 0L);
        // Only an initial value; coupon() replaces it with the redeem code from the server
        // response.
        redeemCode = getIntent().getStringExtra("redeemCode");
        glide = Glide.with(mContext);
        //////////////////////////////////////////// 非未使用 //////////////////////////////////////////
        if (tag != CommonEnum.TicketState.NOT_USED.getCode()) {
            //文字置灰
            mBinding.tvShowMoney.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvShowName.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvUsedStatus.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvMsg.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvTo.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvRedeemCode.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvStartTime.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvEndTime.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvCreateTime.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvCardDetails.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            mBinding.tvShop.setTextColor(Utils.getColor(mContext, R.color.common_color_text_thirdary));
            // Greyed and disabled so a coupon that is no longer unused cannot be exchanged again.
            mBinding.tvScoreExchange.setBackgroundResource(R.drawable.sh_all_gray_50_9);
            mBinding.tvScoreExchange.setEnabled(false);
        }
        // The request goes out before the observers attach. LiveData hands its latest value to an
        // observer when it becomes active, so a result that is already posted is still drawn.
        getData();
        initObserve();
        initClick();
    }

    private void getData() {
        // Fires the details request; the reply arrives through couponDetails in initObserve. It is
        // called again after a successful exchange and after an address is picked.
        ticketViewModel.getCouponDetails(couponInstanceId);
    }

    private void initClick() {
        //复制核销码
        mBinding.tvRedeemCode.setOnClickListener(v -> {
            new CopyButtonLibrary(getApplicationContext(), mBinding.tvRedeemCode).init();
        });

        //设置收货地址
        mBinding.llGoodsAddress.setOnClickListener(v -> {
            if (tag == 0 & StringUtil.isEmpty(address)) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                if (data != null) {
                    stringObjectMap.put("code", data.getRecordId());
                }
            }
        });

        //积分兑换
        mBinding.tvScoreExchange.setOnClickListener(v -> {
            // Sends the exchange request for this coupon; the outcome is handled by the useCoupons
            // observer.
            ticketViewModel.getUseCoupons(couponInstanceId);
        });
    }


    private void initObserve() {
        //我的优惠券详情
        ticketViewModel.couponDetails.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Failure has two levels: a transport failure shows the response message, while a
                // failing body code shows the server's "msg" field.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A body without the substring "code" is ignored silently, with no toast and
                    // no redraw.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        // Only the code "P00000" counts as success; the page layout is hidden and
                        // the payload is drawn.
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            MyCardDetailsNewBean detailsBean = GsonHelper.getInstance().convert(result, MyCardDetailsNewBean.class);
                            // Cached in the field before drawing, so later clicks see the same
                            // payload that coupon() renders.
                            data = detailsBean.getData();
                            coupon(data);
                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastUtils.show(msg);
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });

        //我的优惠券-积分兑换点击
        ticketViewModel.useCoupons.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            // When Gson yields null, nothing changes and no toast is shown.
                            ScoreCardUseBean useBean = GsonHelper.getInstance().convert(result, ScoreCardUseBean.class);
                            if (useBean != null) {
                                mBinding.tvShowMoney.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvShowName.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvUsedStatus.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvMsg.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvTo.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvRedeemCode.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvStartTime.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvEndTime.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvCreateTime.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvCardDetails.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvShop.setTextColor(Utils.getColor(mContext, R.color.common_color_text_secondary));
                                mBinding.tvScoreExchange.setBackgroundResource(R.drawable.sh_all_gray_50_9);
                                mBinding.tvScoreExchange.setEnabled(false);
                                // Reports RESULT_OK to the caller, then sets tag to 1 so the
                                // refetched details draw as used, with the "已兑换" exchange label.
                                setResult(RESULT_OK);
                                tag = 1;
                                getData();
                            }
                        } else {
                            // On a failing code, the server's msg is shown if present; otherwise
                            // the fixed exchange-failed text is shown.
                            ScoreCardUseBean useBean = GsonHelper.getInstance().convert(result, ScoreCardUseBean.class);
                            if (useBean != null && !StringUtil.isEmpty(useBean.getMsg())) {
                                ToastUtils.show(useBean.getMsg());
                            } else ToastUtils.show("兑换失败");
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A confirmed address selection reloads the details, so the address row shows the new
            // address.
            if (requestCode == CommonCode.ActivityResult.REQUEST_CODE_SELECT_ADDRESS) getData();// 刷新详情
        }
    }

    private void coupon(MyCardDetailsNewBean.DataBean data) {
        if (data != null) {
            redeemCode = data.getRedeemCode();
            // For example, an empty or null redeem code makes Card false, which hides the code
            // areas and shows the exchange button instead.
            Card = StringUtil.isNotEmpty(redeemCode);

            //设置金额-名字
            if (StringUtil.isEmpty(data.getName())) {
                // With no name, the amount is shown. With a name, the amount view is made
                // INVISIBLE rather than GONE, so it still keeps its layout space.
                mBinding.tvShowMoney.setText(String.valueOf(data.getAmount()));
                mBinding.tvShowMoney.setVisibility(View.VISIBLE);
                mBinding.tvShowName.setVisibility(View.GONE);
            } else {
                mBinding.tvShowName.setText(String.valueOf(data.getName()));
                mBinding.tvShowMoney.setVisibility(View.INVISIBLE);
                mBinding.tvShowName.setVisibility(View.VISIBLE);
            }

            //tag:  0未使用 ，1已使用， 其余为已过期
            switch (tag) {
                case 0:
                    mBinding.tvUsedStatus.setText(getString(R.string.no_use));
                    break;
                case 1:
                    mBinding.tvUsedStatus.setText(getString(R.string.already_use));
                    break;
                // Case 2 falls through to default, so any tag other than 0 or 1, such as 5, reads
                // as expired.
                case 2:
                default:
                    mBinding.tvUsedStatus.setText(getString(R.string.already_timeout));
                    break;
            }

            //设置二维码,条形码
            boolean qrCodeFalg, lineCodeFalg;
            // showType is compared as a string against each TicketState code. The NOT_USED code
            // shows both codes, USED shows only the QR code, EXPIRED shows only the barcode, and
            // any other value shows neither.
            if (StringUtil.isEqual(data.getShowType(), String.valueOf(CommonEnum.TicketState.NOT_USED.getCode()))) { //显示二维码和条形码
                mBinding.ivLineCode.setVisibility(View.VISIBLE);
                mBinding.rlQrCode.setVisibility(View.VISIBLE);
                qrCodeFalg = true;
                lineCodeFalg = true;
            } else if (StringUtil.isEqual(data.getShowType(), String.valueOf(CommonEnum.TicketState.USED.getCode()))) {  //显示二维码
                mBinding.ivLineCode.setVisibility(View.GONE);
                mBinding.rlQrCode.setVisibility(View.VISIBLE);
                qrCodeFalg = true;
                lineCodeFalg = false;
            } else if (StringUtil.isEqual(data.getShowType(), String.valueOf(CommonEnum.TicketState.EXPIRED.getCode()))) { //显示条形码
                mBinding.ivLineCode.setVisibility(View.VISIBLE);
                mBinding.rlQrCode.setVisibility(View.GONE);
                qrCodeFalg = false;
                lineCodeFalg = true;
            } else //都不显示
            {
                mBinding.ivLineCode.setVisibility(View.GONE);
                mBinding.rlQrCode.setVisibility(View.GONE);
                qrCodeFalg = false;
                lineCodeFalg = false;
            }
            if (Card) {
                //生成二维码
                if (qrCodeFalg) {
                    if (tag != 0) {
                        // A non-unused coupon draws its QR code with the light-gray colour
                        // argument, while tag 0 uses the default overload. Both are 260 dp square
                        // converted to pixels, then compressed to PNG bytes for Glide to load.
                        Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(StringUtil.isEmptyConvert(redeemCode), ScreenUtils.dip2px(mContext, 260), ScreenUtils.dip2px(mContext, 260), Color.LTGRAY);
                        //转为PNG字节数组交给glide加载
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] bytes = baos.toByteArray();
                        glide.load(bytes).into(mBinding.ivQrCode);
                    } else {
                        Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(StringUtil.isEmptyConvert(redeemCode), ScreenUtils.dip2px(mContext, 260), ScreenUtils.dip2px(mContext, 260));
                        //转为PNG字节数组交给glide加载
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] bytes = baos.toByteArray();
                        glide.load(bytes).into(mBinding.ivQrCode);
                    }
                }

                //生成条形码
                if (lineCodeFalg) {
                    // Scans the code for a character in the CJK ideograph range, stopping at the
                    // first hit.
                    boolean chinese = false;
                    int textCount = redeemCode.length();
                    for (int i = 0; i < textCount; i++) {
                        //获取第i个位置的字符
                        char c = redeemCode.charAt(i);
                        //判断当前字符是否为中文
                        if ((0x4e00 <= c) && (c < 0x9eaf)) {
                            chinese = true;
                            break;
                        }
                    }

                    if (chinese) {
                        ToastUtils.show("生成条形码的不能是中文");
                        // This return leaves coupon() completely, so the redeem code text, dates,
                        // instructions, stores and address below are not filled in for that
                        // payload.
                        return;
                    }

                    Bitmap bitmap = null;
                    try {
                        // The barcode encodes the JSON text of a map holding the redeem code under
                        // "param" and "ticket" under "type", not the bare code.
                        if (redeemCode != null && !"".equals(redeemCode)) {
                            Map<String, Object> barCodeMap = new HashMap<>();
                            barCodeMap.put("param", StringUtil.isEmptyConvert(redeemCode));
                            barCodeMap.put("type", "ticket");
                            String barCodeJson = Utils.mapToJson(barCodeMap);

                            if (tag != 0) {
                                // The bar colour matches the QR code: light gray when tag is not
                                // 0, black when it is 0.
                                bitmap = BitmapUtils.createOneDcode(StringUtil.isEmptyConvert(barCodeJson), Color.LTGRAY);
                            } else {
                                bitmap = BitmapUtils.createOneDcode(StringUtil.isEmptyConvert(barCodeJson), Color.BLACK);
                            }
                        }
                    } catch (WriterException e) {
                        // On WriterException the bitmap stays null, so the check below leaves the
                        // barcode view unloaded.
                        e.printStackTrace();
                    }
                    if (bitmap != null)
                        glide.load(bitmap).into(mBinding.ivLineCode);
                }
            } else {
                // Without a redeem code, the code and redeem rows are hidden and the exchange
                // button appears. Tag 1 labels it exchanged and tag 2 expired, while tag 0 keeps
                // the label from the layout.
                mBinding.llCode.setVisibility(View.GONE);
                mBinding.llRedeemCode.setVisibility(View.GONE);
                mBinding.tvScoreExchange.setVisibility(View.VISIBLE);// 显示积分兑换
                if (tag == 1) {
                    mBinding.tvScoreExchange.setText("已兑换");
                } else if (tag == 2) {
                    mBinding.tvScoreExchange.setText("已过期");
                }
            }

            //核销码
            mBinding.tvRedeemCode.setText(StringUtil.isEmptyConvert(redeemCode));

            //开始日期
            if (!StringUtil.isEmpty(data.getStartTime()))
                mBinding.tvStartTime.setText(data.getStartTime());
            else
                mBinding.tvStartTime.setText("");

            //结束日期
            if (!StringUtil.isEmpty(data.getEndTime()))
                mBinding.tvEndTime.setText(data.getEndTime());
            else
                mBinding.tvEndTime.setText("");

            //年月日期
            if (!StringUtil.isEmpty(data.getCreateTime()))
                mBinding.tvCreateTime.setText(data.getCreateTime());
            else
                mBinding.tvCreateTime.setText("无");

            //其他描述instruction
            if (StringUtil.isEmpty(data.getInstruction()))
                mBinding.tvCardDetails.setText("无");
            else
                mBinding.tvCardDetails.setText(StringUtil.isEmptyConvert(data.getInstruction()));

            //适用门店
            List<MyCardDetailsNewBean.DataBean.BusinessInfo> businessInfo = data.getBusinessInfo();
            // Each store adds one line in the form name（address） followed by a newline, so two
            // stores give two lines and a trailing newline. With no stores, both the store title
            // and the list are hidden.
            if (businessInfo != null && businessInfo.size() > 0) {
                mBinding.tvApplicableStores.setVisibility(View.VISIBLE);
                mBinding.llApplicableStores.setVisibility(View.VISIBLE);
                StringBuilder appplicableStoresSB = new StringBuilder();
                for (int i = 0; i < businessInfo.size(); i++) {
                    appplicableStoresSB.append(businessInfo.get(i).getName());
                    appplicableStoresSB.append("（").append(businessInfo.get(i).getAddress()).append("）");
                    appplicableStoresSB.append("\n");
                }
                mBinding.tvShop.setText(StringUtil.isEmptyConvert(appplicableStoresSB.toString()));
            } else {
                mBinding.tvApplicableStores.setVisibility(View.GONE);
                mBinding.llApplicableStores.setVisibility(View.GONE);
            }

            //设置收货地址
            address = data.getAddress();
            //kind=3 && (isMail=1 || isMail=2)时显示
            boolean flag = StringUtil.isEqual(StringUtil.isEmptyConvert(data.getKind()), "3") && (data.getIsMail() == 1 || data.getIsMail() == 2);
            if (flag) {
                mBinding.llGoodsAddress.setVisibility(View.VISIBLE);
                // Only an unused coupon without an address gets the red prompt and a clickable
                // row. With an address already set, the row is shown in the primary colour and
                // disabled.
                if (tag == 0) { // 未使用
                    if (StringUtil.isEmpty(address)) {
                        mBinding.tvGoodsAddress.setText("设置收货地址>");
                        mBinding.tvGoodsAddress.setTextColor(ContextCompat.getColor(mContext, R.color.red_f13232));
                        mBinding.llGoodsAddress.setEnabled(true);
                    } else {
                        mBinding.tvGoodsAddress.setText(StringUtil.isEmptyConvert(address));
                        mBinding.tvGoodsAddress.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                        mBinding.llGoodsAddress.setEnabled(false);
                    }
                } else {
                    // For a used or expired coupon the row is always disabled. The "未设置" text
                    // keeps whatever colour the view already has, which is the grey applied in
                    // initData when the tag is not the unused code.
                    if (StringUtil.isEmpty(address)) {
                        mBinding.tvGoodsAddress.setText("未设置");
                    } else {
                        mBinding.tvGoodsAddress.setText(StringUtil.isEmptyConvert(address));
                        mBinding.tvGoodsAddress.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                    }
                    mBinding.llGoodsAddress.setEnabled(false);
                }
            } else {
                mBinding.llGoodsAddress.setVisibility(View.GONE);
            }
        }
    }
}
