/*
 * Lists orders filtered by status by posting the token and order_status. OrderStatusHandler passes
 * the reply to OrderStatusCallback.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;

public class OrderStatusApi {
    public static void listOrdersByStatus(int status, OrderStatusCallback callback) {
        String url = ApiUrls.orderTakeUrl;
        HashMap<String, String> params = new HashMap<>();
        // No tag is set, so this request cannot be cancelled by tag the way the others can.
        Request request = OkGo.post(url);
        params.put("token", UserSession.getToken());
        // The int is sent as text, so status 2 goes as order_status=2.
        params.put("order_status", status + "");
        request.params(params).execute(new OrderStatusHandler(callback));
    }


    public interface OrderStatusCallback {

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }

}
