/*
 * Drives a verification-code countdown on two TextViews. While it runs it shows the seconds left
 * and hides the resend view; onFinish swaps them back. It starts only when CountDownTimer.start()
 * is called.
 */
package com.caldanor.labor.base.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中显示 tvCountDown（"N秒后重新获取"）并隐藏 tvResend，结束后反过来
 */
public class CountDownTimerBlackUtils extends CountDownTimer {
    private final TextView tvCountDown;
    private final TextView tvResend;

    public CountDownTimerBlackUtils(TextView tvCountDown, TextView tvResend, long millisInFuture, long countDownInterval, String type) {
        super(millisInFuture, countDownInterval);
        this.tvCountDown = tvCountDown;
        this.tvResend = tvResend;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvResend.setVisibility(View.GONE);
        tvCountDown.setVisibility(View.VISIBLE);
        // Integer division truncates, so 59,600 ms left shows as 59.
        tvCountDown.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        tvCountDown.setVisibility(View.GONE);
        tvResend.setVisibility(View.VISIBLE);
    }
}
