package com.caldanor.labor.widget.pickerview.listener;

/**
 * Called when the option picker closes without a choice: the cancel button, back, or a touch
 * outside when that is allowed.
 */
public interface OnOptionsCancelListener {
    void onOptionsCancel();
}
