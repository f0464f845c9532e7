/*
 * Adapts OkGo's StringCallback to CarouselApi.CarouselCallback, so callers of
 * CarouselApi.loadCarousel get plain strings instead of OkGo Response objects.
 */
package com.cydanor.ui.home.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class CarouselCallbackAdapter extends StringCallback {
    /**
     * Set once in the constructor; if it is null, either override throws NullPointerException when
     * the request finishes.
     */
    final CarouselApi.CarouselCallback callback;

    CarouselCallbackAdapter(CarouselApi.CarouselCallback callback) {
        this.callback = callback;
    }

    // Failed request: pass the described error on
    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    /**
     * Passes response.body() to onSuccess unchanged.
     */
    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
