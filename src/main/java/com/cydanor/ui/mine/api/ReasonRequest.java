/*
 * Two calls share one Callback2: one posts a reason text and one loads a list. Each puts the
 * session token in the URL query and passes the reply on through its own forwarding callback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class ReasonRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postCancelReason(String tag, String reason, final Callback2<String> callback) {
        // The token is appended without encoding, and Java string concatenation turns a null token
        // into the text "null".
        String url = ApiUrls.laraCancelUrl + "?token=" + UserSession.getToken();
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // Only the reason is sent in the form body.
        map.put("reason",reason);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new CancelReasonCallback(callback));
    }

    public static void loadReasons(String tag, final Callback2<String> callback) {
        // No form fields are sent, so the token in the query is the only input.
        String url = ApiUrls.cancelDestroyUrl + "?token=" + UserSession.getToken();
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new ReasonListCallback(callback));
    }
}
