/*
 * Builds a centred two-button confirmation dialog from settings collected on a Builder. The
 * Builder setters only store values. create() inflates the dialog_normal layout and applies the
 * stored title, button texts, colours and cancelable flag. It also wires each button to forward
 * its tap to the matching DialogInterface listener, and switches the window to grayscale when the
 * ONE_KEY_GRAY preference reads "true". The latest dialog and its three text views are kept in
 * static fields of the outer class, so each create() call replaces them.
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

public class NormalDialog extends Dialog {

    /**
     * Written by every create() call and read by setGray and setDefault, which therefore paint the
     * window of whichever dialog was built last; it must be assigned before either helper runs.
     */
    public static NormalDialog dialog;
    private static TextView tvConfirm;
    private static TextView tvCancel;
    private static TextView tvTitle;
    private final static String IS_SET_GRAY = "true";

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * False by default, so a built dialog can be closed by neither the back key nor an outside
         * touch unless setCancle(true) is called.
         */
        private boolean cancel;
        private boolean bold;
        private String title;
        private String confirmBtnText;
        private String cancelBtnText;
        /**
         * -1 means no colour was set and the layout's own text colour is kept; any other value is
         * passed to Utils.getColor in create().
         */
        private int cancelBtnColor = -1;
        private int confirmBtnColor = -1;
        private DialogInterface.OnClickListener confirmBtnClickListener;
        private DialogInterface.OnClickListener cancelBtnClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancle(boolean cancle) {
            this.cancel = cancle;
            return this;
        }

        public Builder setTitle(String title, boolean bold) {
            this.title = title;
            this.bold = bold;
            return this;
        }

        public Builder setConfirmButton(String mConfirmBtnText, int mConfirmBtnColor,
                                        DialogInterface.OnClickListener onClickListener) {
            this.confirmBtnText = mConfirmBtnText;
            this.confirmBtnColor = mConfirmBtnColor;
            this.confirmBtnClickListener = onClickListener;
            return this;
        }

        public Builder setCancelButton(String mCancleBtnText, int mCancelBtnColor,
                                       DialogInterface.OnClickListener onClickListener) {
            this.cancelBtnText = mCancleBtnText;
            this.cancelBtnColor = mCancelBtnColor;
            this.cancelBtnClickListener = onClickListener;
            return this;
        }

        public NormalDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new NormalDialog(context, R.style.dialog_normal);
            View layout = inflater.inflate(R.layout.dialog_normal, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
            // Reads the stored ONE_KEY_GRAY value with "false" as the fallback; only a value equal
            // to "true" selects grayscale, and anything else keeps full colour.
            if (StringUtil.isEqual((String) SPUtils.get(context, "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
                setGray();
            } else {
                setDefault();
            }
            // These lookups overwrite the static view fields, so after a second create() they
            // point at the newer dialog's views.
            tvConfirm = layout.findViewById(R.id.tvConfirm);
            tvCancel = layout.findViewById(R.id.tvCancel);
            tvTitle = layout.findViewById(R.id.tvTitle);
            tvTitle.setText(StringUtil.isEmptyConvert(title));
            if (bold) {
                tvTitle.getPaint().setFakeBoldText(true);
            }
            tvConfirm.setText(confirmBtnText);
            tvCancel.setText(cancelBtnText);
            if (cancelBtnColor != -1) {
                tvCancel.setTextColor(Utils.getColor(context, cancelBtnColor));
            }

            if (confirmBtnColor != -1) {
                tvConfirm.setTextColor(Utils.getColor(context, confirmBtnColor));
            }

            // Captured in a final local so each click handler reports the dialog built by this
            // call, even after a later create() overwrites the static dialog field.
            final NormalDialog thisDialog = dialog;
            // The handler only forwards the tap; the dialog stays open unless the listener
            // dismisses it, and with a null listener the button does nothing.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmBtnClickListener != null) {
                        confirmBtnClickListener.onClick(thisDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelBtnClickListener != null) {
                        cancelBtnClickListener.onClick(thisDialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });

            dialog.setContentView(layout);
            if (this.cancel == false) {
                dialog.setCancelable(false);
            } else {
                dialog.setCancelable(true);
            }

            return dialog;
        }

        /**
         * A saturation of 0 turns every colour into its gray level; drawing the decor view through
         * a hardware layer with this paint applies the filter to the whole window, content
         * included.
         */
        private void setGray() {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }

        /**
         * Saturation 1 gives an identity colour matrix, so the hardware layer draws the window in
         * its normal colours.
         */
        private void setDefault() {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(1);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}
