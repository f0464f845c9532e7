/*
 * Posts a new delivery address as form fields, giving both the region ids and the region names,
 * and passes the outcome to the caller's Callback2 through AddressSaveCallback. On success that
 * callback passes on the response body; on failure it passes on the text from
 * HttpCallbacks.describeError.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class AddressSaveRequest {
    /**
     * Each request class declares its own Callback2, so AddressSaveCallback accepts only this one
     * even though the shapes match.
     */
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postAddress(String tag, String token, String username, String mobile, String provinceId, String cityId, String areaId, String province, String city, String area, String address, String emailCode, final Callback2<String> callback) {
        String url = ApiUrls.addressAddUrl;
        Map<String ,String>map = new HashMap<>();
        // The tag marks the request so OkGo can cancel it by that tag.
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("token",token);
        map.put("username",username);
        map.put("mobile",mobile);
        map.put("province_id",provinceId);
        map.put("city_id",cityId);
        map.put("area_id",areaId);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        map.put("address",address);
        map.put("email_code",emailCode);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new AddressSaveCallback(callback));
    }
}
