/*
 * Posts a request for the recommended video list with the session token and a start offset. The
 * request is tagged so OkGo can cancel it by that tag, and the outcome is reported to ApiCallback
 * through WonderfulListCallback.
 */
package com.cydanor.ui.wonderful.childfragment.model;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class WonderfulVideoApi {
    public static void requestVideos(String tag, String start, ApiCallback callback) {
        String url = ApiUrls.recommendUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("start", start);
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new WonderfulListCallback(callback));
    }

    /**
     * Result receiver for requestVideos: onSuccess gets the raw response body, and onFailure gets
     * an error description.
     */
    public interface ApiCallback {
        void onSuccess(@Nullable String result);

        void onFailure(@Nullable String message);
    }
}
