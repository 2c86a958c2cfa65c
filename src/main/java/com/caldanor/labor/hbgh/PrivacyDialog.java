/*
 * Shows a modal privacy-consent dialog whose body is an HTML notice, built from the app name and
 * two policy URLs and rendered in a TextView. onCreateView turns the notice into spans through
 * setTextLinkOpenByWebView so each link opens the in-app web route, wires the agree and decline
 * buttons to the two listener interfaces, and grays the window when a stored preference asks for
 * it. Back key, outside taps and cancel are all blocked, so the buttons are the only way to
 * answer.
 */
package com.caldanor.labor.hbgh;

import android.content.DialogInterface;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.ScreenUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.common.constant.ApiServicePath;

public class PrivacyDialog extends DialogFragment {

    /**
     * Both listeners may be null; each call site checks before invoking, so an unset listener only
     * removes that callback, and declining still dismisses.
     */
    public OnFinishListener mOnFinishListener;
    public OnAgreeListener mOnAgreeListener;

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        mOnFinishListener = onFinishListener;
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        mOnAgreeListener = onAgreeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy, container);
        // The notice is HTML so Html.fromHtml turns the two a tags into link spans; the href
        // values must stay equal to the constants the click handler compares, or the opened page
        // falls back to the generic 详情 title.
        String s = "<div>" + "尊敬的用户，欢迎您使用“" + getString(R.string.app_name)+"”APP！" +
                "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;我们非常重视您的个人信息和隐私保护。依据最新法律法规要求，我们更新了《隐私政策》，为向您提供更好的服务，在使用“" + getString(R.string.app_name) + "”前，请您阅读完整版" +
                "<a href='" + ApiServicePath.Privacy.URL_SERVICE_AGREEMENT + "'>《服务协议》</a>" +
                "和" +
                "<a href='" + ApiServicePath.Privacy.URL_PRIVACY_POLICY + "'>《隐私政策》</a>的所有条款。特向您说明如下：" +
                "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;“" + getString(R.string.app_name) + "”APP为本地生活类APP，基本功能服务为活动、资讯、入会转会、工友圈，必要个人信息为注册用户移动电话号码、身份证号、姓名。扩展功能有附近服务、工人文化宫，必要个人信息为地理位置信息。" +
                " <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;1.为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息；" +
                "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;2.基于您的授权，我们后续可能会收集和使用您的设备和位置（以便为您推荐活动和资讯）等信息，您有权拒绝或取消授权；" +
                "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;3.未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途；" +
                "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;4.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。" +
                "<br></div>";
        TextView contentView = view.findViewById(R.id.tvContent);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would show but not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setLinkTextColor(getResources().getColor(R.color.theme_color));
        contentView.setText(setTextLinkOpenByWebView(s));
        contentView.setLineSpacing(0, 1.5f);
        TextView tvKnow = view.findViewById(R.id.tvKnow);
        // Agreeing does not dismiss the dialog here; it stays on screen unless the agree listener
        // closes it.
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAgreeListener != null) {
                    mOnAgreeListener.agree();
                }
            }
        });
        TextView tvCancel = view.findViewById(R.id.tvNotAgree);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnFinishListener != null) {
                    mOnFinishListener.finish();
                }
            }
        });

        // Reads ONE_KEY_GRAY as a String, defaulting to "false" when absent, and grays the window
        // only when StringUtil.isEqual reports it equal to IS_SET_GRAY. getDialog() is usable here
        // because DialogFragment creates the Dialog before inflating its view.
        if (StringUtil.isEqual((String) SPUtils.get(getContext(), "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
            setGray();
        } else {
            setDefault();
        }
        // Together with the key listener, which consumes only the back key, these leave the two
        // buttons as the only way to close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//如果返回键按下
                    return true;   //拦截
                }
                return false;//不拦截
            }
        });
        return view;
    }

    /**
     * 使文本可点击
     *
     * @param answerString 要转成超链接的文本，并使用指定标签
     */
    public SpannableStringBuilder setTextLinkOpenByWebView(String answerString) {
        // Empty input skips parsing and reaches the final return, so "" yields an empty builder.
        if (!TextUtils.isEmpty(answerString)) {
            Spanned spans = Html.fromHtml(answerString);
            // Spans are edited in place only when the parsed result is a SpannableStringBuilder;
            // otherwise the final return wraps the raw HTML string with no links.
            if (spans instanceof SpannableStringBuilder) {
                final SpannableStringBuilder ssb = (SpannableStringBuilder) spans;
                URLSpan[] urlSpans;
                int length = spans.length();
                //获取标签中的地址和内容
                urlSpans = ssb.getSpans(0, length, URLSpan.class);
                if (urlSpans != null && urlSpans.length != 0) {
                    for (Object span : urlSpans) {
                        int start = ssb.getSpanStart(span);
                        int end = ssb.getSpanEnd(span);
                        if (span instanceof URLSpan) {
                            final String url = ((URLSpan) span).getURL();
                            // URLSpan is itself a ClickableSpan, so it is removed first; left in
                            // place, LinkMovementMethod would also run its default click, which
                            // opens the address through a view intent.
                            ssb.removeSpan(span);
                            // The replacement covers the same range; a tap on 《服务协议》 carries
                            // URL_SERVICE_AGREEMENT and opens /web/web titled 服务协议 with sharing
                            // and collecting off, while any other address gets 详情.
                            ssb.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    String titleName = "详情";
                                    if (url.equals(ApiServicePath.Privacy.URL_SERVICE_AGREEMENT)){
                                        titleName = "服务协议";
                                    } else if (url.equals(ApiServicePath.Privacy.URL_PRIVACY_POLICY)){
                                        titleName = "隐私政策";
                                    }else {
                                        titleName = "详情";
                                    }
                                    ARouter.getInstance().
                                            build("/web/web")
                                            .withBoolean("hasShare", false)
                                            .withBoolean("hasCollect", false)
                                            .withString("titleName", titleName)
                                            .withString("link", url)
                                            .navigation();
                                }
                            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }

                    }
                }
                return ssb;
            }
        }
        return new SpannableStringBuilder(answerString);
    }

    private static final String IS_SET_GRAY = "true";

    /**
     * Saturation 0 maps every color to gray, and putting that paint on a hardware layer of the
     * decor view filters everything the window draws.
     */
    private void setGray() {
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(grayColorFilter);
        this.getDialog().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * Saturation 1 leaves colors unchanged, but the decor view still gets a hardware layer, so
     * both branches draw through a layer.
     */
    private void setDefault() {
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(1);
        ColorMatrixColorFilter defaultColorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(defaultColorFilter);
        this.getDialog().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the Dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    /*
    Dialog默认大小是填充屏幕的，但可以在DialogFragment的生命周期里重新修改大小:
     */
    @Override
    public void onResume() {
        super.onResume();
        // Element 0 of getWindowWH sets the width and element 1 the height, each truncated to int;
        // a window reported as 1080 by 2340 gives a 972 by 1170 dialog.
        getDialog().getWindow()
                .setLayout((int) (ScreenUtils.getWindowWH(getActivity())[0] * 0.9),
                        (int) (ScreenUtils.getWindowWH(getActivity())[1] * 0.5));
    }

    public interface OnFinishListener {
        void finish();
    }

    public interface OnAgreeListener {
        void agree();
    }
}
