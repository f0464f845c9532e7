// Stand-in for OkGo (com.lzy.okgo): the app's HTTP client. It builds GET and POST requests, sends them through
// OkHttp and delivers the callbacks on the main thread; requests are cancelled by tag.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final long DEFAULT_MILLISECONDS = 60000;

    private static volatile OkGo instance;

    private Application context;
    private Handler delivery;
    private OkHttpClient okHttpClient;
    private HttpHeaders commonHeaders;
    private int retryCount = 3;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;

    private OkGo() {
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) {
                    instance = new OkGo();
                }
            }
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo a(Application app) {
        context = app;
        return this;
    }

    public synchronized Handler getDelivery() {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        // The client is built here on first use with only the three 60-second timeouts; the
        // library builds its default client when OkGo is created and also gives it its logging
        // interceptor and its own HTTPS settings.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public synchronized OkGo a(OkHttpClient okHttpClient) {
        if (okHttpClient == null) throw new IllegalArgumentException("okHttpClient == null");
        this.okHttpClient = okHttpClient;
        return this;
    }

    public OkGo a(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkGo a(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public OkGo a(long cacheTime) {
        if (cacheTime <= -1) cacheTime = -1;
        this.cacheTime = cacheTime;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public OkGo a(HttpHeaders headers) {
        if (headers != null) {
            if (commonHeaders == null) commonHeaders = new HttpHeaders();
            commonHeaders.put(headers);
        }
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public void cancelTag(Object tag) {
        if (tag == null) return;
        OkHttpClient client = getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void a() {
        OkHttpClient client = getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            call.cancel();
        }
    }
}
