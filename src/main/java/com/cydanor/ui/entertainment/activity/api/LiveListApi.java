/*
 * Requests the live list from the server and hands the raw reply, or an error description, to the
 * caller through LiveListCallback.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class LiveListApi {

    public static void fetchLiveList(String tag, Callback2<String> callback) {
        // The tag lets this request be cancelled through OkGo by tag.
        PostRequest request = OkGo.<String>post(ApiUrls.bapingUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        // The parameter map is empty, so this post carries no form fields.
        request.params(params).execute(new LiveListCallback(callback));
    }

    public interface Callback2<T> {
        void onSuccess(@Nullable String result);

        void onError(@Nullable String errorDescription);
    }
}
