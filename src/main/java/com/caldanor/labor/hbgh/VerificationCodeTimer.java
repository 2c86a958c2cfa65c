/*
 * Runs a 60-second countdown on a code-request button: while it runs, the button is disabled and
 * shows the seconds left, and at the end it is re-enabled with its original label. Each startTimer
 * call replaces the stored timer with a new one, and cancelTimer stops only the one stored last.
 */
package com.caldanor.labor.hbgh;

import android.os.CountDownTimer;
import android.widget.TextView;

public class VerificationCodeTimer {
    private static final long TOTAL_TIME_MS    = 60 * 1000; // 总倒计时时长，这里设置为60秒
    private static final long INTERVAL_MS      = 1000;      // 间隔时长，即每1000毫秒减少一秒
    private      TextView     button;                        // 获取验证码的按钮
    private      CountDownTimer countDownTimer; // 倒计时器

    /**
     * 获取验证码按钮的倒计时
     *
     * @param button 获取验证码的按钮组件
     */
    public VerificationCodeTimer(TextView button) {
        this.button = button;
    }

    // 开始倒计时
    public void startTimer() {
        countDownTimer = new CountDownTimer(TOTAL_TIME_MS, INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每次倒计时一个间隔时长时被调用
                long secondsRemaining = millisUntilFinished / 1000; // 剩余时间（秒）
                button.setEnabled(false); // 按钮置为不可点击状态
                button.setText(secondsRemaining + "S后重新获取");      // 设置按钮上的提示文本

            }

            @Override
            public void onFinish() {
                // 倒计时结束时被调用
                button.setEnabled(true); // 按钮恢复可点击状态
                button.setText("获取验证码");   // 恢复按钮的提示文本
            }
        };
        countDownTimer.start(); // 启动计时器
    }

    // 结束倒计时，停止计时器
    public void cancelTimer() {
        // Does nothing before the first start. Cancelling does not run onFinish, so the button
        // keeps its disabled countdown text.
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消倒计时任务
        }
    }
}
