/*
 * Builds its content on each show call: a vertical, centred layout with a spinner and, for a
 * non-empty message, a text below it. One instance can be shown again with another message,
 * because setContentView replaces the earlier layout.
 */
package com.caldanor.labor.base;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The wait dialog: a spinner with an optional message.
 */
public class ProgressDialog extends BaseDialog {

    public ProgressDialog(Context context) {
        super(context, R.style.dialogFalse);
    }

    /** Shows the dialog with the message (none when empty). */
    public ProgressDialog show(Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        // TextUtils.isEmpty treats null and "" alike, so both give a spinner alone.
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            layout.addView(text);
        }
        setContentView(layout);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        show();
        return this;
    }

    /**
     * Dismisses only while showing, so a second call, or a call before show, does nothing.
     */
    public void dialogDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }
}
