/*
 * Saves and reads app settings in one private preferences file opened through the application
 * context, so callers need no Activity. SaveData picks the typed put from the value's runtime
 * type. getStringData reads the raw map, so a number saved by type still comes back as text.
 */
package com.dorlaria.suidianda.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlaria.suidianda.MyApplication;

/**
 * 本地保存（一个 SharedPreferences 文件，取 MyApplication 的 Context）
 */
public class SharedPreferenceUtil {

    private static final String FILE_NAME = "suidianda";

    private static SharedPreferences getSp() {
        return MyApplication.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存：Boolean、Integer、Long、Float 保存为对应类型，其余按字符串保存
     */
    public static void SaveData(String key, Object data) {
        SharedPreferences.Editor editor = getSp().edit();
        if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else {
            // Null is stored as the empty string, so saving null or "" reads back the same; any
            // other object goes through String.valueOf, e.g. a Double 1.5 is kept as "1.5".
            editor.putString(key, data == null ? "" : String.valueOf(data));
        }
        // apply writes to disk in the background, but the in-memory copy is updated at once, so a
        // following get already sees the new value.
        editor.apply();
    }

    /**
     * 取字符串，未保存过时为 ""；按数字保存的值（例如用户 id）以其文字返回
     */
    public static String getStringData(String key) {
        // Reads through getAll rather than getString, which would throw for a non-string value; an
        // Integer 12 saved earlier comes back as "12".
        Object value = getSp().getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 取布尔值，未保存过时为 false
     */
    public static boolean getBooleanData(String key) {
        return getSp().getBoolean(key, false);
    }
}
