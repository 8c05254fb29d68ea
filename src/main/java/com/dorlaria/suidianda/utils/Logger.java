/*
 * Writes debug log lines; a null message is logged as "null".
 */
package com.dorlaria.suidianda.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
