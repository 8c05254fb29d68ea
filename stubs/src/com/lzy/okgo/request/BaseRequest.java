// Stand-in for OkGo's request base (com.lzy.okgo.request), which Maven Central does not serve.
// Sends the request through OkGo's shared OkHttpClient and delivers the result on the main thread.
// Each delivery is posted from inside OkHttp's own callback, so it is queued before the call ends.
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();
    protected String cacheKey;
    protected CacheMode cacheMode;

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(HttpHeaders httpHeaders) {
        if (httpHeaders != null) {
            headers.putAll(httpHeaders.headersMap);
        }
        return self();
    }

    public R params(HttpParams httpParams) {
        if (httpParams != null) {
            params.putAll(httpParams.urlParamsMap);
            for (Map.Entry<String, List<File>> entry : httpParams.fileParamsMap.entrySet()) {
                addFiles(entry.getKey(), entry.getValue());
            }
        }
        return self();
    }

    public R params(Map<String, String> map) {
        if (map != null) {
            params.putAll(map);
        }
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    void addFiles(String key, List<File> files) {
        List<File> list = fileParams.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParams.put(key, list);
        }
        list.addAll(files);
    }

    /** 地址加上查询参数 */
    HttpUrl urlWithParams(Map<String, String> query) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /** 子类给出请求的方法、地址和请求体 */
    abstract Request.Builder newRequest();

    public void execute(final Callback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        // Without cacheKey the bare url is the key, so requests differing only in params share one
        // entry; OkGo builds its default key from the url plus the url params.
        final String key = cacheKey != null ? cacheKey : url;
        final boolean useCache = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST;
        if (useCache) {
            @SuppressWarnings("unchecked")
            T cached = (T) CacheManager.getInstance().get(key);
            if (cached != null) {
                // A cache hit goes to onSuccess in this stub; OkGo 3 sends it to onCacheSuccess,
                // so callers here get onSuccess twice, cached then fresh.
                deliver(delivery, callback, new Response<>(cached), true);
            }
        }
        Request request;
        try {
            Request.Builder builder = newRequest().tag(tag);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            request = builder.build();
        } catch (Exception e) {
            deliver(delivery, callback, new Response<T>(null), false);
            return;
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(delivery, callback, new Response<T>(null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Every non-2xx code is an error here; OkGo's cache policies fail only on 404
                    // and 5xx and pass other codes to convertResponse.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    T body = callback.convertResponse(response);
                    if (useCache && body != null) {
                        CacheManager.getInstance().put(key, body);
                    }
                    deliver(delivery, callback, new Response<>(body), true);
                } catch (Throwable t) {
                    deliver(delivery, callback, new Response<T>(null), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliver(Handler delivery, final Callback<T> callback, final Response<T> response, final boolean success) {
        if (callback == null) {
            return;
        }
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }

    static RequestBody emptyBody() {
        return RequestBody.create(null, new byte[0]);
    }
}
