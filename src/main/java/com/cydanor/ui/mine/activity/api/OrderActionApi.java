/*
 * Posts an order action to ApiUrls.laraInfoUrl, sending the session token, the order number as
 * order_no and the caller's type code, tagged with TAG. The listener may be null because
 * NullSafeCallbackAdapter guards each call.
 */
package com.cydanor.ui.mine.activity.api;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.activity.model.LalaModel;

import java.util.HashMap;

public class OrderActionApi {
    public static void orderAction(final String TAG, String orderNum, String type, final LalaModel.AppointmentOrderCallback listener) {
        final String url = ApiUrls.laraInfoUrl;

        HashMap<String, String> map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(TAG);

        map.put("token", UserSession.getToken());
        map.put("order_no", orderNum);
        map.put("type", type);

        ((com.lzy.okgo.request.PostRequest) request.params(map))
                .execute(new NullSafeCallbackAdapter(listener));
    }
}
