/*
 * Posts a request for the city list and hands the reply to a Callback2 through CitySelectHandler,
 * which passes the raw body on success or text from describeError on failure.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class CitySelectApi {

    /**
     * Receives either the raw response body or error text, and either may be null.
     */
    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * The request goes to ApiUrls.citySelectUrl with no parameters and no token.
     */
    public static void loadCities(String tag, Callback2<String> callback) {
        String url = ApiUrls.citySelectUrl;
        Map<String, String> map = new HashMap<>();
        OkGo.<String>post(url).tag(tag).params(map).execute(new CitySelectHandler(callback));
    }
}
