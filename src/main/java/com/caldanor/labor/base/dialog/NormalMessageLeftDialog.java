/*
 * Shows a two-button dialog with a title and a message, configured through chained setters on an
 * instance that only holds the settings. create(style) builds a second NormalMessageLeftDialog
 * with the chosen theme and grays or restores its window from the ONE_KEY_GRAY preference. It then
 * inflates dialog_normal_message_left, fills in the stored texts and colours, and returns that new
 * dialog for the caller to show. Button taps forward to the stored DialogInterface listeners with
 * the new dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE.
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

public class NormalMessageLeftDialog extends Dialog {

    private Context context;
    private boolean cancel;
    private String title;

    private String message;
    private String confirmBtnText;
    private String cancelBtnText;
    private int cancelBtnColor = -1;
    private int confirmBtnColor = -1;
    private DialogInterface.OnClickListener confirmBtnClickListener;
    private DialogInterface.OnClickListener cancelBtnClickListener;
    /**
     * The dialog that create() builds and returns; setGray, setDefault and both click handlers
     * work on it rather than on this settings-holding instance.
     */
    private NormalMessageLeftDialog dialog;

    private TextView tvConfirm;
    private TextView tvCancel;
    private TextView tvTitle;
    private TextView tvMessage;
    private final static String IS_SET_GRAY = "true";

    public NormalMessageLeftDialog(Context context) {
        super(context);
        this.context = context;
    }

    public NormalMessageLeftDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public NormalMessageLeftDialog setCancle(boolean cancle) {
        this.cancel = cancle;
        return this;
    }

    /**
     * With a String argument this overload is chosen over Dialog.setTitle(CharSequence); it only
     * stores the text for create() and does not change this window's title.
     */
    public NormalMessageLeftDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public NormalMessageLeftDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Inside a Dialog subclass the simple name OnClickListener means
     * DialogInterface.OnClickListener, which is why the button handlers in create() spell out
     * android.view.View.OnClickListener.
     */
    public NormalMessageLeftDialog setConfirmButton(String mConfirmBtnText, int mConfirmBtnColor, OnClickListener onClickListener) {
        this.confirmBtnText = mConfirmBtnText;
        this.confirmBtnColor = mConfirmBtnColor;
        this.confirmBtnClickListener = onClickListener;
        return this;
    }

    public NormalMessageLeftDialog setCancelButton(String mCancleBtnText, int mCancelBtnColor, OnClickListener onClickListener) {
        this.cancelBtnText = mCancleBtnText;
        this.cancelBtnColor = mCancelBtnColor;
        this.cancelBtnClickListener = onClickListener;
        return this;
    }

    public NormalMessageLeftDialog create(int style) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A style of 0 selects the dialog_message_normal theme, and any other value is used as the
        // theme resource id; for example, create(0) and create(R.style.dialog_message_normal) give
        // the same theme.
        if (style == 0) {
            dialog = new NormalMessageLeftDialog(context, R.style.dialog_message_normal);
        } else {
            dialog = new NormalMessageLeftDialog(context, style);
        }

        // Runs before the layout is inflated, but it only needs the new dialog's window, which
        // exists once the constructor returns.
        if (StringUtil.isEqual((String) SPUtils.get(context, "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
            setGray();
        } else {
            setDefault();
        }
        View layout = inflater.inflate(R.layout.dialog_normal_message_left, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        tvConfirm = layout.findViewById(R.id.tvConfirm);
        tvCancel = layout.findViewById(R.id.tvCancel);
        tvTitle = layout.findViewById(R.id.tvTitle);
        tvMessage = layout.findViewById(R.id.tvMessage);
        tvTitle.setText(StringUtil.isEmptyConvert(title));
        tvMessage.setText(StringUtil.isEmptyConvert(message));

        tvConfirm.setText(confirmBtnText);
        tvCancel.setText(cancelBtnText);

        // -1, the field default, keeps the layout's colour; any other value is resolved through
        // Utils.getColor.
        if (cancelBtnColor != -1) {
            tvCancel.setTextColor(Utils.getColor(context, cancelBtnColor));
        }

        if (confirmBtnColor != -1) {
            tvConfirm.setTextColor(Utils.getColor(context, confirmBtnColor));
        }

        // Only forwards the tap; a null listener leaves the button inert and the dialog stays open
        // until something dismisses it.
        tvConfirm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (confirmBtnClickListener != null) {
                    confirmBtnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });

        tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (cancelBtnClickListener != null) {
                    cancelBtnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });

        dialog.setContentView(layout);

        // False unless setCancle(true) was called before create(), so by default neither the back
        // key nor an outside touch closes the dialog.
        if (this.cancel == false) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }

        return dialog;
    }

    private void setGray() {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // Saturation 0 maps each colour to its gray level, and the hardware layer paint applies
        // that to the whole decor view.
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
