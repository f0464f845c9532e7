/*
 * Posts the user's new city to cityReplaceUrl as the "shi" form field, together with the session
 * token. The response goes to a ProfileHandler built around the caller's ResultCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class CityApi {

    public static void updateCity(String tag, String city, ResultCallback<String> callback) {
        String url = ApiUrls.cityReplaceUrl;
        Map<String, String> params = new HashMap<>();

        Request request = OkGo.post(url).tag(tag);

        params.put("shi", city);
        params.put("token", UserSession.getToken());
        request.params(params)
                .execute(new ProfileHandler(callback));
    }

    /**
     * Callback interface taken by updateCity; both methods accept null.
     */
    public interface ResultCallback<T> {

        void onSuccess(@Nullable String response);

        void onError(@Nullable String message);
    }
}
