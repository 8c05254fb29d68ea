// Stand-in for OkGo's Response (com.lzy.okgo.model), which Maven Central does not serve.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    /** 成功时为转换后的内容，失败时为 null */
    public T body() {
        return body;
    }

    /** 失败的原因（网络错误或非 2xx），成功时为 null */
    public Throwable getException() {
        return exception;
    }
}
