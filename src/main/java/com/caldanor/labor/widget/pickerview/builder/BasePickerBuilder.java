package com.caldanor.labor.widget.pickerview.builder;

import android.content.Context;

import com.caldanor.labor.widget.pickerview.configure.PickerOptions;

/**
 * The look settings shared by the option and time picker builders. Each setter returns the
 * concrete builder, so a chain can go on with that builder's own setters.
 */
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions mPickerOptions;

    protected BasePickerBuilder(Context context) {
        mPickerOptions = new PickerOptions(context);
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return self();
    }

    public B setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return self();
    }

    /** Text size of the confirm and cancel buttons. */
    public B setSubCalSize(int textSizeSubmitCancel) {
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return self();
    }

    public B setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return self();
    }

    public B setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return self();
    }

    public B setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return self();
    }

    public B setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return self();
    }

    public B setTitleBgColor(int bgColorTitle) {
        mPickerOptions.bgColorTitle = bgColorTitle;
        return self();
    }

    /** Whether a touch outside the picker closes it, as a cancel. */
    public B setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return self();
    }

    public B setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return self();
    }

    public B setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return self();
    }

    public B setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return self();
    }
}
