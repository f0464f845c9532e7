/*
 * Runs a filtered, paged search against ApiUrls.partyListUrl as a tagged OkGo form POST and
 * returns the raw reply text, or an error description, through ShopCallback via
 * ShopSearchCallbackAdapter.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class ShopApi {
    public static void searchShops(String tag, String category, String type, String text, String distance, String mileage, String lng,
                                   String lat, String start, String limit, String city, ShopCallback<String> callback) {
        String url = ApiUrls.partyListUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url).tag(tag);
        // category, start and limit are always sent, even when null or empty, while the seven
        // optional filters are added only when TextUtils.isEmpty is false.
        params.put("category", category);
        // For example, type "" and text "bar" leave out the type key and send text=bar, and a null
        // value is skipped in the same way as "".
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(text)) {
            params.put("text", text);
        }
        if (!TextUtils.isEmpty(distance)) {
            params.put("distance", distance);
        }
        if (!TextUtils.isEmpty(mileage)) {
            params.put("mileage", mileage);
        }
        // lng and lat are checked separately, so one can be sent without the other.
        if (!TextUtils.isEmpty(lng)) {
            params.put("lng", lng);
        }
        if (!TextUtils.isEmpty(lat)) {
            params.put("lat", lat);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        params.put("start", start);
        params.put("limit", limit);
        request.params(params).execute(new ShopSearchCallbackAdapter(callback));
    }
    public interface ShopCallback<T> {
        void onSuccess(@Nullable String response);
        void onError(@Nullable String errorMessage);
    }
}
