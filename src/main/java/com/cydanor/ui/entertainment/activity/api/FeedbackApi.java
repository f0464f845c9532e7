/*
 * Sends feedback text, together with the session token, to the server and reports the raw reply or
 * an error description through FeedbackCallback to the caller's Callback2.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class FeedbackApi {

    /**
     * The tag groups the request for cancellation through OkGo; content is posted unchanged.
     */
    public static void sendFeedback(String tag, String content, Callback2<String> callback) {
        PostRequest request = OkGo.<String>post(ApiUrls.choiceOrderUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        // The token is read from UserSession at call time, so it reflects whichever user is signed
        // in when feedback is sent.
        params.put("token", UserSession.getToken());
        params.put("content", content);
        request.params(params).execute(new FeedbackCallback(callback));
    }


    public interface Callback2<T> {
        void onSuccess(@Nullable String result);

        void onError(@Nullable String errorDescription);
    }


}
