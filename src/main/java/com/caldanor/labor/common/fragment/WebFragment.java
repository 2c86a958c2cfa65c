/*
 * Shows the privacy notice as styled text inside a TextView. The HTML inserts the app name and
 * links to the service agreement and privacy policy. After conversion, each URL span is replaced
 * by a clickable span that opens its link through the ARouter route "/web/web". The page title is
 * chosen by comparing the link with the two known addresses.
 */
package com.caldanor.labor.common.fragment;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.R;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.databinding.FragmentWebBinding;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.common.constant.ApiServicePath;

public class WebFragment extends AppFragment<AppActivity, FragmentWebBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initData() {
        // The two href values are the same constants the click handler compares against, which is
        // how each link gets its page title.
        String privacyContent = "<div style='margin: 15px;'>\n" +
                "<h3 style='text-align: center'>个人隐私保护提示</h3>\n" +
                "<p>亲爱的用户，感谢您使用“" + getString(R.string.app_name) + "”！</p>\n" +
                "<p style='text-indent: 2em;'> \n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;我们非常重视您的个人信息和隐私保护。依据最新法律法规要求，我们更新了《隐私政策》，为向您提供更好的服务，在使用“" + getString(R.string.app_name) + "”前，请您阅读完整版" +
                "<a href='" + ApiServicePath.Privacy.URL_SERVICE_AGREEMENT + "'>《服务协议》</a>" + "\n和<a href='" + ApiServicePath.Privacy.URL_PRIVACY_POLICY + "'>《隐私政策》</a>\n的所有条款。特向您说明如下： </p>\n" +
                "<p style='text-indent: 2em;'> \n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;“" + getString(R.string.app_name) + "”APP为本地生活类APP，基本功能服务为活动、资讯、入会转会、工友圈，必要个人信息为注册用户移动电话号码、身份证号、姓名。扩展功能有附近服务、工人文化宫，必要个人信息为地理位置信息。 </p>\n" +
                "<p > \n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;1.为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息；\n" +
                "</p>\n" +
                "<p> \n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;2.基于您的授权，我们后续可能会收集和使用您的设备和位置（以便为您推荐活动和资讯）等信息，您有权拒绝或取消授权；</p>\n" +
                "<p>" +
                "&nbsp;&nbsp;&nbsp;&nbsp;3.未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途；</p>\n" +
                "<p>" +
                "&nbsp;&nbsp;&nbsp;&nbsp;4.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。</p>\n" +
                "</div>";

        // Without LinkMovementMethod the TextView would not send clicks to the ClickableSpans set
        // below.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setLinkTextColor(getResources().getColor(R.color.theme_color));
        SpannableStringBuilder spannableStringBuilderNewspaper = setTextLinkOpenByWebView(privacyContent);
        mBinding.tvContent.setText(spannableStringBuilderNewspaper);
    }

    public SpannableStringBuilder setTextLinkOpenByWebView(String answerString) {
        Spanned html;
        if (!TextUtils.isEmpty(answerString)) {
            html = Html.fromHtml(answerString);
            // If fromHtml returns any other Spanned type, control falls through to the final
            // return with the raw HTML string and no clickable links.
            if (html instanceof SpannableStringBuilder) {
                SpannableStringBuilder ssb = (SpannableStringBuilder) html;
                URLSpan[] urlSpans = ssb.getSpans(0, ssb.length(), URLSpan.class);
                if (urlSpans != null && urlSpans.length != 0) {
                    for (Object urlSpan : urlSpans) {
                        // Start and end are read before removeSpan, because a span that has been
                        // removed no longer reports its position.
                        int start = ssb.getSpanStart(urlSpan);
                        int end = ssb.getSpanEnd(urlSpan);
                        if (urlSpan instanceof URLSpan) {
                            // The URL is captured by the click handler, so each replacement span
                            // opens its own link.
                            String url = ((URLSpan) urlSpan).getURL();
                            ssb.removeSpan(urlSpan);
                            ClickableSpan myClickable = new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    String titleName = "详情";
                                    // The agreement link gets "服务协议", the policy link gets "隐私政策",
                                    // and any other link keeps "详情".
                                    if (url.equals(ApiServicePath.Privacy.URL_SERVICE_AGREEMENT)) {
                                        titleName = "服务协议";
                                    } else if (url.equals(ApiServicePath.Privacy.URL_PRIVACY_POLICY)) {
                                        titleName = "隐私政策";
                                    }

                                    // Opens the link on the route "/web/web" with sharing and
                                    // collecting turned off.
                                    ARouter.getInstance()
                                            .build("/web/web")
                                            .withBoolean("hasShare", false)
                                            .withBoolean("hasCollect", false)
                                            .withString("titleName", titleName)
                                            .withString("link", url)
                                            .navigation();
                                }
                            };
                            // SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its
                            // start but not to text inserted at its end.
                            ssb.setSpan(myClickable, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                return ssb;
            }
        }

        // Empty input also ends here and is wrapped unchanged.
        return new SpannableStringBuilder(answerString);
    }
}
