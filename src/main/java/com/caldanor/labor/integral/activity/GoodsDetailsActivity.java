/*
 * Shows one mall goods in detail. initData sets up the title bar and a skeleton over
 * loadRecyclerView, registers the observer, then asks IntegralViewModel for the goods whose id
 * arrived in the "id" extra. The observer hides the skeleton and reads the string result two ways:
 * Gson builds the GoodsDetailsBean, and a fastjson object supplies msg for the error toast. On
 * code P00000 with data present, showGoods fills the views from the goods and its first ticket,
 * and enables the exchange button only for state 1.
 */
package com.caldanor.labor.integral.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.bean.GoodsDetailsBean;
import com.caldanor.labor.integral.bean.ShopGoodsListBean;
import com.caldanor.labor.integral.databinding.ActivityGoodsDetailsBinding;
import com.caldanor.labor.integral.viewmodel.IntegralViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情: the goods of the "id" extra with its points, stock, delivery and description. 立即兑换
 * opens OrderConfirmActivity with the goods' first ticket, as the mall list shows it.
 */
public class GoodsDetailsActivity extends AppActivity<ActivityGoodsDetailsBinding> {
    /**
     * Obtained from ViewModelProvider(this), so it is scoped to this activity and survives
     * configuration changes.
     */
    private IntegralViewModel integralViewModel;
    /**
     * Placeholder shown over loadRecyclerView until the first result arrives.
     */
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.setTitle("商品详情");
        mBinding.titleBar.setLineVisible(true);
        integralViewModel = new ViewModelProvider(this).get(IntegralViewModel.class);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The recycler only hosts the skeleton_load_pages placeholder; it is set GONE once any
        // result comes back.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_pages)
                .show();
        initObserve();
        // A missing extra defaults to 0, which is still sent as the goods id.
        integralViewModel.getGoodsDetails(getIntent().getLongExtra("id", 0));
    }

    private void initObserve() {
        integralViewModel.goodsDetails.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Runs for success and failure alike, so the placeholder never stays on screen
                // after a reply.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                // isSuccess only covers the response status; a successful response can still carry
                // a business error code, which is checked below.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // The fastjson object is used only to read msg in the error branch.
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    GoodsDetailsBean bean = GsonHelper.getInstance().convert(result, GoodsDetailsBean.class);
                    // P00000 is the success code; a null bean, any other code or missing data
                    // leads to the msg toast instead.
                    if (bean != null && "P00000".equals(bean.getCode()) && bean.getData() != null) {
                        showGoods(bean.getData());
                    } else {
                        ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
    }

    private void showGoods(GoodsDetailsBean.DataBean goods) {
        // get(0) requires at least one ticket; that ticket supplies the points, stock, store name
        // and the score passed on to the order.
        ShopGoodsListBean.DataBean.ListBean.TicketListBean ticket = goods.getTicketList().get(0);
        mBinding.tvGoodsName.setText(StringUtil.isEmptyConvert(goods.getName()));
        mBinding.tvScore.setText(ticket.getIntegral() + "积分");
        // Shows remaining over total, for example remainingNo 37 and totalNum 100 gives 库存37/100.
        mBinding.tvStorage.setText("库存" + ticket.getRemainingNo() + "/" + ticket.getTotalNum());
        // The exchanged count is derived from the ticket: totalNum 100 minus remainingNo 37 shows
        // 已兑换63.
        mBinding.tvExchangeNum.setText("已兑换" + (ticket.getTotalNum() - ticket.getRemainingNo()));
        mBinding.tvBusinessName.setText(StringUtil.isEmptyConvert(ticket.getStoreName()));
        // endTime must be non-null; only the text before the first space is kept, dropping a time
        // part, and a value with no space is shown whole.
        mBinding.tvTime.setText("有效期至" + goods.getEndTime().split(" ")[0]);
        // isPost 0 shows 自取, 1 shows 邮寄, and any other value shows 邮寄/自取.
        mBinding.tvPostType.setText(goods.getIsPost() == 0 ? "自取" : goods.getIsPost() == 1 ? "邮寄" : "邮寄/自取");
        // coverPic is a comma-separated list; the first picture is shown.
        GlideShowUtils.loadFromUrlGlobalPlaceholder(Glide.with(this), StringUtil.isEmptyConvert(goods.getCoverPic()).split(",")[0], mBinding.ivGoodsPic);
        // The description is loaded as HTML with a null base URL, so relative links and image
        // paths inside it have no base to resolve against.
        mBinding.webView.loadDataWithBaseURL(null, StringUtil.isEmptyConvert(goods.getDescription()), "text/html", "UTF-8", null);
        //1可兑换 2已售罄 3已过期
        mBinding.btnDoExchange.setText(goods.getState() == 2 ? "已售罄" : goods.getState() == 3 ? "已过期" : "立即兑换");
        // Only state 1 enables the button. Any state other than 2 or 3 is labelled 立即兑换, so state
        // 0, for example, shows 立即兑换 but stays disabled.
        mBinding.btnDoExchange.setEnabled(goods.getState() == 1);
        // The listener captures goods and ticket from this call. The whole comma-separated
        // coverPic string, not just the first picture, is put into the map handed to startAty.
        mBinding.btnDoExchange.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("code", goods.getCode());
            map.put("name", goods.getName());
            map.put("coverPic", goods.getCoverPic());
            map.put("score", ticket.getIntegral());
            map.put("isPost", goods.getIsPost());
            startAty(OrderConfirmActivity.class, map);
        });
    }
}
