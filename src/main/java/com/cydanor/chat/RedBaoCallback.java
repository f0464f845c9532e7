/*
 * Retrofit callback that delivers a non-null response body to onRedBaoBean. A network failure, or
 * a response without a body, becomes onError with code 0 and then onCustomEvent with an empty
 * message id.
 */
package com.cydanor.chat;

import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RedBaoCallback implements Callback<RedBaoBean> {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;

    RedBaoCallback(ChatMessenger owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<RedBaoBean> call, Throwable t) {
        if (listener != null) {
            // The code is always 0 on this path. The only detail is the throwable message.
            listener.onError(0, t.getMessage());

            listener.onCustomEvent("", 0, t.getMessage());
        }
    }

    @Override
    public void onResponse(Call<RedBaoBean> call, Response<RedBaoBean> response) {
        // Without a body the failure is reported as an error.
        if (response.body() == null) {
            if (listener != null) {
                // response.message() carries the HTTP reason phrase of the reply.
                listener.onError(0, response.message());

                listener.onCustomEvent("", 0, response.message());
            }
            return;
        }
        if (listener != null) {
            // Unlike the gift callback, success here does not call onSuccess. Only onRedBaoBean is
            // invoked.
            listener.onRedBaoBean(response.body());
        }
    }
}
