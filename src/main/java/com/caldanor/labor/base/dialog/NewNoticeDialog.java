/*
 * Shows a notice dialog whose body is a child MainNoticeFragment. newInstance packs all parameters
 * into the arguments Bundle, and onCreateView reads "closeable" from it and hands the same Bundle
 * to the child. onCreate sets the style before the dialog exists, and onStart sizes the window
 * once it is shown.
 */
package com.caldanor.labor.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.caldanor.labor.base.R;
import com.caldanor.labor.base.fragment.MainNoticeFragment;
import com.caldanor.labor.base.utils.ScreenUtils;

/**
 * Popup notice of the main screen. The notice itself (text or web page, artwork by type) is a
 * MainNoticeFragment; closeable 1 shows the close button, any other value keeps the notice up.
 */
public class NewNoticeDialog extends DialogFragment {

    public static NewNoticeDialog newInstance(int type, int closeable, int urlOrContent, String content, String url, String title) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("closeable", closeable);
        args.putInt("urlOrContent", urlOrContent);
        args.putString("content", content);
        args.putString("url", url);
        args.putString("title", title);
        NewNoticeDialog dialog = new NewNoticeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_normal);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_notice, container, false);
        // A missing "closeable" key reads as 0, which makes the dialog not closeable.
        boolean closeable = getArguments().getInt("closeable") == 1;
        // When false, Back and a tap outside do not dismiss, and the hidden tvClose leaves no way
        // out in this code.
        setCancelable(closeable);
        View tvClose = view.findViewById(R.id.tvClose);
        tvClose.setVisibility(closeable ? View.VISIBLE : View.GONE);
        tvClose.setOnClickListener(v -> dismiss());
        // After a restore the child fragment manager brings back the earlier child, so adding
        // again only on a fresh start avoids two stacked notices.
        if (savedInstanceState == null) {
            MainNoticeFragment fragment = MainNoticeFragment.newInstance();
            fragment.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().add(R.id.flNotice, fragment).commit();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first value of getWindowWH is scaled by 0.85 and the second by 0.6, truncated by the
        // int cast. For example, 1080 and 2000 give a 918 by 1200 window.
        getDialog().getWindow().setLayout((int) (ScreenUtils.getWindowWH(getActivity())[0] * 0.85), (int) (ScreenUtils.getWindowWH(getActivity())[1] * 0.6));
    }
}
