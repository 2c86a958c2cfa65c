package com.caldanor.labor.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen time when the time picker is confirmed. v is the confirm button.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
