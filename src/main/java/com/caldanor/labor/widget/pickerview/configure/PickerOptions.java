package com.caldanor.labor.widget.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.caldanor.labor.widget.pickerview.listener.OnOptionsCancelListener;
import com.caldanor.labor.widget.pickerview.listener.OnOptionsSelectListener;
import com.caldanor.labor.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings of one picker, filled in by its builder and read by the picker view. Text sizes are
 * in sp.
 */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsCancelListener cancelListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public int textSizeContent = 18;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    /** Colour of the chosen row of each column, and of the other rows. */
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    /** A row is this many times the content text size high. */
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;

    /** Options picker: reset the lower columns to their first row when a higher one changes. */
    public boolean isRestoreItem;
    public int option1, option2, option3;

    /** Time picker: which of year, month, day, hour, minute, second are shown, and their labels. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public Calendar date;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
