// Stand-in for the OkGo HTTP library (com.lzy.okgo), which Maven Central does not serve.
// Written from the app's callers: real HTTP through one shared OkHttpClient, callbacks on the main thread.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static OkGo instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());

    private OkGo() {
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    /** 所有请求共用的客户端；测试等待 dispatcher().runningCallsCount() 归零 */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** 主线程 Handler，回调都经它送出 */
    public Handler getDelivery() {
        return delivery;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
