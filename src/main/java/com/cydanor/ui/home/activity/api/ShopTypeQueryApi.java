/*
 * Posts an empty form to ApiUrls.shopTypeUrl and forwards the raw reply, or an error description,
 * to ShopTypeQueryCallback through ShopTypeQueryCallbackAdapter.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class ShopTypeQueryApi {
    public static void loadSummary(String tag, ShopTypeQueryCallback<String> callback) {
        String url = ApiUrls.shopTypeUrl;
        // The map stays empty, so no fields and no session token are sent, as in ShopTypeApi's
        // call to the same URL.
        Map<String, String> params = new HashMap<>();

        com.lzy.okgo.OkGo.<String>post(url).tag(tag).params(params).execute(new ShopTypeQueryCallbackAdapter(callback));
    }

    public interface ShopTypeQueryCallback<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String errorMessage);
    }
}
