/*
 * Shows a short toast through the application context; callers pass only the message and need no
 * Context of their own.
 */
package com.dorlaria.suidianda.utils;

import android.widget.Toast;

import com.dorlaria.suidianda.MyApplication;

/**
 * 用 Application 的 Context 弹出提示，页面关闭后回调里调用也不会泄漏页面
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
