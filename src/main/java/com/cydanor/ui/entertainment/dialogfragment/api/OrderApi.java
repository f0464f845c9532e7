/*
 * Posts order-related requests, each tagged with the caller's tag, with the session token appended
 * to the URL as a query parameter rather than sent as a form field. fetchOrderByType posts a
 * numeric type to the room-activity URL. fetchOrderByIds posts two ids to the join-activity URL.
 * Their results come back through OrderStatusCallback and OrderActionCallback respectively.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class OrderApi {
    public interface OrderListener {
        void onSuccess(@Nullable String arg);
        void onFailure(@Nullable String error);
    }

    public static void fetchOrderByType(String tag, int type, OrderListener listener) {
        String url = ApiUrls.roomActivityUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // The int is sent as its decimal string, so 3 becomes "3".
        params.put("type", String.valueOf(type));
        ((PostRequest) request.params(params)).execute(new OrderStatusCallback(listener));
    }

    public static void fetchOrderByIds(String tag, String orderById, String orderTo, OrderListener listener) {
        String url = ApiUrls.joinActivityUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // orderById and orderTo are sent under the keys a_id and u_id.
        params.put("a_id", orderById);
        params.put("u_id", orderTo);
        ((PostRequest) request.params(params)).execute(new OrderActionCallback(listener));
    }
}
