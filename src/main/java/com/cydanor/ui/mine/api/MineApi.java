/*
 * Groups five requests to different endpoints, each reporting to MineApi.Callback2 through its own
 * relay class. updateBindType takes its token as an argument, while the other four read it from
 * the session when called. getProfile is sent as a GET, and getTypeList carries the token in the
 * URL query string instead of the form. The rest post their values as form parameters.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

import static com.cydanor.ui.session.UserSession.getToken;

public class MineApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    public static void updateBindType(String tag, String token, String type, final Callback2<String> callback) {
        final String url = ApiUrls.bankCardUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("token", token);
        params.put("type", type);
        request.params(params).execute(new BindTypeCallback(callback));
    }


    /**
     * The only method here that builds its request with OkGo.get rather than OkGo.post, so the request
     * type is GetRequest instead of PostRequest.
     */
    public static void getProfile(String tag, final Callback2<String> callback) {
        final String url = ApiUrls.memberBankCardUrl;
        final Map<String, String> params = new HashMap<>();
        // As a GET, the params map set below is sent as URL query parameters rather than as a form
        // body.
        GetRequest<String> request = (GetRequest<String>)OkGo.get(url).tag(tag);
        // 封装相关参数
        params.put("token", getToken());
        request.params(params).execute(new ProfileCallback(callback));
    }


    public static void getTypeList(String tag, String type, final Callback2<String> callback) {
        // The token is joined to the URL as-is, so it travels in the query string while type goes
        // in the post body. For example, if getToken returns "abc", the URL ends in "?token=abc".
        final String url = ApiUrls.memberDelAlipayUrl+ "?token=" + getToken();
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("type", type);
        request.params(params).execute(new TypeListCallback(callback));


    }
    public static void getSetting(String tag, final Callback2<String> callback) {
        final String url = ApiUrls.authInfoUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        params.put("token", getToken());
        request.params(params).execute(new SettingCallback(callback));
    }

    /**
     * The token and auth_code are both posted as form fields. The result returns through
     * AuthCodeCallback to the same Callback2 type the other methods here use.
     */
    public static void verifyAuthCode(String tag, String authCode, final Callback2<String> callback) {
        final String url = ApiUrls.alipayAccessTokenUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        params.put("token", getToken());
        params.put("auth_code", authCode);
        request.params(params).execute(new AuthCodeCallback(callback));
    }


}
