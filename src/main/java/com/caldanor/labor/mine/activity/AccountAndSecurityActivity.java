/*
 * Runs the account security page: it shows the masked phone number, opens the phone, password and
 * account-deletion screens, and binds or unbinds WeChat and Alipay. Bind status is requested
 * through MineViewModel on start and on every pull-to-refresh. Five LiveData observers repaint the
 * two bind buttons and set the two boolean flags that the click handlers read to choose between
 * bind and unbind. The WeChat auth code comes back as an EventBus message, and the Alipay code
 * comes back in the OpenAuthTask callback; both are then sent through the view model. The EventBus
 * registration made in initData is undone in onDestroy.
 */
package com.caldanor.labor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.auth.OpenAuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.WxUtils;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.databinding.ActivityAccountAndSecurityBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountAndSecurityActivity extends AppActivity<ActivityAccountAndSecurityBinding> {

    /**
     * Set in initData before initObserve and bindInfo run, since both dereference it.
     */
    private MineViewModel viewModel;
    /**
     * Holds the last server-confirmed WeChat state and decides whether a tap unbinds or starts
     * authorization. It starts false, so the button acts as "bind" until the first status response
     * arrives.
     */
    private boolean wechatBindState = false;
    /**
     * Same role as wechatBindState, for the Alipay button.
     */
    private boolean alipayBindState = false;
    /**
     * The only stored value of "sp_is_close" that shows the account-deletion row; any other value,
     * including the empty default, hides it.
     */
    private static final String IS_CLOSE_VALUE = "true";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_and_security;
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
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Without this registration onMessageEvent never receives the WeChat auth code, so WeChat
        // binding cannot finish.
        EventBus.getDefault().register(this);

        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("账号与安全");
        mBinding.titleBar.setLineVisible(true);
        // The stored phone number is passed through StringUtil.hideStr with 3 and 4 before
        // display. The text is set even when logged out, but its row is then hidden.
        mBinding.tvPhoneNum.setText(StringUtil.hideStr(UserInfoManager.getUserPhoneSensitive(mContext), 3, 4));
        //是否登录
        boolean isLogin = UserInfoManager.getLoginState(mContext);
        // When logged in, only the phone row is made visible; the phone-change and password rows
        // keep their layout visibility. When logged out, all three rows are hidden, while the bind
        // rows stay.
        if (isLogin) {
            mBinding.rlPhoneNum.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlChangePassword.setVisibility(View.GONE);
            mBinding.rlChangePhone.setVisibility(View.GONE);
            mBinding.rlPhoneNum.setVisibility(View.GONE);
        }
        // The "" default is returned when the key was never written, which leaves the deletion row
        // hidden.
        String isCloseValue = (String) SPUtils.get(this, "sp_is_close", "");
        if (StringUtil.isEqual(isCloseValue, IS_CLOSE_VALUE)) {
            mBinding.rlAccountCancel.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlAccountCancel.setVisibility(View.GONE);
        }

        // Only pull-to-refresh is used. Every observer below calls finishRefresh on both success
        // and failure, so the spinner always stops once a response arrives.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bindInfo();
            }
        });

        // Observers are attached before the first status request is fired by bindInfo.
        initObserve();
        initClick();
        bindInfo();
    }

    private void bindInfo() {
        // Returns nothing; the outcome arrives later in the isBind observer.
        viewModel.getIsBindWechatAlipay();
    }

    private void unbindWechat() {
        viewModel.getUnBindWechat();
    }

    /**
     * The code comes from onMessageEvent, and the outcome is handled by the wechatBind observer.
     */
    private void bindWechat(String code) {
        viewModel.getBindWechat(code);
    }

    private void unbindAlipay() {
        viewModel.getUnBindAlipay();
    }

    /**
     * The code comes from the Alipay callback bundle, and the outcome is handled by the alipayBind
     * observer.
     */
    private void bindAlipay(String code) {
        viewModel.getBindAlipay(code);
    }

    private void initObserve() {
        // On success the body is parsed as JSON, and its "data" object is read for the boolean
        // keys "wx" and "alipay". For example, {"data":{"wx":true,"alipay":false}} paints WeChat
        // as a red-outlined "unbind" button, paints Alipay as a blue "bind" button, and sets the
        // flags to true and false.
        viewModel.isBind.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    JSONObject jsonObject = JSONObject.parseObject(stringDataResult.getResult()).getJSONObject("data");

                    //微信是否绑定
                    if (jsonObject.getBoolean("wx")) {
                        mBinding.tvWechatBind.setText("解绑");
                        mBinding.tvWechatBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sh_all_white_red_line_4));
                        mBinding.tvWechatBind.setTextColor(ContextCompat.getColor(mContext, R.color.red_f13232));
                        wechatBindState = true;
                    } else {
                        mBinding.tvWechatNickName.setVisibility(View.GONE);
                        mBinding.tvWechatBind.setText("绑定");
                        mBinding.tvWechatBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sh_all_blue_4));
                        mBinding.tvWechatBind.setTextColor(Utils.getColor(mContext, R.color.white));
                        wechatBindState = false;
                    }

                    //支付宝是否绑定
                    if (jsonObject.getBoolean("alipay")) {
                        mBinding.tvAlipayBind.setText("解绑");
                        mBinding.tvAlipayBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sh_all_white_red_line_4));
                        mBinding.tvAlipayBind.setTextColor(ContextCompat.getColor(mContext, R.color.red_f13232));
                        alipayBindState = true;
                    } else {
                        mBinding.tvAlipayNickName.setVisibility(View.GONE);
                        mBinding.tvAlipayBind.setText("绑定");
                        mBinding.tvAlipayBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sh_all_blue_4));
                        mBinding.tvAlipayBind.setTextColor(Utils.getColor(mContext, R.color.white));
                        alipayBindState = false;
                    }
                } else {
                    // On failure the server message is shown, and both flags and both buttons keep
                    // their previous state.
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });

        // A successful unbind returns the WeChat button to the blue "bind" style and clears the
        // flag, so the next tap starts authorization again.
        viewModel.wechatUnBind.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    ToastUtils.show("解绑成功");
                    mBinding.tvWechatNickName.setVisibility(View.GONE);
                    mBinding.tvWechatBind.setText("绑定");
                    mBinding.tvWechatBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sh_all_blue_4));
                    mBinding.tvWechatBind.setTextColor(Utils.getColor(mContext, R.color.white));
                    wechatBindState = false;
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });

        // Success is checked at two levels: first the transport status, then a "status" field in
        // the body, where 0 means bound. Any other status value shows the body's "msg". A
        // successful response whose text lacks "status" changes nothing and shows no toast.
        viewModel.wechatBind.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("status")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (object.getInteger("status") == 0) {
                            ToastUtils.show("绑定成功");
                            mBinding.tvWechatBind.setText("解绑");
                            mBinding.tvWechatBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sh_all_white_red_line_4));
                            mBinding.tvWechatBind.setTextColor(Utils.getColor(mContext, R.color.red_f13232));
                            wechatBindState = true;
                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }

                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });

        // Mirrors the WeChat unbind observer for the Alipay button and flag.
        viewModel.alipayUnBind.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    ToastUtils.show("解绑成功");
                    mBinding.tvAlipayNickName.setVisibility(View.GONE);
                    mBinding.tvAlipayBind.setText("绑定");
                    mBinding.tvAlipayBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sh_all_blue_4));
                    mBinding.tvAlipayBind.setTextColor(Utils.getColor(mContext, R.color.white));
                    alipayBindState = false;
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });

        // Uses the same two-level check as the WeChat bind observer, applied to the Alipay button
        // and flag.
        viewModel.alipayBind.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("status")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (object.getInteger("status") == 0) {
                            ToastUtils.show("绑定成功");
                            mBinding.tvAlipayBind.setText("解绑");
                            mBinding.tvAlipayBind.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sh_all_white_red_line_4));
                            mBinding.tvAlipayBind.setTextColor(Utils.getColor(mContext, R.color.red_f13232));
                            alipayBindState = true;
                        } else {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }

                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
                mBinding.smartRefresh.finishRefresh();
            }
        });
    }

    /**
     * Runs on the main thread, so the view-model call it makes starts from the UI thread. Only
     * messages whose text equals "31002" are taken as WeChat auth results, and their payload must
     * be a String, since it is cast directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage msg) {

        if ("31002".equals(msg.getMsg())) {
            String code = (String) msg.getObj();
            bindWechat(code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregistering matched to the registration done in initData.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void initClick() {
        mBinding.rlChangePhone.setOnClickListener(view -> {
            startAty(ChangeTelActivity.class);
        });
        mBinding.rlChangePassword.setOnClickListener(view -> {
            startAty(CheckPassWordActivity.class);
        });
        // When the flag is false, the tap only sends a user-info-scope authorization request to
        // WeChat. The resulting code returns later through onMessageEvent, not through this
        // handler.
        mBinding.tvWechatBind.setOnClickListener(view -> {
            if (wechatBindState) {
                unbindWechat();
            } else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                WxUtils.getWxApi().sendReq(req);
            }
        });
        // The current flag decides whether the tap unbinds or opens Alipay authorization.
        mBinding.tvAlipayBind.setOnClickListener(view -> {
            if (alipayBindState) {
                unbindAlipay();
            } else {
                openAuthScheme();
            }
        });
        mBinding.rlAccountCancel.setOnClickListener(view -> {
            startAty(DeleteUserActivity.class);
        });
    }

    /**
     * Starts Alipay authorization with the auth URL in the params map. The callback forwards the
     * result bundle's "auth_code" to bindAlipay. The weak reference keeps the callback from
     * holding the activity alive, and no bind is attempted once it has been collected. The result
     * code and message arguments are not examined before forwarding.
     */
    public void openAuthScheme() {
        // 可以添加扩展自定义参数
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");

        // 唤起授权登陆

        final WeakReference<Context> ctxRef = new WeakReference<Context>(this);
        new OpenAuthTask(this).execute(
                "hbgh",
                OpenAuthTask.BizType.AccountAuth,
                params,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int i, String s, Bundle bundle) {
                        final Context ctx = ctxRef.get();
                        if (ctx != null) {
                            bindAlipay(bundle.getString("auth_code"));
                        }
                    }
                },
                true);

    }

    /**
     * Formats each bundle entry as a "key=>value" line and returns "null" for a null bundle. For
     * example, a bundle holding auth_code=abc yields "auth_code=>abc\n".
     */
    private static String bundleToString(Bundle b) {
        if (b == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : b.keySet()) {
            sb.append(key).append("=>").append(b.get(key)).append("\n");
        }
        return sb.toString();
    }
}
