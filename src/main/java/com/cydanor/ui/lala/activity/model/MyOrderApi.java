/*
 * Fetches the user's orders with a tagged POST that carries only the session token. OrderHandler
 * passes the raw reply or a described error to OrderCallback.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;

public class MyOrderApi {
    public static void loadMyOrders(String tag, OrderCallback callback) {
        String url = ApiUrls.orderLaraUrl;
        HashMap<String, String> params = new HashMap<>();
        Request request = OkGo.post(url).tag(tag);
        // The token is read when the call is made, not when the response arrives.
        params.put("token", UserSession.getToken());
        request.params(params).execute(new OrderHandler(callback));

    }


    public interface OrderCallback {

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }

}
