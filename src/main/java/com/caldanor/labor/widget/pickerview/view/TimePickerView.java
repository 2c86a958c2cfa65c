package com.caldanor.labor.widget.pickerview.view;

import android.view.View;

import com.caldanor.labor.widget.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Columns for year (1900-2100), month, day, hour, minute and second, as chosen by setType.
 * Confirm reports the chosen Date; hidden columns keep the starting date's values.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** Calendar value of each column's first row. */
    private static final int[] FIRST = {1900, 0, 1, 0, 0, 0};
    private static final int YEARS = 201;

    private final Calendar mCalendar;
    private final Column[] mColumns = new Column[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        mCalendar = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                mColumns[i] = new Column(options.labels[i]);
                mColumns[i].setItems(rows(i), mCalendar.get(FIELDS[i]) - FIRST[i]);
            }
        }
    }

    private List<String> rows(int column) {
        int count = column == 0 ? YEARS : column == 1 ? 12 : column == 2 ? mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) : column == 3 ? 24 : 60;
        // Months are stored from 0 but shown from 1.
        int shown = FIRST[column] + (column == 1 ? 1 : 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(String.valueOf(shown + i));
        }
        return rows;
    }

    /** Writes the chosen rows into mCalendar, keeping the day inside the chosen month. */
    private void read() {
        int day = mColumns[2] != null ? mColumns[2].selected + 1 : mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mColumns[i] != null && i != 2) {
                mCalendar.set(FIELDS[i], mColumns[i].selected + FIRST[i]);
            }
        }
        mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected void onColumnChanged(Column column) {
        read();
        // A new year or month can change the number of days.
        if (mColumns[2] != null && column != mColumns[2]) {
            mColumns[2].setItems(rows(2), mCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    @Override
    protected void onSubmit(View v) {
        read();
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), v);
        }
    }
}
