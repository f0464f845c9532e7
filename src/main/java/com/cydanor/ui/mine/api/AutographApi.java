/*
 * Posts a caller-supplied token and new autograph text to the endpoint in ApiUrls.autographUrl.
 * Handling of the result is passed to AutographCallback, created around the caller's Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class AutographApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    public static void updateAutograph(String tag, String token, String autograph, final Callback2<String> callback) {
        final String url = ApiUrls.autographUrl;
        final Map<String, String> params = new HashMap<>();
        // The typed OkGo.<String>post form yields PostRequest<String> directly, so no cast is
        // needed here.
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        // 封装相关参数
        params.put("token", token);
        // Both values are sent as given, with no null or empty check, so what reaches the form is
        // exactly what the caller passed.
        params.put("autograph", autograph);
        request.params(params).execute(new AutographCallback(callback));
    }
}
