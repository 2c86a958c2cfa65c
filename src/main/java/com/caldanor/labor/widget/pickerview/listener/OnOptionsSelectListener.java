package com.caldanor.labor.widget.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen index of each column when the option picker is confirmed. A column that
 * is not shown or is empty reports 0. v is the confirm button.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
