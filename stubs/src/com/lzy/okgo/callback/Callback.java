// Stand-in for OkGo's callback base (com.lzy.okgo.callback), which Maven Central does not serve.
// convertResponse runs on OkHttp's thread; onSuccess/onError are called on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class Callback<T> {

    /** 把 2xx 的网络响应读成结果（在 OkHttp 的线程上） */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
