/*
 * Posts the session token and a room id to the lianMaiAltUrl endpoint. The request carries the
 * caller's tag, which lets OkGo cancel it by tag, and BindCallback turns the reply into
 * BindResultCallback calls.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class BindApi {
    /**
     * {@link ApiUrls#lianMaiAltUrl}
     */
    public static void bindRoom(String tag, String roomId, BindResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        // The token is read from UserSession at call time, so the request uses whichever session
        // is current when it is sent.
        params.put("token", UserSession.getToken());
        OkGo.<String>post(ApiUrls.lianMaiAltUrl).tag(tag)
                .params(params)
                .execute(new BindCallback(callback));
    }

    /**
     * Receives bind results; either message may be null.
     */
    public interface BindResultCallback {
        void onSuccess(@Nullable String msg);

        void onError(@Nullable String msg);
    }
}
