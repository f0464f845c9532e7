/*
 * Retrofit callback that calls the listener's onShowInduction whenever a response arrives. It does
 * not read the status or the body. A failed call reports nothing.
 */
package com.cydanor.chat;

import com.cydanor.entity.ShowInductionBean;
import com.cydanor.listener.EmCallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShowInductionCallback implements Callback<ShowInductionBean> {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;

    ShowInductionCallback(ChatMessenger owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ShowInductionBean> call, Response<ShowInductionBean> response) {
        // Only a null response object is filtered, so an HTTP error reply still triggers
        // onShowInduction.
        if (response == null) return;
        if (listener != null) {
            listener.onShowInduction();
        }
    }

    @Override
    public void onFailure(Call<ShowInductionBean> call, Throwable t) {

    }
}
