/*
 * Handles the Retrofit reply to ChaiMangHeActivity's box pay request. A reply that carries data
 * starts the gift animation with the returned image and shows the gift name. A transport failure
 * is logged and shows the net_err toast. Both paths stop early when the activity's mTitle is null.
 */
package com.cydanor.ui.home.activity;

import android.util.Log;
import android.view.View;

import com.cydanor.R;
import com.cydanor.entity.BoxAppPayResponse;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BoxPayResponseCallback implements Callback<HttpObjectResult<BoxAppPayResponse>> {
    final ChaiMangHeActivity activity;

    BoxPayResponseCallback(ChaiMangHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BoxAppPayResponse>> call, Response<HttpObjectResult<BoxAppPayResponse>> response) {
        // A null mTitle makes the callback return before it touches any activity view.
        if (response == null || activity.mTitle == null) {
            return;
        }
        // Retrofit gives a null body for non-2xx responses, so those replies end here without any
        // message to the user.
        HttpObjectResult result = response.body();
        if (result == null) {
            return;
        }

        // getData is cast to BoxAppPayResponse; a missing payload is logged as null and then ends
        // the callback.
        BoxAppPayResponse boxAppPayResponse = (BoxAppPayResponse) result.getData();
        Log.i("aaa", "showPayDialog boxAppPayResponse : " + boxAppPayResponse);
        if (boxAppPayResponse == null) {
            return;
        }

        // The image from the reply drives the animation, then the gift name view is filled in and
        // made visible.
        activity.showGiftAnimation(boxAppPayResponse.getImg());
        activity.mGifNameView.setText(boxAppPayResponse.getGift_name());
        activity.mGifNameView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onFailure(Call<HttpObjectResult<BoxAppPayResponse>> call, Throwable t) {
        Log.e("aaa", "showPayDialog box pay request failed", t);
        if (activity.mTitle == null) {
            return;
        }
        // The toast is the only thing the user sees on failure; the request is not retried.
        ToastUtil.showToastAlways(activity, activity.getString(R.string.net_err));
    }
}
