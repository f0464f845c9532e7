/*
 * Builds Retrofit proxies of ApiService over OkHttp, one ApiClient per backend: a default client
 * created at class load, plus test, music and Baidu clients created on first request. Each client
 * copies a base OkHttpClient with fixed timeouts, adds a logging interceptor and a token
 * interceptor, and chooses its base URL from AppFlags.DEBUG_MODE. The token interceptor appends
 * the session token only when a request URL starts with the app's own production or staging /api/
 * base; other URLs pass through unchanged.
 */
package com.cydanor.utils.http;

import android.text.TextUtils;
import android.util.Log;

import com.cydanor.AppFlags;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final ApiClient defaultInstance = new ApiClient();
    private static ApiClient musicInstance;
    private static ApiClient testInstance;
    private static ApiClient baiduInstance;

    /**
     * Base client built once per ApiClient by createOkHttpClient; constructors copy it with
     * newBuilder, so the interceptors they add never change this cached instance.
     */
    private OkHttpClient okHttpClient;

    private static volatile boolean debugEnabled = false;

    private final ApiService apiService;

    private ApiClient() {
        OkHttpClient mOkHttpClient;
        // Both branches add the token interceptor before a logging interceptor, which logs at
        // BODY level only under DEBUG_MODE.
        if (AppFlags.DEBUG_MODE) {
            OkHttpClient.Builder t = createOkHttpClient().newBuilder();
            t.addInterceptor(new TokenInterceptor());
            //创建日志拦截器对象
            LoggingInterceptor mLoggingInterceptor = new LoggingInterceptor(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);


            t.addInterceptor(mLoggingInterceptor);
            //创建OKHttpClient对象


            mOkHttpClient = t.build();
        } else {
            OkHttpClient.Builder t = createOkHttpClient().newBuilder();
            t.addInterceptor(new TokenInterceptor());

            //创建日志拦截器对象
            LoggingInterceptor mLoggingInterceptor = new LoggingInterceptor(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);


            t.addInterceptor(mLoggingInterceptor);
            //创建OKHttpClient对象


            mOkHttpClient = t.build();
        }

        // Debug builds use the staging host and release builds use production; both bases end in
        // /api/, because Retrofit rejects a base URL whose path lacks a trailing slash.
        String apiBaseUrl = AppFlags.DEBUG_MODE
                ? ApiUrls.host("https://staging-api.example") + "/api/"
                : ApiUrls.host("https://api.example") + "/api/";
        //创建Retrofit对象
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkHttpClient)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Used by the lazily created clients: testUrl becomes the base in DEBUG_MODE and url
     * otherwise, so passing the same string twice fixes one base for both modes.
     */
    private ApiClient(String testUrl, String url) {

        //new 日志拦截器对象
        okhttp3.logging.HttpLoggingInterceptor mLoggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(message -> {
            // Empty messages return early because substring(0, 1) below would throw on an empty
            // string.
            if (TextUtils.isEmpty(message))
                return;
            String s = message.substring(0, 1);
            if ("{".equals(s) || "[".equals(s))
                Log.i("http", message);
            else if (message.contains("http://")) {
                Log.i("http", message);
            } else if (message.contains("Exception")) {
                Log.i("http", message);
            }
        });
        //开启日志时显示全部 否则不显示
        if (AppFlags.LOG_ENABLED) {
            mLoggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        } else {
            mLoggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        }


        //new okhttp
        OkHttpClient.Builder t = createOkHttpClient().newBuilder();
        // Logging is added before the token interceptor, the reverse of the default constructor's
        // order, so this logger sees each request before the token parameter is appended.
        t.addInterceptor(mLoggingInterceptor);
        t.addInterceptor(new TokenInterceptor());

        OkHttpClient mOkHttpClient = t.build();


        String apiBaseUrl = AppFlags.DEBUG_MODE
                ? testUrl
                : url;

        //创建Retrofit对象
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkHttpClient)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static ApiService getDefaultApi() {
        return getDefaultClient().apiService;
    }

    public static ApiClient getDefaultClient() {
        return defaultInstance;
    }

    public static ApiService getTestApi() {
        return getTestClient().apiService;
    }

    public static ApiClient getTestClient() {
        if (testInstance == null) {
            testInstance = new ApiClient(ApiUrls.host("https://staging-api.example") + "/api/", ApiUrls.host("https://api.example") + "/api/");
        }
        return testInstance;
    }

    public static ApiService getMusicApi() {
        return getMusicClient().apiService;
    }

    public static ApiClient getMusicClient() {
        // Both arguments are the same URL, so the music base does not depend on DEBUG_MODE.
        if (musicInstance == null) {
            musicInstance = new ApiClient(ApiUrls.host("http://music.example:800") + "/api/musicplat/",
                    ApiUrls.host("http://music.example:800") + "/api/musicplat/");
        }
        return musicInstance;
    }

    /**
     * Connect timeout is 10 seconds, write and read timeouts 30 seconds; only the first call
     * builds the client, and later calls return the cached one.
     */
    private OkHttpClient createOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder t = new OkHttpClient.Builder();
            t.connectTimeout(10, TimeUnit.SECONDS);
            t.writeTimeout(30, TimeUnit.SECONDS);
            t.readTimeout(30, TimeUnit.SECONDS);

            okHttpClient = t.build();
        }
        return okHttpClient;
    }
    public static ApiService getBaiduApi() {
        return getBaiduClient().apiService;
    }

    public static ApiClient getBaiduClient() {
        // The same URL is passed twice, so DEBUG_MODE has no effect; relative paths resolve under
        // /oauth/2.0/.
        if (baiduInstance == null) {
            baiduInstance = new ApiClient(ApiUrls.host("https://aip.baidubce.com") + "/oauth/2.0/", ApiUrls.host("https://aip.baidubce.com") + "/oauth/2.0/");
        }
        return baiduInstance;
    }

    /**
     * Prefix match on the full URL string against the same two expressions the default client uses
     * to build its base URL.
     */
    private static boolean isOwnApiUrl(String url) {
        return url.startsWith(ApiUrls.host("https://api.example") + "/api/")
                || url.startsWith(ApiUrls.host("https://staging-api.example") + "/api/");
    }

    // 给本应用接口请求的地址加上 token 参数
    private static class TokenInterceptor implements Interceptor {

        /**
         * Non-matching URLs proceed untouched; matching ones get a token query parameter from
         * UserSession.getToken before proceeding.
         */
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            if (!isOwnApiUrl(originalRequest.url().toString())) {
                return chain.proceed(originalRequest);
            }
            HttpUrl.Builder modifiedUrlBuilder = originalRequest.url().newBuilder();
            modifiedUrlBuilder.addQueryParameter("token", UserSession.getToken());

            HttpUrl modifiedUrl = modifiedUrlBuilder.build();
            Request.Builder requestBuilder = originalRequest.newBuilder().url(modifiedUrl);
            Response response = chain.proceed(requestBuilder.build());
            // string() reads the whole body and consumes it, so a new body with the same content
            // type is rebuilt from the text for downstream readers such as the Gson converter; the
            // full body is held in memory.
            String content = response.body().string();

            ResponseBody modifiedBody = ResponseBody.create(response.body().contentType(), content);
            Response.Builder modifiedResponseBuilder = response.newBuilder().body(modifiedBody);
            return modifiedResponseBuilder.build();
        }
    }

}
