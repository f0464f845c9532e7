// Stand-in for OkGo (com.lzy.okgo): the request builder that GetRequest and PostRequest share. execute sends
// it through the OkHttpClient that OkGo holds, on OkHttp's own threads, and hands each hook of the callback to
// the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public abstract class Request<T, R extends Request> implements Serializable {

    protected String url;
    protected transient Object tag;
    protected int retryCount;
    /**
     * Execute never reads cacheMode or cacheTime in this stub and always sends the call, while
     * OkGo reads or saves its cache according to them.
     */
    protected CacheMode cacheMode;
    protected long cacheTime;
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();
    protected transient AbsCallback<T> callback;

    public Request(String url) {
        this.url = url;
        OkGo okGo = OkGo.getInstance();
        // This stub copies only OkGo's common headers; OkGo's request constructor also adds the
        // common params and default Accept-Language and User-Agent headers.
        if (okGo.getCommonHeaders() != null) headers.put(okGo.getCommonHeaders());
        retryCount = okGo.getRetryCount();
        cacheMode = okGo.getCacheMode();
        cacheTime = okGo.getCacheTime();
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                put(entry.getKey(), entry.getValue(), isReplace);
            }
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        put(key, value, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addUrlParams(String key, List<String> values) {
        if (key != null && values != null) {
            for (String value : values) {
                put(key, value, false);
            }
        }
        return (R) this;
    }

    private void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = urlParamsMap.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public String getUrl() {
        return url;
    }

    /** Builds the OkHttp request that execute sends. */
    protected abstract okhttp3.Request generateRequest();

    protected HttpUrl.Builder urlWithParams() {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        return httpUrl.newBuilder();
    }

    protected okhttp3.Request.Builder headersOn(okhttp3.Request.Builder builder) {
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (tag != null) builder.tag(tag);
        return builder;
    }

    public void execute(final AbsCallback<T> callback) {
        this.callback = callback;
        final OkGo okGo = OkGo.getInstance();
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (final RuntimeException e) {
            okGo.getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(Request.this);
                    callback.onError(Response.<T>error(null, null, e));
                    callback.onFinish();
                }
            });
            return;
        }
        okGo.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        enqueue(okGo.getOkHttpClient().newCall(request), 0);
    }

    private void enqueue(Call call, final int attempt) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                if (e instanceof SocketTimeoutException && attempt < retryCount) {
                    enqueue(call.clone(), attempt + 1);
                    return;
                }
                deliver(Response.<T>error(call, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliver(Response.<T>error(call, response, new IOException("network error! http response code is " + code)));
                    return;
                }
                try {
                    T body = callback.a(response);
                    deliver(Response.success(body, call, response));
                } catch (Throwable throwable) {
                    deliver(Response.<T>error(call, response, throwable));
                }
            }
        });
    }

    private void deliver(final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                Call call = response.getRawCall();
                if (call != null && call.isCanceled()) return;
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
