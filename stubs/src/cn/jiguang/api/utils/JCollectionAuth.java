// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils), which Maven Central does not serve.
// Part of a push service: this plain stand-in only keeps the user's consent.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
