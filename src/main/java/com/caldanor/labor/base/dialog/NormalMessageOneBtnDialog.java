/*
 * Shows a single-button notice with a title and a message, set up through chained setters on a
 * holder instance. create(style) constructs a separate NormalMessageOneBtnDialog with the given
 * theme or the dialog_message_normal default, and applies grayscale or normal colour from the
 * ONE_KEY_GRAY preference. It then inflates dialog_normal_message_one_btn and binds the stored
 * texts, colour and cancelable flag. The confirm tap reports BUTTON_POSITIVE to the stored
 * listener with the new dialog, which create() returns without showing.
 */
package com.caldanor.labor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldanor.labor.base.R;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;

public class NormalMessageOneBtnDialog extends Dialog {

    private Context context;
    private boolean cancel;
    private String title;
    private String message;
    private String confirmBtnText;
    /**
     * Starts at 0 rather than -1, so leaving it unset still keeps the layout colour through the
     * check in create().
     */
    private int confirmBtnColor;
    private DialogInterface.OnClickListener confirmBtnClickListener;
    /**
     * Built by create(); the gray helpers and the confirm handler act on this dialog, not on the
     * holder.
     */
    private NormalMessageOneBtnDialog dialog;
    private TextView tvConfirm;
    private TextView tvTitle;
    private TextView tvMessage;
    private final static String IS_SET_GRAY = "true";

    public NormalMessageOneBtnDialog(Context context) {
        super(context);
        this.context = context;
    }

    public NormalMessageOneBtnDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public NormalMessageOneBtnDialog setCancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    /**
     * Overloads Dialog.setTitle for String arguments and only records the text that create() puts
     * into tvTitle.
     */
    public NormalMessageOneBtnDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NormalMessageOneBtnDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public NormalMessageOneBtnDialog setConfirmButton(String confirmBtnText, int confirmBtnColor, OnClickListener onClickListener) {
        this.confirmBtnText = confirmBtnText;
        this.confirmBtnColor = confirmBtnColor;
        this.confirmBtnClickListener = onClickListener;
        return this;
    }

    public NormalMessageOneBtnDialog create(int style) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Example: create(0) uses R.style.dialog_message_normal, while a non-zero theme id is
        // passed straight to the constructor.
        if (style == 0) {
            dialog = new NormalMessageOneBtnDialog(context, R.style.dialog_message_normal);
        } else {
            dialog = new NormalMessageOneBtnDialog(context, style);
        }

        if (StringUtil.isEqual((String) SPUtils.get(context, "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
            setGray();
        } else {
            setDefault();
        }

        View layout = inflater.inflate(R.layout.dialog_normal_message_one_btn, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        tvConfirm = layout.findViewById(R.id.tvConfirm);
        tvTitle = layout.findViewById(R.id.tvTitle);
        tvMessage = layout.findViewById(R.id.tvMessage);
        tvTitle.setText(StringUtil.isEmptyConvert(title));
        tvMessage.setText(StringUtil.isEmptyConvert(message));

        tvConfirm.setText(confirmBtnText);

        // -1, or 0 when no colour was set, keeps the layout's text colour.
        if (confirmBtnColor != -1 && confirmBtnColor != 0) {
            tvConfirm.setTextColor(Utils.getColor(context, confirmBtnColor));
        }

        // Only forwards the tap; with no listener set the button does nothing and the dialog stays
        // open.
        tvConfirm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (confirmBtnClickListener != null) {
                    confirmBtnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });

        dialog.setContentView(layout);

        // Not cancelable by back key or outside touch unless setCancel(true) was called before
        // create().
        if (this.cancel == false) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }

        return dialog;
    }

    /**
     * Saturation 0 maps each colour to gray, and the hardware layer paint applies it to the whole
     * decor view; setDefault uses saturation 1, which leaves colours unchanged.
     */
    private void setGray() {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    private void setDefault() {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(1);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
