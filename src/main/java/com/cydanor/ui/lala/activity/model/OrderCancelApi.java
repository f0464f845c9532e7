/*
 * Cancels an order by posting the session token and order_no in one tagged request.
 * CancelOrderHandler reports the result to a ProfileApi.ProfileCallback.
 */
package com.cydanor.ui.lala.activity.model;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;

public class OrderCancelApi {

    public static void cancelOrder(String tag,String orderNo, ProfileApi.ProfileCallback callback) {
        String url = ApiUrls.laraOrderPayUrl;
        HashMap<String, String> params = new HashMap<>();
        Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // orderNo is sent as given, and the method does not check it.
        params.put("order_no",orderNo);
        request.params(params).execute(new CancelOrderHandler(callback));
    }
}
