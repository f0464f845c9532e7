/*
 * Posts the caller's token as the only form field to myMsgUrl and hands the caller's Callback2 to
 * a ShopCallback for the reply.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * The token is passed in by the caller, not read from UserSession.
 */
public class TokenApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * Nothing here reads UserSession, so whatever token the caller passes is sent as given.
     */
    public static void bindToken(String tag, String token, Callback2<String> callback) {
        String url = ApiUrls.myMsgUrl;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        OkGo.<String>post(url).tag(tag).params(map).execute(new ShopCallback(callback));
    }
}
