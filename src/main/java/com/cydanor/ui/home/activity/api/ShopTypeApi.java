/*
 * Posts to ApiUrls.shopTypeUrl with no form fields, the same URL that ShopTypeQueryApi.loadSummary
 * uses, and forwards the raw reply or error text to ShopTypeCallback.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

public class ShopTypeApi {
    public static void loadShopTypes(String tag, ShopTypeCallback callback) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(ApiUrls.shopTypeUrl).tag(tag);
        request.execute(new ShopTypeCallbackAdapter(callback));
    }

    public interface ShopTypeCallback {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String errorMessage);
    }
}
