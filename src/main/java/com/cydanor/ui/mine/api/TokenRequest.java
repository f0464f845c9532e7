/*
 * Posts only the caller-supplied token to ApiUrls.getGiftUrl and passes the outcome to a
 * ReportCallback wrapped around the caller's Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class TokenRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postWithToken(String tag, String token, final Callback2<String> callback) {
        String url = ApiUrls.getGiftUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // A null or empty token is put into the map as is, with no check here.
        map.put("token",token);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new ReportCallback(callback));
    }
}
