/*
 * Retrofit callback for sending a gift that reports the result to the listener. A network failure,
 * or a response without a body, goes to onError with code 0 and then to onCustomEvent with an
 * empty message id. A body goes to onSuccess and then to onEmGift.
 */
package com.cydanor.chat;

import android.util.Log;

import com.cydanor.entity.EmGiftBean;
import com.cydanor.listener.EmCallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GiftMessageCallback implements Callback<EmGiftBean> {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;

    GiftMessageCallback(ChatMessenger owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<EmGiftBean> call, Throwable t) {
        // The log comes before the listener check, so failures are logged even when there is no
        // listener.
        Log.i("aaaa", "sendGiftMsg  onFailure t :  " + t.getMessage());
        if (listener != null) {
            listener.onError(0, t.getMessage());

            listener.onCustomEvent("", 0, t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<EmGiftBean> call, Response<EmGiftBean> response) {
        Log.i("aaaa", "sendGiftMsg  response :  " + response + "   body : " + response.body());
        // Without a body the failure is reported as an error.
        if (response.body() == null) {
            if (listener != null) {
                // response.message() is the HTTP reason phrase of the reply, such as the status
                // text of a 500.
                listener.onError(0, response.message());

                listener.onCustomEvent("", 0, response.message());
            }
            return;
        }
        if (listener != null) {
            // onSuccess comes before onEmGift, so the listener sees the generic success before the
            // gift data.
            listener.onSuccess();
            listener.onEmGift(response.body());
        }
    }
}
