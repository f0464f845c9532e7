/*
 * Retrofit callback that hands the parsed response body to the listener's onCloseDialOrInduction.
 * Failed calls are ignored.
 */
package com.cydanor.chat;

import com.cydanor.entity.CloseDialOrInductionBean;
import com.cydanor.listener.EmCallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CloseDialOrInductionCallback implements Callback<CloseDialOrInductionBean> {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;

    CloseDialOrInductionCallback(ChatMessenger owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<CloseDialOrInductionBean> call, Response<CloseDialOrInductionBean> response) {

        if (response == null) return;
        if (listener != null) {
            // Retrofit's body() is null for a non-2xx reply, and it is passed on unchecked, so the
            // listener must accept null.
            listener.onCloseDialOrInduction(response.body());
        }
    }

    @Override
    public void onFailure(Call<CloseDialOrInductionBean> call, Throwable t) {

    }
}
