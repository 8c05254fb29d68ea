// Stand-in for OkGo's Response (com.lzy.okgo.model), which Maven Central does not serve.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    /** 成功时为转换后的内容，失败时为 null */
    public T body() {
        return body;
    }
}
