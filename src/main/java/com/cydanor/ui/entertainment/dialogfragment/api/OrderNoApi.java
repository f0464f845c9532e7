/*
 * Sends a POST with the session token and an order number to the start-live URL and reports the
 * result to an OrderNoListener through OrderNoCallback. The request carries the caller's tag so it
 * can be cancelled by that tag.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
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
     * Returns at once; the listener is called later, when OkGo delivers the result.
     */
    public static void cancelOrder(String tag, String orderNo, OrderNoListener listener) {
        String url = ApiUrls.startLiveUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // orderNo goes out under the key order_no, exactly as given.
        params.put("order_no", orderNo);
        ((PostRequest) request.params(params)).execute(new OrderNoCallback(listener));
    }
}
