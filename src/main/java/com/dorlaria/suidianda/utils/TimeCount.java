/*
 * Runs a countdown on a verification-code button. The constructor remembers the button's label,
 * each tick disables the button and shows the seconds left, and finishing restores the label and
 * re-enables it. Counting begins only when CountDownTimer's start() is called.
 */
package com.dorlaria.suidianda.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字并可再次点击
 */
public class TimeCount extends CountDownTimer {

    private final TextView textView;
    private final CharSequence text;

    /**
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     * @param textView          获取验证码按钮
     */
    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // Captured at construction, so the label must already be set when the timer is built.
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        // Adding 999 rounds up: 59001 ms left shows "60s", and 1 ms shows "1s" rather than 0.
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
