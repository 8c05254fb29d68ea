// Stand-in for OkGo's GetRequest (com.lzy.okgo.request), which Maven Central does not serve.
// The string params go into the query string.
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest<T> extends BaseRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request.Builder newRequest() {
        return new Request.Builder().url(urlWithParams(params)).get();
    }
}
