/*
 * Carries request settings (a timeout, a cache time and a header map) and is built only through
 * its nested Builder; DEFAULT is built from the Builder's initial values.
 */
package com.cydanor.utils.http;

import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpConfig {
    public static final HttpConfig DEFAULT = new HttpConfig.Builder().build();

    /**
     * 超时时间 默认1000
     */
    private int timeout;

    /**
     * 缓存时间
     */
    private long cacheTime;

    /**
     * headers
     */
    @Nullable
    private Map<String, String> headers;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheMode {
    }

    @Nullable
    Map<String, String> getHeaders() {
        return headers;
    }

    long getCacheTime() {
        return cacheTime;
    }

    private HttpConfig() {

    }

    int getTimeout() {
        return timeout;
    }

    /**
     * Starts at timeout 1000, cacheTime 60 * 1000 = 60000 and an empty insertion-ordered header
     * map; build copies these into a new HttpConfig and hands over the same map instance rather
     * than a copy.
     */
    public static class Builder {
        private int timeout = 1000;

        private long cacheTime = 60 * 1000;

        @Nullable
        private Map<String, String> headers = new LinkedHashMap<>(6);

        public HttpConfig build() {
            HttpConfig config = new HttpConfig();
            config.timeout = timeout;
            config.cacheTime = cacheTime;
            config.headers = headers;
            return config;
        }
    }
}
