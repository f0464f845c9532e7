/*
 * Two login calls post a mobile number and a device identifier, one with a password and one with a
 * code. Each passes the server's reply through its own wrapper callback, and the two wrappers
 * behave alike.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void loginWithPassword(String tag, String mobile, String password, String equipmentnumber, final Callback2<String> callback) {
        String url = ApiUrls.loginUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("mobile",mobile);
        map.put("password",password);
        // The device kind is fixed to "android"; only equipmentnumber varies from caller to
        // caller.
        map.put("equipment","android");
        map.put("equipmentnumber",equipmentnumber);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new PasswordLoginCallback(callback));
    }

    /**
     * Uses the same form as loginWithPassword, except that code replaces password and the URL is
     * ApiUrls.loginCodeUrl.
     */
    public static void loginWithCode(String tag, String mobile, String code, String equipmentnumber, final Callback2<String> callback) {
        String url = ApiUrls.loginCodeUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("equipment","android");
        map.put("equipmentnumber",equipmentnumber);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new CodeLoginCallback(callback));
    }
}
