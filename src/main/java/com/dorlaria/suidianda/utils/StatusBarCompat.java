/*
 * Sets how the status bar looks for a screen: its color, whether the layout runs underneath it,
 * and whether its icons are dark. Every method first drops the translucent-status flag and asks
 * the window to draw the bar background itself. setStatusBarColor only has an effect with that
 * flag set and the translucent one cleared.
 */
package com.dorlaria.suidianda.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dorlaria.suidianda.R;

/**
 * 状态栏设置（颜色、透明、文字图标深浅）
 */
public class StatusBarCompat {

    /**
     * @param useThemeColor true：状态栏为主题色，内容排在状态栏下方；
     *                      false：状态栏透明，内容延伸到状态栏下（如渐变头部）
     * @param darkText      true：状态栏文字、图标为深色（用于浅色背景），false 为白色
     */
    public static void setStatusBar(Activity activity, boolean useThemeColor, boolean darkText) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Left on, the translucent flag makes the system draw its own scrim, and the color set
        // below would be ignored.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int option;
        if (useThemeColor) {
            option = View.SYSTEM_UI_FLAG_VISIBLE;
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.themeColor));
        } else {
            // LAYOUT_FULLSCREEN lets content start at the very top under the bar; LAYOUT_STABLE
            // keeps the insets steady when system bars show or hide.
            option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Dark icons exist only from API 23; on older versions the flag is skipped and the icons
        // stay light even when darkText is true.
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // The flags replace whatever visibility flags the decor view had, so calling this again
        // with other arguments fully resets earlier choices.
        window.getDecorView().setSystemUiVisibility(option);
    }

    /**
     * 状态栏设为指定颜色
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void translucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Unlike setStatusBar, this never adds LIGHT_STATUS_BAR, so the icons stay light.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
