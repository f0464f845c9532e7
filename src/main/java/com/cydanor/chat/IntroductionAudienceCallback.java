/*
 * Retrofit callback that calls the listener's onBegin whenever a response arrives. It does not
 * read the status or the body. A failed call reports nothing.
 */
package com.cydanor.chat;

import com.cydanor.entity.IntroductionAudienceBean;
import com.cydanor.listener.EmCallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class IntroductionAudienceCallback implements Callback<IntroductionAudienceBean> {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;

    IntroductionAudienceCallback(ChatMessenger owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<IntroductionAudienceBean> call, Response<IntroductionAudienceBean> response) {
        // Only a null response object is filtered, so an HTTP error reply still counts as a
        // response and triggers onBegin.
        if (response == null) return;
        if (listener != null) {
            listener.onBegin();
        }
    }

    @Override
    public void onFailure(Call<IntroductionAudienceBean> call, Throwable t) {

    }
}
