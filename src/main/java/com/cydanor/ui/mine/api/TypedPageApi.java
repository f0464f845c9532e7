package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

import static com.cydanor.ui.session.UserSession.getToken;

public class TypedPageApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    /**
     * The token is read from the session rather than passed in, unlike TypedListApi. The map
     * holds token, type, start and limit, each as given.
     */
    public static void getTypedPage(String tag, String type, String start, String limit , final Callback2<String> callback) {
        final String url = ApiUrls.materialUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("token", getToken());
        params.put("type", type);
        params.put("start", start);
        params.put("limit", limit);
        request.params(params).execute(new TypedPageCallback(callback));


    }
}
