/*
 * Posts a start-live request that carries the title, type, live value, visibility, sex field,
 * coordinates and session token, logs part of the request, and passes the raw reply or an error
 * description to Callback2 through StartLiveCallback.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class StartLiveApi {

    public static void startLive(String tag, String title, String type, String bid, String mic, String self_support, String lon, String lat, Callback2 callback) {

        PostRequest request = OkGo.<String>post(ApiUrls.fastShowUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("type", type);
        // The parameter names differ from the form keys: bid is sent as live, mic as public,
        // self_support as sex, and lon as lng.
        params.put("live", bid);
        params.put("token", UserSession.getToken());
        params.put("public", mic);
        params.put("sex", self_support);
        // Longitude and latitude are sent exactly as the caller formatted them, without any
        // parsing.
        params.put("lng", lon);
        params.put("lat", lat);

        // Logs the title, type, live and public values under the OkGo tag before the request goes
        // out, and leaves out the token and coordinates.
        Log.i("OkGo", "onSuccess: title="+title+"\ntype="+type+"\nlive="+bid+"\npublic="+mic);

        request.params(params).execute(new StartLiveCallback(callback));
    }

    public interface Callback2 {
        void onSuccess(@Nullable String result);

        void onError(@Nullable String errorDescription);
    }
}
