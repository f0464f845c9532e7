/*
 * Posts the session token and an id to delMaterialUrl. UserInfoCallback relays the raw body, or a
 * description of the error, to the caller's ResultCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class UserInfoApi {

    public static void getUserInfo(String tag, String id, ResultCallback<String> callback) {
        String url = ApiUrls.delMaterialUrl;
        Map<String, String> params = new HashMap<>();

        Request request = OkGo.post(url).tag(tag);

        params.put("token", UserSession.getToken());
        params.put("id", id);
        request.params(params)
                .execute(new UserInfoCallback(callback));
    }

    /**
     * Callback for getUserInfo; both methods accept null.
     */
    public interface ResultCallback<T> {

        void onSuccess(@Nullable String response);

        void onError(@Nullable String message);
    }
}
