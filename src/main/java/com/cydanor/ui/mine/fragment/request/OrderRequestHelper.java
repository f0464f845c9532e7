/*
 * Posts an order action to ApiUrls.handleUrl through OkGo and routes the reply to an OrderCallback
 * by wrapping it in a ResponseCallback. The session token, order number and action type go as form
 * parameters.
 */
package com.cydanor.ui.mine.fragment.request;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class OrderRequestHelper {

    public static void submitOrderAction(String tag, String orderNo, String action,
                                         OrderCallback callback) {
        String url = ApiUrls.handleUrl;
        Map<String, String> params = new HashMap<>();
        // The tag marks the request so that OkGo can cancel pending requests by that tag.
        Request request = ((com.lzy.okgo.request.PostRequest) OkGo.post(url).tag(tag));
        params.put("token", UserSession.getToken());
        params.put("order_no", orderNo);
        // All three parameters are in the map before params() receives it.
        params.put("type", action);
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new ResponseCallback(callback));
    }

    /**
     * A plain-string listener, so callers need no OkGo types; either argument may be null.
     */
    public interface OrderCallback {

        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }
}
