/*
 * Fetches the appointment time list with a GET that carries the session token and reports through
 * AppointmentListener by way of AppointmentCallback.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

public class AppointmentApi {
    public static void getAppointmentList(String type, AppointmentListener callback) {
        // The type tag lets the caller cancel this request by tag through OkGo.
        com.lzy.okgo.OkGo.<String>get(ApiUrls.laraTimeListUrl).tag(type).params("token", UserSession.getToken()).execute(new AppointmentCallback(callback));
    }
    public interface AppointmentListener {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String message);
    }

}
