// Stand-in for OkGo's PostRequest (com.lzy.okgo.request), which Maven Central does not serve.
// Params go as a form body, multipart when isMultipart(true) or a file is added. upJson/upString/
// upBytes/upFile send that content as the whole body; the params then go into the query string.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> extends BaseRequest<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private RequestBody rawBody;
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        addFiles(key, Collections.singletonList(file));
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        if (files != null) {
            addFiles(key, files);
        }
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        rawBody = RequestBody.create(JSON, json);
        return this;
    }

    public PostRequest<T> upString(String content) {
        rawBody = RequestBody.create(TEXT, content);
        return this;
    }

    public PostRequest<T> upBytes(byte[] bytes) {
        rawBody = RequestBody.create(STREAM, bytes);
        return this;
    }

    public PostRequest<T> upFile(File file) {
        rawBody = RequestBody.create(STREAM, file);
        return this;
    }

    @Override
    Request.Builder newRequest() {
        if (rawBody != null) {
            // With a raw body the params always go into the query string here; OkGo drops them
            // unless isSpliceUrl(true) is set.
            return new Request.Builder().url(urlWithParams(params)).post(rawBody);
        }
        RequestBody body;
        if (multipart || !fileParams.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            for (Map.Entry<String, List<File>> entry : fileParams.entrySet()) {
                for (File file : entry.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = type == null ? STREAM : MediaType.parse(type);
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
            body = params.isEmpty() && fileParams.isEmpty() ? emptyBody() : builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            body = builder.build();
        }
        return new Request.Builder().url(url).post(body);
    }
}
