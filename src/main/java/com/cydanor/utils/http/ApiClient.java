package com.cydanor.utils.http;

import android.text.TextUtils;
import android.util.Log;

import com.cydanor.AppFlags;
import com.cydanor.ui.session.UserSession;

import h.C;
import h.D;
import h.G;
import h.J;
import h.O;
import h.P;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Built when the class loads. The music, test and Baidu clients are created on first use, with
     * no lock around their null checks.
     */
    private static final ApiClient defaultInstance = new ApiClient();
    private static ApiClient musicInstance;
    private static ApiClient testInstance;
    private static ApiClient baiduInstance;

    private G okHttpClient;

    private static volatile boolean debugEnabled = false;

    private final ApiService apiService;

    private ApiClient() {
        G mOkHttpClient;
        // Both branches add the token interceptor before a BODY-level logging interceptor; only
        // the base URL below depends on DEBUG_MODE.
        if (AppFlags.DEBUG_MODE) {
            G.a_2 t = createOkHttpClient().t();
            t.a(new TokenInterceptor());
            //创建日志拦截器对象
            LoggingInterceptor mLoggingInterceptor = new LoggingInterceptor(h.a.a_2.a_3.BODY);


            t.a(mLoggingInterceptor);
            //创建OKHttpClient对象


            mOkHttpClient = t.a();
        } else {
            G.a_2 t = createOkHttpClient().t();
            t.a(new TokenInterceptor());

            //创建日志拦截器对象
            LoggingInterceptor mLoggingInterceptor = new LoggingInterceptor(h.a.a_2.a_3.BODY);


            t.a(mLoggingInterceptor);
            //创建OKHttpClient对象


            mOkHttpClient = t.a();
        }

        String apiBaseUrl = AppFlags.DEBUG_MODE
                ? "https://staging-api.example/api/"
                : "https://api.example/api/";
        //创建Retrofit对象
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkHttpClient)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    private ApiClient(String testUrl, String url) {

        //new 日志拦截器对象
        h.a.a_2 mLoggingInterceptor = new h.a.a_2(message -> {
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
            mLoggingInterceptor.a(h.a.a_2.a_3.BODY);
        } else {
            mLoggingInterceptor.a(h.a.a_2.a_3.NONE);
        }


        //new okhttp
        G.a_2 t = createOkHttpClient().t();
        // Here logging goes in before the token interceptor, the reverse of the default
        // constructor's order.
        t.a(mLoggingInterceptor);
        t.a(new TokenInterceptor());

        G mOkHttpClient = t.a();


        // Music and Baidu pass the same URL twice, so DEBUG_MODE does not change their host.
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
            testInstance = new ApiClient("https://staging-api.example/api/", "https://api.example/api/");
        }
        return testInstance;
    }

    public static ApiService getMusicApi() {
        return getMusicClient().apiService;
    }

    public static ApiClient getMusicClient() {
        if (musicInstance == null) {
            musicInstance = new ApiClient("http://music.example:800/api/musicplat/",
                    "http://music.example:800/api/musicplat/");
        }
        return musicInstance;
    }

    /**
     * Cached in an instance field, so each ApiClient builds its own base client, with durations of
     * 10, 30 and 30 seconds.
     */
    private G createOkHttpClient() {
        if (okHttpClient == null) {
            G.a_2 t = new G.a_2();
            t.a(10, TimeUnit.SECONDS);
            t.c(30, TimeUnit.SECONDS);
            t.b(30, TimeUnit.SECONDS);

            okHttpClient = t.a();
        }
        return okHttpClient;
    }
    public static ApiService getBaiduApi() {
        return getBaiduClient().apiService;
    }

    public static ApiClient getBaiduClient() {
        if (baiduInstance == null) {
            baiduInstance = new ApiClient("https://aip.baidubce.com/oauth/2.0/", "https://aip.baidubce.com/oauth/2.0/");
        }
        return baiduInstance;
    }

    /**
     * Plain prefix match on the two own API bases, so music and Baidu requests never get the
     * token.
     */
    private static boolean isOwnApiUrl(String url) {
        return url.startsWith("https://api.example/api/")
                || url.startsWith("https://staging-api.example/api/");
    }

    // 给本应用接口请求的地址加上 token 参数
    private static class TokenInterceptor implements D {

        @Override
        public O intercept(D.a_2 chain) throws IOException {
            J originalRequest = chain.request();
            if (!isOwnApiUrl(originalRequest.i().toString())) {
                return chain.proceed(originalRequest);
            }
            C.a_2 modifiedUrlBuilder = originalRequest.i().j();
            modifiedUrlBuilder.b("token", UserSession.getToken());

            C modifiedUrl = modifiedUrlBuilder.a();
            J.a_2 requestBuilder = originalRequest.g().a(modifiedUrl);
            O response = chain.proceed(requestBuilder.a());
            // The whole body is read into a String and rewrapped with the same content type, so
            // the response returned carries fresh content. Large responses sit wholly in memory.
            String content = response.a().string();

            P modifiedBody = P.create(response.a().contentType(), content);
            O.a_2 modifiedResponseBuilder = response.k().a(modifiedBody);
            return modifiedResponseBuilder.a();
        }
    }

}
