/*
 * Posts token, type, start and limit to the endpoint in ApiUrls.likesListUrl for one page of a
 * typed list. TypedListCallback relays the raw body or an error description to Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class TypedListApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    /**
     * The argument order is start, limit, type, unlike FilteredListApi, which takes type before
     * start. A caller that passes arguments in the other order would send type's value as start.
     */
    public static void getTypedList(String tag, String token, String start, String limit, String type , final Callback2<String> callback) {
        final String url = ApiUrls.likesListUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("token", token);
        params.put("type", type);
        params.put("start", start);
        params.put("limit", limit);
        request.params(params).execute(new TypedListCallback(callback));


    }
}
