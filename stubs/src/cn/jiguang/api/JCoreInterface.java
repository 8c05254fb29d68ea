// Stand-in for JCore's JCoreInterface (cn.jiguang.api), which Maven Central does not serve.
// Part of a push service: this plain stand-in only keeps the setting.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    private static boolean wakeEnable;

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }
}
