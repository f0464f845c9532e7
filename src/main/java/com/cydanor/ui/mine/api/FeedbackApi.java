/*
 * Posts feedback text under a caller-supplied token to the endpoint in ApiUrls.feedbackUrl.
 * FeedbackCallback relays either the raw body or an error description back to the caller's
 * Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class FeedbackApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    /**
     * The token is passed in rather than read from the session, so the caller decides which
     * account the feedback goes under.
     */
    public static void submitFeedback(String tag, String token, String content, final Callback2<String> callback) {
        final String url = ApiUrls.feedbackUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("token", token);
        params.put("content", content);
        request.params(params).execute(new FeedbackCallback(callback));


    }

}
