/*
 * Wraps OkGo request building into static one-call helpers. Each method starts a GET or POST for a
 * URL and adds whichever of tag, headers, parameters, cache settings or body its signature
 * carries. It then hands the response to the supplied callback asynchronously: strings through
 * StringCallback, or a File through FileCallback for downloads. The tag lets callers cancel
 * grouped requests through OkGo. The two cache variants share OkGo's cache store, which
 * clearOkgoCahce empties.
 */
package com.dorlaria.suidianda.utils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

public class OkgoUtils {

    /**
     * 一、OkgoGet方式
     *
     * @param url      请求地址
     * @param tag      TAG
     * @param headers  请求头
     * @param params   传递参数
     * @param callback 回调
     */
    public static void getRequest(String url, Object tag, HttpHeaders headers, HttpParams params, StringCallback callback) {
        OkGo.<String>get(url)
                .tag(tag)
                .headers(headers)
                .params(params)
                .execute(callback);
    }


    /**
     * 一、OkgoGet方式
     *
     * @param url      请求地址
     * @param tag      TAG
     * @param params   传递参数
     * @param callback 回调
     */
    public static void getRequest(String url, Object tag, HttpParams params, StringCallback callback) {
        // Omits headers, so only headers configured globally on OkGo go with this request.
        OkGo.<String>get(url)
                .tag(tag)
                .params(params)
                .execute(callback);
    }

    /**
     * @param url      请求地址
     * @param tag      TAG
     * @param key      缓存键
     * @param headers  请求头
     * @param param    传递参数
     * @param callback 回调
     */
    public static void getRequestWithCache(String url, Object tag, String key,
                                           HttpHeaders headers, Map<String, String> param, StringCallback callback) {

        // With FIRST_CACHE_THEN_REQUEST the callback can fire twice: once with the entry stored
        // under key, then again with the network response, which refreshes that entry. Requests
        // sharing a key overwrite each other's cached data, so each distinct query needs its own
        // key.
        OkGo.<String>get(url)
                .tag(tag)
                .cacheKey(key)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)//缓存策略：先用缓存再请求数据
                .headers(headers)
                .params(param)
                .execute(callback);
    }

    /**
     * 二、OkgoPost方式
     *
     * @param url      请求地址
     * @param tag      TAG
     * @param headers  请求头
     * @param params   传递参数
     * @param callback 会调
     */
    public static void postRequest(String url, Object tag, HttpHeaders headers, Map<String, String> params, StringCallback callback) {
        OkGo.<String>post(url)
                .tag(tag)
                .headers(headers)
                .params(params)
                .execute(callback);
    }

    /**
     * 二、OkgoPost方式
     *
     * @param url      请求地址
     * @param tag      TAG
     * @param params   传递参数
     * @param callback 会调
     */
    public static void postRequest(String url, Object tag, HttpParams params, StringCallback callback) {
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(callback);
    }


    public static void postRequestWithCache(String url, Object tag, String key,
                                            HttpHeaders headers, Map<String, String> param, StringCallback callback) {

        // Same caching as the GET variant; the POST result is stored under key, so choose keys
        // that keep different parameter sets apart.
        OkGo.<String>post(url)
                .tag(tag)
                .cacheKey(key)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)//缓存策略：先用缓存再请求数据
                .headers(headers)
                .params(param)
                .execute(callback);
    }

    /**
     * 请求格式Json写法
     *
     * @param url      请求地址
     * @param params   p请求参数
     * @param callback 回调
     */
    public static void upJson1(String url, Map<String, Object> params, StringCallback callback) {
        // Gson turns the map into a JSON object and keeps value types, so a map of id to 5 is sent
        // as {"id":5}. No tag is set, so this request cannot be cancelled by tag.
        String json = new Gson().toJson(params);
        OkGo.<String>post(url)
                .upJson(json).execute(callback);
    }


    public static void upJson(String url, Map<String, String> params, StringCallback callback) {
        // Same as upJson1, except every value is a String, so the same data goes out as
        // {"id":"5"}. Use upJson1 when the server expects numbers or nested objects.
        String json = new Gson().toJson(params);
        OkGo.<String>post(url)
                .upJson(json).execute(callback);
    }

    public static void upString(String url, Object tag, HttpHeaders headers, String content, StringCallback callback) {
        OkGo.<String>post(url)
                .tag(tag)
                .headers(headers)
                .upString(content).execute(callback);
    }

    public static void upBytes(String url, Object tag, HttpHeaders headers, byte[] content, StringCallback callback) {
        OkGo.<String>post(url)
                .tag(tag)
                .headers(headers)
                .upBytes(content).execute(callback);
    }

    /**
     * upFile(file) makes the file's bytes the request body, unlike the key-based overload below,
     * which sends the file as a named multipart field.
     */
    public static void upFile(String url, Object tag, HttpHeaders headers, Map<String, String> params, File file, StringCallback callback) {
        OkGo.<String>post(url)
                .tag(tag)
                .headers(headers)
                .params(params)
                .upFile(file)
                .execute(callback);
    }


    /*********************************以下是扩展方法**************************************/


    /**
     * 功能：从网络上传文件
     * url：文件上传的服务器地址
     * tag：请求标签
     * key：服务器接收图片相对就的标识字段
     * file：要上传的文件
     * callback：请求回调
     */
    public static void upFile(String url, Object tag, String key, File file, StringCallback callback) {

        // isMultipart(true) forces a multipart form even though only one field is added.
        OkGo.<String>post(url)
                .tag(tag)
                .params(key, file)
                .isMultipart(true)
                .execute(callback);
    }

    public static void upListFile(String url, Object tag, HttpHeaders headers, Map<String, String> params, String key, List<File> fileList, StringCallback callback) {
        // Every file in fileList is attached under the same field name, key, alongside the string
        // params.
        OkGo.<String>post(url)
                .headers(headers)
                .tag(tag)
                .params(params)
                .addFileParams(key, fileList)
                .execute(callback);
    }


    /**
     * 功能：下载文件
     */
    public static void downLoad(String url, Object tag, HttpHeaders headers, Map<String, String> params, FileCallback fileCallback) {
        // The response body goes to fileCallback, which decides where the file is written and
        // receives download progress.
        OkGo.<File>get(url)
                .tag(tag)
                .headers(headers)
                .params(params)
                .execute(fileCallback);
    }

    public static void downLoad(String url, FileCallback fileCallback) {
        // No tag or headers are set, so this download cannot be cancelled by tag.
        OkGo.<File>get(url).execute(fileCallback);
    }


    /**
     * An instance method, unlike the rest, so it needs an OkgoUtils object. It clears every cached
     * entry rather than one key and returns the result of CacheManager.clear.
     */
    public boolean clearOkgoCahce() {
        CacheManager cacheManager = CacheManager.getInstance();
        return cacheManager.clear();
    }
}
