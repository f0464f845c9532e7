/*
 * Configures the OkGo singleton and issues tagged requests through it. initOkGo hands OkGo the
 * application instance and then applies HttpConfig.DEFAULT through applyGlobalConfig, which
 * installs an OkHttpClient with logging and cookies plus a global cache mode and global headers.
 * Each request method sets the listener's tag and context, applies only the first optional
 * HttpConfig to that request, and executes with a callback from HttpCallbacks.createCallback.
 * Requests can later be cancelled by tag or all at once.
 */
package com.cydanor.utils.http;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;
import com.cydanor.AppFlags;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.HttpLogger;

import okhttp3.OkHttpClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public class HttpClient {

    public static void applyGlobalConfig(HttpConfig httpConfig) {
        int timeout = httpConfig.getTimeout();
        long cacheTime=httpConfig.getCacheTime();
        CacheMode cacheMode = CacheMode.DEFAULT;
        // Only the values 1000 to 1004 select a cache mode here; any other value leaves
        // CacheMode.DEFAULT.
        switch (timeout){
            case 1000:
                cacheMode=CacheMode.DEFAULT;
                break;
            case 1001:
                cacheMode=CacheMode.NO_CACHE;
                break;
            case 1002:
                cacheMode=CacheMode.REQUEST_FAILED_READ_CACHE;
                break;
            case 1003:
                cacheMode=CacheMode.IF_NONE_CACHE_REQUEST;
                break;
            case 1004:
                cacheMode=CacheMode.FIRST_CACHE_THEN_REQUEST;
                break;
            default:
                break;
        }
        // 将 Map<String, String> 转换为 Headers
        Map<String, String> headersMap = httpConfig.getHeaders();
        HttpHeaders headers = null;
        // A null or empty header map leaves headers null, and that null is what the global headers
        // call receives below.
        if (headersMap != null && !headersMap.isEmpty()) {
            headers = new HttpHeaders();
            for(String key : headersMap.keySet()) {
                headers.put(key, headersMap.get(key));
            }
        }

        // OkGo
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLogger loggingInterceptor = new HttpLogger("OkGo");
        // Full request and response bodies are logged only when AppFlags.DEBUG_MODE is set;
        // otherwise the level is NONE.
        loggingInterceptor.setPrintLevel(AppFlags.DEBUG_MODE ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);  //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                         //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);
        builder.connectTimeout(cacheTime, TimeUnit.MILLISECONDS);
        builder.writeTimeout(cacheTime, TimeUnit.MILLISECONDS);
        builder.readTimeout(cacheTime, TimeUnit.MILLISECONDS);
        builder.cookieJar(new CookieJarImpl(new com.lzy.okgo.e.a.b_2(BaseApplication.getInstance())));
        OkGo okGo = OkGo.getInstance();
        okGo.a(builder.build());               //可以设置OkHttpClient对象
        okGo.a(cacheMode);                  //全局统一缓存模式
        okGo.a(-1L);                //全局统一缓存时间
        okGo.a(4);            //全局统一超时重连次数
        okGo.a(headers);    //全局公共头

    }

    /**
     * Hands OkGo the application instance first, then applies the default global configuration.
     */
    public static void initOkGo() {
        OkGo.getInstance().a(BaseApplication.getInstance());

        applyGlobalConfig(HttpConfig.DEFAULT);
    }

    public static void get(Context context,
                           Object tag,
                           @NonNull String url,
                           Map<String, String> params,
                           @Nullable HttpCallback<String> callback,
                           HttpConfig... httpConfigs) {
        Request request = OkGo.post(url);

        // prepareRequest runs before the tag and params are set, so the first HttpConfig's cache
        // mode and headers are already on the request at that point.
        prepareRequest(context, tag, callback, request, httpConfigs);

        ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) request.tag(TextUtils.isEmpty
                (tag.toString()) ? extractUrlTag(url) : tag)).params(params))
                .execute(HttpCallbacks.createCallback(callback));
    }

    public static void post(Context context,
                            Object tag,
                            @NonNull String url,
                            Map<String, String> params,
                            @Nullable HttpCallback<String> callback,
                            HttpConfig... httpConfigs) {
        Request request = OkGo.get(url);

        prepareRequest(context, tag, callback, request, httpConfigs);

        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) request.tag(tag)).params(params, true))
                .execute(HttpCallbacks.createCallback(callback));
    }


    public static String extractUrlTag(String url) {
        // The slash is kept, so "a/b/list" gives "/list"; a url with no slash gives index -1, and
        // substring(-1) throws StringIndexOutOfBoundsException.
        int index = url.lastIndexOf("/");

        return url.substring(index);
    }

    /**
     * Pass the value that was the tag at request time; for get with an empty tag text, that is the
     * extractUrlTag result.
     */
    public static void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public static void cancelAll() {
        OkGo.getInstance().a();
    }

    private static void applyRequestConfig(Request request, HttpConfig httpConfig) {

        CacheMode cacheMode = CacheMode.DEFAULT; //缓存模式

       // Uses the same value-to-cache-mode mapping as applyGlobalConfig, but the result is set on
       // this one request only.
       int timeout = httpConfig.getTimeout();
       switch (timeout){
           case 1000:
               cacheMode=CacheMode.DEFAULT;
               break;
           case 1001:
               cacheMode=CacheMode.NO_CACHE;
               break;
           case 1002:
               cacheMode=CacheMode.REQUEST_FAILED_READ_CACHE;
               break;
           case 1003:
               cacheMode=CacheMode.IF_NONE_CACHE_REQUEST;
               break;
           case 1004:
               cacheMode=CacheMode.FIRST_CACHE_THEN_REQUEST;
               break;
           default:
               break;
       }

        // 将 Map<String, String> 转换为 Headers
        Map<String, String> headersMap = httpConfig.getHeaders();
        HttpHeaders headers = null;
        if (headersMap != null && !headersMap.isEmpty()) {
            headers = new HttpHeaders();
            for(String key : headersMap.keySet()) {
                headers.put(key, headersMap.get(key));
            }
        }

        request.cacheMode(cacheMode);

        // headers is null when the config has no headers, and it is passed to request.headers as
        // is.
        request.headers(headers);
    }

    private static void prepareRequest(Context context, Object tag, @Nullable HttpCallback<String> callback, Request request, HttpConfig[] httpConfigs) {
        if (callback != null) {
            // Only a String tag is forwarded to the listener; other tag types still tag the
            // request but not the callback.
            if (tag instanceof String) {
                callback.setTag((String) tag);
            }

            callback.setContext(context);
        }

        // Configs after the first are ignored; with none, no per-request cache mode or headers are
        // set.
        if (httpConfigs != null && httpConfigs.length > 0) {
            HttpConfig config = httpConfigs[0];
            applyRequestConfig(request, config);
        }
    }
}
