package com.caldanor.labor.widget.pickerview.builder;

import android.content.Context;

import com.caldanor.labor.widget.pickerview.listener.OnTimeSelectListener;
import com.caldanor.labor.widget.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a date/time picker. By default it shows year, month and day and starts at now.
 */
public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        mPickerOptions.timeSelectListener = listener;
    }

    /** Six flags: year, month, day, hour, minute, second; true shows that column. */
    public TimePickerBuilder setType(boolean[] type) {
        mPickerOptions.type = type;
        return this;
    }

    /** Texts put after the values of the six columns, in the order of setType. */
    public TimePickerBuilder setLabel(String label_year, String label_month, String label_day, String label_hours, String label_mins, String label_seconds) {
        mPickerOptions.labels = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
        return this;
    }

    /** Starting time. Hidden columns keep its values in the Date returned. */
    public TimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}
