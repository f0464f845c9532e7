/*
 * Sends the reservation-time requests through OkGo. One fetches the reservation list and two save
 * time settings; each attaches UserSession.getToken() and hands the raw reply to a
 * CommonAppointmentListener. ReserveListCallback checks the list reply, and both saves share
 * ReserveTimeSaveCallback, so the listener gets the body on success and
 * HttpCallbacks.describeError text otherwise. Each request carries the caller's tag, which OkGo
 * uses to group requests, for example to cancel them together.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class CommonAppointmentRequest {

    public interface CommonAppointmentListener{
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String message);
    }

    public static void getReserveList(String tag, CommonAppointmentListener callback){
        com.lzy.okgo.request.base.Request request = OkGo.get(ApiUrls.reserveListUrl).tag(tag);
        // The empty boolean array only fills the varargs of OkGo's params(key, value, boolean...)
        // overload.
        request.params("token", UserSession.getToken(), new boolean[0])
                .execute(new ReserveListCallback(callback));
    }

    /**
     * time_start and time_end are sent exactly as given; this method does no format check.
     */
    public static void saveReserveTime(String tag, String time_start, String time_end, CommonAppointmentListener callback){
        com.lzy.okgo.request.base.Request request = OkGo.post(ApiUrls.reserveTimeSaveUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("time_start", time_start);
        params.put("time_end", time_end);
        request.params(params)
                .execute(new ReserveTimeSaveCallback(callback));
    }

    /**
     * Saves the bid slots, "HH:mm-HH:mm" joined by commas, replacing the ones saved before.
     */
    public static void saveBidTime(String tag, String time, CommonAppointmentListener callback){
        com.lzy.okgo.request.base.Request request = OkGo.post(ApiUrls.bidTimeSaveUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("time", time);
        request.params(params)
                .execute(new ReserveTimeSaveCallback(callback));
    }
}
