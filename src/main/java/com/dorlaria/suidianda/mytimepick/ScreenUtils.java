/*
 * Returns a separate DisplayMetrics copied from the context's resources, so callers can change it
 * without touching the shared values.
 */
package com.dorlaria.suidianda.mytimepick;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    /**
     * 屏幕的显示参数(宽高像素、密度)，返回副本
     */
    public static DisplayMetrics displayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        dm.setTo(context.getResources().getDisplayMetrics());
        return dm;
    }
}
