/*
 * Retrofit callback that treats any delivered response as a signal and calls the listener's
 * onPrepare. It does not look at the status or the body. Network failures are ignored.
 */
package com.cydanor.chat;

import com.cydanor.entity.ExtractEventBean;
import com.cydanor.listener.EmCallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ExtractEventCallback implements Callback<ExtractEventBean> {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;

    ExtractEventCallback(ChatMessenger owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ExtractEventBean> call, Response<ExtractEventBean> response) {
        // Only a null response object stops the signal, so an HTTP error reply still triggers
        // onPrepare.
        if (response == null) return;
        if (listener != null) {
            listener.onPrepare();
        }
    }

    @Override
    public void onFailure(Call<ExtractEventBean> call, Throwable t) {

    }
}
