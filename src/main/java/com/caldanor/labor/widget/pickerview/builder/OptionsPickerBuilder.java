/*
 * Adds the options-picker settings to the shared builder. The constructor stores the select and
 * cancel listeners, the setters record whether lower columns reset and which rows start selected,
 * and build passes the filled PickerOptions to a new OptionsPickerView.
 */
package com.caldanor.labor.widget.pickerview.builder;

import android.content.Context;

import com.caldanor.labor.widget.pickerview.listener.OnOptionsCancelListener;
import com.caldanor.labor.widget.pickerview.listener.OnOptionsSelectListener;
import com.caldanor.labor.widget.pickerview.view.OptionsPickerView;

/**
 * Builds a picker of up to three linked columns. Fill it with OptionsPickerView.setPicker after
 * build().
 */
public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder> {

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener, OnOptionsCancelListener cancelListener) {
        super(context);
        // Both listeners are stored as given, including null.
        mPickerOptions.optionsSelectListener = listener;
        mPickerOptions.cancelListener = cancelListener;
    }

    public OptionsPickerBuilder isRestoreItem(boolean isRestoreItem) {
        mPickerOptions.isRestoreItem = isRestoreItem;
        return this;
    }

    /** Starting row of the first column. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        // Only the first column is set here; option2 and option3 keep whatever they held before,
        // which is 0 unless they were set earlier.
        mPickerOptions.option1 = option1;
        return this;
    }

    /** Starting rows of the three columns. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        return this;
    }

    public OptionsPickerView build() {
        // The view receives this builder's PickerOptions, so any setter has to be called before
        // build for the picker to use it.
        return new OptionsPickerView(mPickerOptions);
    }
}
