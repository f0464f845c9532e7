/*
 * Retrofit callback that passes a non-null response body to the listener's onLuckAudienceBean. A
 * missing body or a failed call is dropped without notice.
 */
package com.cydanor.chat;

import com.cydanor.entity.LuckAudienceBean;
import com.cydanor.listener.EmCallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LuckAudienceCallback implements Callback<LuckAudienceBean> {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;

    LuckAudienceCallback(ChatMessenger owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<LuckAudienceBean> call, Response<LuckAudienceBean> response) {
        // body() is null for non-2xx replies, so HTTP errors are filtered out here as well.
        if (response.body() == null) return;
        if (listener != null) {
            listener.onLuckAudienceBean(response.body());
        }
    }

    @Override
    public void onFailure(Call<LuckAudienceBean> call, Throwable t) {

    }
}
