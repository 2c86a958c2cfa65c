/*
 * Fills a notice screen from its arguments: a title, then either HTML text in a scrolling TextView
 * or a page loaded in a WebView, chosen by urlOrContent, and a type that picks the background and
 * header images. Links clicked in the WebView are sorted by scheme: http and https pages load in
 * place with a Referer header, and other links open through the system with ACTION_VIEW.
 */
package com.caldanor.labor.base.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldanor.labor.base.R;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.databinding.FragmentMainNoticeBinding;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.WebViewX5Utils;

import java.util.HashMap;
import java.util.Map;

public class MainNoticeFragment extends AppFragment<AppActivity, FragmentMainNoticeBinding> {

    /**
     * Prefix of the weixin pay scheme; such links are handed to the system instead of loading in
     * the WebView.
     */
    private static final String URL_STARTSWITH_WECHAT = "weixin://wap/pay?";
    private static final String URL_STARTSWITH_HTTP = "http://";
    private static final String URL_STARTSWITH_PLATFORMAPI = "platformapi/startApp";
    private static final String URL_STARTSWITH_HTTPS = "https://";
    /**
     * https pages under this prefix get a fixed Referer instead of their own URL.
     */
    private static final String URL_STARTSWITH_TENPAY = "https://wx.tenpay.com";

    /**
     * Returns a fragment with no arguments; the caller sets them before it is shown, since without
     * them initData only clears the text views.
     */
    public static MainNoticeFragment newInstance() {
        return new MainNoticeFragment();
    }

    private String title = "";
    private String content = "";
    private String url = "";
    private int type = 0;
    /**
     * 0 selects the text content, any other value the web page.
     */
    private int urlOrContent = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_notice;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initData() {
        // Missing int keys read as 0, so arguments without urlOrContent or type show the text
        // content with the notice styling.
        if (getArguments() != null) {
            this.title = getArguments().getString("title");
            this.content = getArguments().getString("content");
            this.url = getArguments().getString("url");
            this.type = getArguments().getInt("type");
            this.urlOrContent = getArguments().getInt("urlOrContent");

            mBinding.tvTitle.setText(title);

            if (urlOrContent == 0) {
                mBinding.llContent.setVisibility(View.VISIBLE);
                mBinding.llWeb.setVisibility(View.GONE);
                //文字
                mBinding.tvContent.setText(Html.fromHtml(content));
                // Lets the TextView scroll its own text when it is longer than the visible area.
                mBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                mBinding.llText.setBackgroundColor(Utils.getColor(getActivity(), R.color.transparent));
            } else {
                mBinding.llContent.setVisibility(View.GONE);
                mBinding.llWeb.setVisibility(View.VISIBLE);

                WebView webView = mBinding.webView;
                WebViewX5Utils.webSetting(getContext(), webView, true);
                // ------------------------  加载url  ------------------------
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A link that is not http or https and is not a WeChat pay or platformapi
                        // link goes to the system. It is ignored if no app handles it.
                        if (!url.startsWith(URL_STARTSWITH_HTTP) && !url.startsWith(URL_STARTSWITH_HTTPS)
                                && !url.startsWith(URL_STARTSWITH_WECHAT) && !url.contains(URL_STARTSWITH_PLATFORMAPI)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app handles this link.
                            }
                        } else if (!url.contains(URL_STARTSWITH_PLATFORMAPI) && !url.startsWith(URL_STARTSWITH_WECHAT)) {
                            // A TENPAY link also starts with https, so it passed the test above;
                            // this check gives it the fixed Referer.
                            if (url.startsWith(URL_STARTSWITH_TENPAY)) {
                                Map<String, String> map = new HashMap<>();
                                map.put("Referer", "https://portal.example");
                                view.loadUrl(url, map);
                            } else {
                                Map<String, String> map = new HashMap<>();
                                // The parameter url shadows the field, so this is the clicked
                                // link, not the notice URL.
                                map.put("Referer", url);
                                view.loadUrl(url, map);
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app handles this link.
                            }
                        }
                        return true;
                    }
                });

                // The first page loads without extra headers, since a loadUrl call from code does
                // not go through shouldOverrideUrlLoading.
                webView.loadUrl(url);
                // 背景透明
                webView.setBackgroundColor(0);
            }

            // Types 1 and 2 hide viewFill and show different drawables, and only type 2 keeps
            // ivLine; any other value, the default 0 included, uses the notice images with
            // viewFill shown.
            if (type == 1) {
                mBinding.llContent.setBackgroundResource(R.drawable.icon_upgrade);
                mBinding.ivTopBack.setVisibility(View.GONE);
                mBinding.ivPic.setImageResource(R.drawable.icon_xinban);
                mBinding.viewFill.setVisibility(View.GONE);
                mBinding.ivLine.setVisibility(View.GONE);

            } else if (type == 2) {
                mBinding.llContent.setBackgroundResource(R.drawable.icon_maintain);
                mBinding.ivTopBack.setVisibility(View.GONE);
                mBinding.ivPic.setImageResource(R.drawable.icon_weihu);
                mBinding.viewFill.setVisibility(View.GONE);
                mBinding.ivLine.setVisibility(View.VISIBLE);
            } else {
                mBinding.llContent.setBackgroundResource(R.drawable.icon_notice);
                mBinding.ivTopBack.setVisibility(View.GONE);
                mBinding.ivPic.setImageResource(R.drawable.icon_tongzhi);
                mBinding.viewFill.setVisibility(View.VISIBLE);
                mBinding.ivLine.setVisibility(View.VISIBLE);
            }
        } else {
            // Without arguments the fields keep their "" defaults and only the title and content
            // views are cleared.
            mBinding.tvTitle.setText("");
            mBinding.tvContent.setText("");
        }
    }
}
