/*
 * Posts to ApiUrls.carouselPartyUrl with no form fields and hands the raw reply, or an error
 * description, to CarouselCallback through CarouselCallbackAdapter.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

public class CarouselApi {
    public static void loadCarousel(String tag, CarouselCallback callback) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(ApiUrls.carouselPartyUrl).tag(tag);
        request.execute(new CarouselCallbackAdapter(callback));
    }

    public interface CarouselCallback {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String errorMessage);
    }
}
