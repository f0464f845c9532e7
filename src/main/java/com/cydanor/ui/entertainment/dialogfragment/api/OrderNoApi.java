package com.cydanor.ui.entertainment.dialogfragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.k.a.g_2;
import com.lzy.okgo.k.b_2;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class OrderNoApi {
    public interface OrderNoListener {
        void onSuccess(@Nullable String arg);
        void onFailure(@Nullable String error);
    }

    /**
     * Sends the session token and orderNo, as order_no, to ApiUrls.startLiveUrl; results arrive
     * unchecked through OrderNoCallback.
     */
    public static void cancelOrder(String tag, String orderNo, OrderNoListener listener) {
        String url = ApiUrls.startLiveUrl;
        Map<String, String> params = new HashMap<>();
        g_2 request = (b_2) com.lzy.okgo.b_2.b(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("order_no", orderNo);
        ((b_2) request.params(params)).execute(new OrderNoCallback(listener));
    }
}
