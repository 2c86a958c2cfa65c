/*
 * Builds a two-button message dialog with a title, a message, and confirm and cancel texts. The
 * caller sets values on one instance through the chained setters, then calls create. create builds
 * and returns a separate instance that carries the inflated layout, and the first instance is
 * never shown. Button taps only forward to the stored DialogInterface listeners, passing the shown
 * dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE, so dismissing is up to those listeners. The
 * ONE_KEY_GRAY preference decides whether the window draws in grayscale.
 */
package com.caldanor.labor.base.dialog.errer;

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

public class NormalMessageDialog extends Dialog {

    /**
     * Matched against the ONE_KEY_GRAY preference read in create.
     */
    private static final String IS_SET_GRAY = "true";
    /**
     * 是否点击空白处关闭
     */
    private boolean cancel = false;

    private Context context;
    /**
     * 标题
     */
    private String title;
    /**
     * 消息内容
     */
    private String message;
    /**
     * 确定文本
     */
    private String confirmBtnText;
    /**
     * 取消文本
     */
    private String cancelBtnText;
    /**
     * 确定点击事件
     */
    private DialogInterface.OnClickListener confirmBtnClickListener;
    /**
     * 显示效果
     */
    private NormalMessageDialog dialog;

    /**
     * 确定按钮颜色
     */
    private int confirmBtnColor = -1;

    /**
     * 取消按钮颜色
     */
    private int cancelBtnColor = -1;

    /**
     * 取消点击事件
     */
    private DialogInterface.OnClickListener cancelBtnClickListener;

    /**
     * These views are looked up from the layout inflated in create, so they stay null until create
     * has run.
     */
    private TextView tvConfirm;

    private TextView tvCancel;

    private TextView tvTitle;
    private TextView tvMessage;

    public NormalMessageDialog(Context context) {
        super(context);
        this.context = context;
    }

    public NormalMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * 设置是否点击空白处关闭
     */
    public NormalMessageDialog setCancle(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    /**
     * 设置标题
     */
    public NormalMessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置消息内容
     */
    public NormalMessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }


    /**
     * 确定按钮
     */
    public NormalMessageDialog setConfirmButton(String confirmBtnText, int colorRes, DialogInterface.OnClickListener listener) {
        // colorRes is a colour resource id resolved in create; passing -1 keeps the colour defined
        // in the layout. A null listener makes the button tap do nothing.
        this.confirmBtnText = confirmBtnText;
        this.confirmBtnColor = colorRes;
        this.confirmBtnClickListener = listener;
        return this;
    }

    /**
     * 取消按钮
     */
    public NormalMessageDialog setCancelButton(String cancelBtnText, int colorRes, DialogInterface.OnClickListener listener) {
        this.cancelBtnText = cancelBtnText;
        this.cancelBtnColor = colorRes;
        this.cancelBtnClickListener = listener;
        return this;
    }

    /**
     * A themeResId of 0 selects R.style.dialog_message_normal. Every setter must be called before
     * this, since values are copied into the views only here.
     */
    public NormalMessageDialog create(int themeResId) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (themeResId == 0) {
            dialog = new NormalMessageDialog(context, R.style.dialog_message_normal);
        } else {
            dialog = new NormalMessageDialog(context, themeResId);
        }
        // dialog must already be assigned, because the gray helpers work on its window.
        if (StringUtil.isEqual((String) SPUtils.get(context, "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
            setGray();
        } else {
            setDefault();
        }
        View layout = inflater.inflate(R.layout.dialog_normal_message, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        tvConfirm = layout.findViewById(R.id.tvConfirm);
        tvCancel = layout.findViewById(R.id.tvCancel);

        tvTitle = layout.findViewById(R.id.tvTitle);
        tvMessage = layout.findViewById(R.id.tvMessage);

        tvTitle.setText(StringUtil.isEmptyConvert(title));
        tvMessage.setText(StringUtil.isEmptyConvert(message));

        // A button text that was never set is passed as null, so the button shows no text.
        tvConfirm.setText(confirmBtnText);
        tvCancel.setText(cancelBtnText);
        // -1 is the field default and means no colour was chosen; for example,
        // setCancelButton(text, -1, listener) keeps the layout's colour.
        if (cancelBtnColor != -1) {
            tvCancel.setTextColor(Utils.getColor(context, cancelBtnColor));
        }
        if (confirmBtnColor != -1) {
            tvConfirm.setTextColor(Utils.getColor(context, confirmBtnColor));
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown dialog, not this builder, is passed, so the listener can dismiss it.
                if (confirmBtnClickListener != null) {
                    confirmBtnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelBtnClickListener != null) {
                    cancelBtnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        dialog.setContentView(layout);
        // If setCancle is never called, cancel is false, so the back key and outside touches don't
        // dismiss the dialog and closing is left to the button listeners.
        if (!cancel) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        return dialog;

    }

    /**
     * 开启一键变灰
     */
    private void setGray() {
        Paint grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns the whole window grayscale through a hardware layer on the decor
        // view.
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(colorMatrix);
        grayPaint.setColorFilter(cmcf);
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    /**
     * 关闭一键变灰
     */
    private void setDefault() {
        Paint grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 1 leaves colours unchanged, which undoes a gray effect.
        colorMatrix.setSaturation(1);
        ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(colorMatrix);
        grayPaint.setColorFilter(cmcf);
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }


}
