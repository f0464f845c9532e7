/*
 * Sends a comment as a POST carrying the session token, auser_id and content, and reports the
 * result through CommentResultListener by way of CommentCallback. The video id is not sent: it
 * only tags the request, so OkGo can cancel it by that tag.
 */
package com.cydanor.ui.wonderful.dialogfragment.model;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class CommentApi {
    public interface CommentResultListener {
        void onSuccess(@Nullable String msg);

        void onFailure(@Nullable String msg);
    }

    public static void postComment(String videoId, final String auserId, final String content, final CommentResultListener callback) {
        com.lzy.okgo.request.PostRequest req = (com.lzy.okgo.request.PostRequest) OkGo.post(ApiUrls.reportVideoUrl).tag(videoId);
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", UserSession.getToken());
        map.put("auser_id", auserId);
        map.put("content", content);
        req.params(map).execute(new CommentCallback(callback));
    }
}
