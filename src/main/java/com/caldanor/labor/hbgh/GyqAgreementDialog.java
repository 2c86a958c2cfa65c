/*
 * Shows the posting agreement page in a WebView inside a dialog with an agree checkbox; tapping
 * the confirm text hands the checkbox state to the registered listener. The dialog ignores outside
 * taps and the back key and never dismisses itself, so closing it is left to the listener's owner.
 * Its window is resized to 90% by 50% of the screen on every resume.
 */
package com.caldanor.labor.hbgh;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.caldanor.labor.base.utils.ScreenUtils;
import com.caldanor.labor.base.utils.WebViewX5Utils;
import com.caldanor.labor.common.constant.ApiServicePath;

/**
 *@des   工友圈发帖协议弹框
 */
public class GyqAgreementDialog extends DialogFragment {
    /**
     * May stay null, in which case the confirm tap does nothing.
     */
    public onAgreeListener mOnAgreeListener;
    public void setOnAgreeListener(onAgreeListener mOnAgreeListener) {
        this.mOnAgreeListener = mOnAgreeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gyq_agreement, container);
        WebView webView = view.findViewById(R.id.webView);
        WebViewX5Utils.webSetting(getContext(),webView,true);
        // Colour 0 is fully transparent, so the dialog's own background shows behind the page.
        webView.setBackgroundColor(0);  // 设置背景色
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        // URL_GYQ_GF is filled in by App.configUrl at startup.
        webView.loadUrl(ApiServicePath.Privacy.URL_GYQ_GF);
        tvTitle.setText("工友圈发帖协议");
        CheckBox checkBox = view.findViewById(R.id.cbAgree);
        view.findViewById(R.id.tvKnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnAgreeListener!=null){
                    // The checkbox is read at tap time, so an unchecked box reports false rather
                    // than blocking the tap.
                    mOnAgreeListener.agree(checkBox.isChecked());
                }
            }
        });
        //防手动取消
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true marks the back key as handled; any other key returns false
                    // and gets its usual handling.
                    return true;
                }
                return false;
            }
        });
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Width and height are 90% and 50% of the window size. For example, a 1080 by 2400 window
        // gives a 972 by 1200 dialog, and the casts drop any fraction.
        getDialog().getWindow().setLayout((int) (ScreenUtils.getWindowWH(getActivity())[0]*0.9),(int) (ScreenUtils.getWindowWH(getActivity())[1]*0.5));
    }

    public interface onAgreeListener {
        void agree(boolean isChecked);
    }
}
