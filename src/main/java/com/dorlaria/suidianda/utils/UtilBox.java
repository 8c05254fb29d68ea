/*
 * Static helpers shared by many screens: going to the login screen, a single loading dialog,
 * hiding the keyboard, click throttling, date and version text, a money input filter and rendering
 * server HTML. Two pieces of static state live here for the whole process. loadingDialog is
 * replaced by showDialog and cleared by dismissDialog. lastClickTime is read and updated by
 * isClicked, so one screen's click affects throttling on every other screen. Both login helpers
 * end in startLogin; anewLogin also wipes the saved session through SharedPreferenceUtil.
 */
package com.dorlaria.suidianda.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorlaria.suidianda.activity.login.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 常用工具：登录跳转、加载框、键盘、时间格式化、版本号、网页内容等
 */
public class UtilBox {

    private static final String TAG = "UtilBox";

    /** 加载框，同一时间只显示一个 */
    private static Dialog loadingDialog;
    /** 上次放行点击的时间，0 表示还没有点击过 */
    private static long lastClickTime = 0;

    public static void Log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * 未登录时提示信息并打开登录页，当前页面保留
     */
    public static void goLogin(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
        startLogin(context);
    }

    /**
     * 登录失效需重新登录：清除本地 token 和用户 id 后打开登录页
     */
    public static void anewLogin(Context context) {
        anewLogin(context, "");
    }

    /**
     * 登录失效需重新登录：提示服务器信息，清除本地 token 和用户 id 后打开登录页
     */
    public static void anewLogin(Context context, String msg) {
        // Saving "" gives the same result getStringData reports for a key never saved, so later
        // checks see an empty token either way.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "");
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
        startLogin(context);
    }

    private static void startLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK or the framework throws. From an Activity, the login screen simply stacks on
        // top.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开拨号页并填入号码
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 显示加载框，msg 为空时只显示转圈
     */
    public static void showDialog(Context context, String msg) {
        // Any earlier dialog is closed first so at most one exists at a time; that earlier dialog
        // may belong to another screen.
        dismissDialog();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20 dp converted to pixels, e.g. 60 px at density 3.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            textView.setText(msg);
            layout.addView(textView);
        }
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(layout);
        // Back cannot close it; only dismissDialog does, so each showDialog needs a matching
        // dismissDialog on both success and failure paths.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * 关闭加载框；没有显示时什么也不做
     */
    public static void dismissDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                // 所在页面已关闭时窗口已不存在
                e.printStackTrace();
            }
            // The reference is dropped even when dismissing threw, so the next call starts clean
            // and no longer holds the old screen's context.
            loadingDialog = null;
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hintKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's window token is used so the request still targets
        // this window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        // hideSoftInputFromWindow with flags 0 hides the keyboard no matter how it was opened.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 防重复点击：距上次放行超过 time 毫秒才返回 true（并记下本次），否则返回 false
     */
    public static boolean isClicked(long time) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means nothing was allowed yet, so the first call always passes.
        // elapsedRealtime is unaffected by changes to the wall clock. With time 1000: a click at
        // 5000 passes, one at 5600 is refused and leaves lastClickTime at 5000, and one at 6000
        // passes.
        if (lastClickTime != 0 && now - lastClickTime < time) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * 毫秒时间按格式转成文字，例如 getDataStr(t, "yyyy-MM-dd")
     */
    public static String getDataStr(long time, String pattern) {
        // A new formatter is built on each call, since SimpleDateFormat is not thread-safe.
        // Locale.CHINA fixes month and weekday names, and the device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 版本名（versionName）
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Returns "" rather than null when the package lookup fails or no version name is set.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 版本号（versionCode），以文字返回，用于检查更新
     */
    @SuppressWarnings("deprecation")
    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is deprecated in favour of getLongVersionCode but still gives the int code,
        // e.g. 12 becomes "12".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The exception is printed and turned into null, which both callers map to "".
            return null;
        }
    }

    /**
     * 金额输入：最多两位小数，以 "." 开头时补 "0"，去掉整数部分多余的前导 0
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each branch that edits s returns at once, because the edit fires
                // afterTextChanged again with the new text, and that nested call applies the next
                // rule.
                String text = s.toString();
                // E.g. ".5" becomes "0.5".
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                // Removes one leading zero per pass: "007" becomes "07", then the nested call
                // makes it "7". "0.5" and a lone "0" are left as they are.
                if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
                    s.delete(0, 1);
                    return;
                }
                int dot = text.indexOf(".");
                // Counts only the digits after the first dot: "12.345" has 3, so everything from
                // dot+3 is cut, leaving "12.34".
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    s.delete(dot + 3, text.length());
                }
            }
        });
    }

    /**
     * 在 WebView 中显示服务器返回的 html，图片按屏宽缩放
     */
    public static void showInfo(WebView webView, String html) {
        // The viewport meta makes the page as wide as the device and turns off zoom. The style
        // caps images at the view width and keeps their aspect ratio.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style></head>";
        // Null html becomes an empty body; the given fragment is placed after the head inside the
        // html tags.
        webView.loadDataWithBaseURL(null, "<html>" + head + (html == null ? "" : html) + "</html>",
                "text/html", "utf-8", null);
    }
}
