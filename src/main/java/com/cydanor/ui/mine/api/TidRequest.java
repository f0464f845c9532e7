/*
 * Posts a tid together with the current session token to ApiUrls.seeMaterialRoomUrl, and passes
 * the raw body or a described error through TidRequestCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class TidRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postTid(String tag, String tid, final Callback2<String> callback) {
        String url = ApiUrls.seeMaterialRoomUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // The token comes from UserSession at call time, so callers pass only the tid.
        map.put("token",UserSession.getToken());
        map.put("tid",tid);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new TidRequestCallback(callback));
    }
}
