/*
 * Posts an empty form to the endpoint in ApiUrls.xianzhiUrl. UserDataCallback relays the raw body
 * or an error description to the caller's Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class UserDataApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    public static void getUserData(String tag,   final Callback2<String> callback) {
        final String url = ApiUrls.xianzhiUrl;
        // The map is never filled, so the post carries no token or other form field, and only the
        // URL and the tag set below identify the request.
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        request.params(params).execute(new UserDataCallback(callback));


    }
}
