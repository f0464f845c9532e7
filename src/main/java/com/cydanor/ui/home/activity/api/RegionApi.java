/*
 * Requests data for a province and city pair from ApiUrls.citySeeUrl as a tagged OkGo form POST,
 * then passes the raw reply or the error text to RegionCallback.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class RegionApi {
    public static void loadRegions(String tag, String province, String city, RegionCallback<String> callback) {
        String url = ApiUrls.citySeeUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url).tag(tag);
        // No session token is sent, and both values go into the map without any check for null or
        // empty.
        params.put("shen", province);
        params.put("shi", city);
        request.params(params).execute(new RegionCallbackAdapter(callback));
    }

    public interface RegionCallback<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String errorMessage);
    }
}
