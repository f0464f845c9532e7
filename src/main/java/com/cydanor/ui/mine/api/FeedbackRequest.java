/*
 * Posts a category, a name and content under the current session token to ApiUrls.addTemplateUrl,
 * and passes the outcome to the caller through PostFeedbackCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class FeedbackRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postFeedback(String tag, String category, String name, String content, final Callback2<String> callback) {
        String url = ApiUrls.addTemplateUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // The token is read from UserSession at call time rather than passed in, so whatever token
        // the session holds at that moment is sent.
        map.put("token",UserSession.getToken());
        map.put("category",category);
        map.put("name",name);
        map.put("content",content);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new PostFeedbackCallback(callback));
    }
}
