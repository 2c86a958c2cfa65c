/*
 * Shows the exchange instructions, an HTML description carried in a ShopExplainBean under the
 * "data" intent extra, inside a WebView. A WebViewClient routes link clicks: plain web links load
 * in the same view, while app-launch, payment and other schemes are handed to an external
 * activity.
 */
package com.caldanor.labor.integral.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.utils.WebViewX5Utils;
import com.caldanor.labor.integral.R;
import com.caldanor.labor.integral.bean.ShopExplainBean;
import com.caldanor.labor.integral.databinding.ActivityScoreExplainBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 兑换说明的WebView
 */
public class ScoreExplainActivity extends AppActivity<ActivityScoreExplainBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_explain;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.setTitle("兑换说明");
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        // Null when the extra is missing, a case the check before loading covers.
        shopExplainBean = (ShopExplainBean) getIntent().getSerializableExtra("data");
        WebViewX5Utils.webSetting(mContext,mBinding.webView,true);
        mBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // The checks run in order. A URL containing platformapi/startApp or starting with
                // the weixin pay prefix goes out through ACTION_VIEW even if it is https. Other
                // http and https links load here with a Referer header equal to the link itself.
                // Any other scheme also goes out. A missing handler is ignored.
                if (url.startsWith(URL_STARTSWITH_HTTP) || url.startsWith(URL_STARTSWITH_HTTPS) || url.startsWith(URL_STARTSWITH_WECHAT) || url.contains(URL_STARTSWITH_PLATFORMAPI)) {
                    if (url.contains(URL_STARTSWITH_PLATFORMAPI) || url.startsWith(URL_STARTSWITH_WECHAT)) {
                        Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    } else {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", url);
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Returning true stops the WebView from loading the URL itself, since every case
                // is handled above.
                return true;
            }

        });
        // Content is shown only for code P00000 with a non-null desc; otherwise the page stays
        // blank.
        if (shopExplainBean != null && "P00000".equals(shopExplainBean.getCode()) && shopExplainBean.getData() != null && shopExplainBean.getData().getDesc() != null) {
            String desc = shopExplainBean.getData().getDesc();
            // Text is scaled to 300 percent of normal size, and the desc HTML is loaded with a
            // null base URL.
            mBinding.webView.getSettings().setTextZoom(300);
            mBinding.webView.loadDataWithBaseURL(null, desc, "text/html", "UTF-8",null);
        }
    }

    private ShopExplainBean shopExplainBean;
    private static final String URL_STARTSWITH_HTTP = "http://";
    private static final String URL_STARTSWITH_HTTPS = "https://";
    private static final String URL_STARTSWITH_PLATFORMAPI = "platformapi/startApp";
    private static final String URL_STARTSWITH_WECHAT = "weixin://wap/pay?";
    private static final String URL_STARTSWITH_TENPAY = "https://wx.tenpay.com";
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
