// Stand-in for OkGo's CacheManager (com.lzy.okgo.db), which Maven Central does not serve.
// The cache is kept in memory, keyed by the request's cache key.
package com.lzy.okgo.db;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, Object> cache = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(String key) {
        return cache.get(key);
    }

    public synchronized void put(String key, Object body) {
        cache.put(key, body);
    }

    /** 清空全部缓存 */
    public synchronized boolean clear() {
        cache.clear();
        return true;
    }
}
