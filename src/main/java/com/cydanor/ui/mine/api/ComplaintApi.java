/*
 * Posts a complaint about an order, sending the session token, order_no, title and content to
 * complaintUrl. The request is tagged with the caller's tag, and ComplaintHandler relays the
 * outcome to Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class ComplaintApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    public static void submitComplaint(String tag, String orderNo, String title, String content, Callback2<String> callback) {
        String url = ApiUrls.complaintUrl;
        Map<String, String> map = new HashMap<>();
        // The token is read from UserSession when the call is made and sent in the form body, not
        // in the query string as in AgentApi.
        map.put("token", UserSession.getToken());
        map.put("order_no", orderNo);
        map.put("title", title);
        map.put("content", content);
        OkGo.<String>post(url).tag(tag)
                .params(map)
                .execute(new ComplaintHandler(callback));
    }
}
