// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), which Maven Central does not serve.
// A social-share/sign-in service: WeChat is not installed here (isInstall is false). getPlatformInfo
// signs in as one local WeChat user: its openid/unionid/uid is an id made once per install and kept
// in SharedPreferences. Listeners are called on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    /** Marks a share SDK that the Umeng common SDK (9.x) accepts: it looks this field up by name, else toasts that share is too old. */
    public static final boolean isZyb = true;

    /** onComplete 的 action：取用户资料 */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** 完成时的 data：openid、unionid、uid（同一个本机 id）、name、iconurl */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<>();
        String id = localUserId();
        data.put("openid", id);
        data.put("unionid", id);
        data.put("uid", id);
        data.put("name", "微信用户");
        data.put("iconurl", "");
        complete(platform, ACTION_GET_PROFILE, data, listener);
    }

    private void complete(final SHARE_MEDIA platform, final int action, final Map<String, String> data,
                          final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, action, data);
            }
        });
    }

    private synchronized String localUserId() {
        SharedPreferences prefs = context.getSharedPreferences("umeng_socialize_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("wx_user_id", null);
        if (id == null) {
            id = "wx_" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("wx_user_id", id).apply();
        }
        return id;
    }
}
