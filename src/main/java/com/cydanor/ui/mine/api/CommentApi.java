package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

import static com.cydanor.ui.session.UserSession.getToken;

public class CommentApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    /**
     * Unlike callers that pass a token in, this reads it from UserSession.getToken at call time,
     * so the request uses whichever account is stored then.
     */
    public static void addComment(String tag, String tid, String content, final CommentApi.Callback2<String> callback) {
        final String url = ApiUrls.editTemplateUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("token", getToken());
        params.put("tid", tid);
        params.put("content", content);
        request.params(params).execute(new AddCommentCallback(callback));


    }
}
