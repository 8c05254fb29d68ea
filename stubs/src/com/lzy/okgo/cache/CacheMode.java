// Stand-in for OkGo's CacheMode (com.lzy.okgo.cache), which Maven Central does not serve.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** 先送出缓存的内容（如有），再请求网络并送出网络的内容 */
    FIRST_CACHE_THEN_REQUEST
}
