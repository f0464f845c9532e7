/*
 * Sends a booking to the server as a tagged OkGo form POST and reports the raw reply text, or an
 * error description, to BookingCallback through BookingCallbackAdapter.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class BookingApi {
    public static void submitBooking(String tag, String id, String name, String phone,
                                     String time, String date, BookingCallback<String> callback) {
        String url = ApiUrls.partyAddOrderUrl;
        Map<String, String> params = new HashMap<>();
        // The tag lets the caller cancel this request through OkGo by the same tag.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url).tag(tag);
        // The token is read from UserSession on every call, not cached here.
        params.put("token", UserSession.getToken());
        params.put("pg_id",id);
        params.put("username", name);
        params.put("mobile", phone);
        params.put("time", time);
        params.put("time_riqi", date);
        // execute returns at once, and the result reaches the caller only through the adapter.
        request.params(params).execute(new BookingCallbackAdapter(callback));
    }
    public interface BookingCallback<T> {
        void onSuccess(@Nullable String response);
        void onError(@Nullable String errorMessage);
    }
}
