/*
 * Posts the session token, read when the call is made, to the endpoint in ApiUrls.materialTypeUrl.
 * AccountCallback then hands the caller's Callback2 either the raw response text or an error
 * description.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

import static com.cydanor.ui.session.UserSession.getToken;

public class AccountApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    public static void getAccount(String tag, final Callback2<String> callback) {
        final String url = ApiUrls.materialTypeUrl;
        final Map<String, String> params = new HashMap<>();
        // The tag marks the request so it can later be found or cancelled through OkGo by that
        // tag.
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("token", getToken());
        request.params(params).execute(new AccountCallback(callback));


    }
}
