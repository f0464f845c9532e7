/*
 * Submits an order for a room to the server with the session token and passes the raw reply or an
 * error description to the caller's Callback2 through OrderCallback.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class OrderApi {

    public static void submitOrder(String tag, String roomId, String orderNo, String money
            , Callback2 callback) {

        // The tag groups this request so it can be cancelled through OkGo.
        PostRequest request = OkGo.<String>post(ApiUrls.bindingFastUrl).tag(tag);

        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        // The token is fetched from UserSession on each call, so the current signed-in user is
        // sent.
        params.put("token", UserSession.getToken());
        params.put("order_no", orderNo);
        // The money argument is sent under the form key mbid, unchanged as a string.
        params.put("mbid", money);
        request.params(params).execute(new OrderCallback(callback));
    }



    public interface Callback2 {
        void onSuccess(@Nullable String result);

        void onError(@Nullable String errorDescription);
    }
}
