/*
 * Fetches a topic by its tid, together with the session token, and hands the raw reply or an error
 * description to the caller's Callback2 through TopicCallback.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class TopicApi {

    public static void fetchTopic(String tag, String tid, Callback2 callback) {

        // The tag groups this request so it can be cancelled through OkGo.
        PostRequest request = OkGo.<String>post(ApiUrls.seeMaterialRoomSnakeUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("tid", tid);
        // The token is read from UserSession on every call, so the signed-in user at request time
        // is sent.
        params.put("token", UserSession.getToken());

        request.params(params).execute(new TopicCallback(callback));
    }

    public interface Callback2 {

        void onSuccess(@Nullable String response);

        void onError(@Nullable String error);
    }
}
