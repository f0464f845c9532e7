package com.cydanor.ui.mine.activity.api;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.lala.activity.LalaApi;

import java.util.HashMap;

public class OrderActionApi {
    /**
     * listener may be null, because NullSafeCallbackAdapter guards both callbacks.
     */
    public static void orderAction(final String TAG, String orderNum, String type, final LalaApi.LalaModel.AppointmentOrderCallback listener) {
        final String url = ApiUrls.laraInfoUrl;

        HashMap<String, String> map = new HashMap<>();
        com.lzy.okgo.k.a.g_2 request = (com.lzy.okgo.k.b_2) com.lzy.okgo.b_2.b(url).tag(TAG);

        map.put("token", LoadingHelper.UserSession.getToken());
        map.put("order_no", orderNum);
        map.put("type", type);

        ((com.lzy.okgo.k.b_2) request.params(map))
                .execute(new NullSafeCallbackAdapter(listener));
    }
}
