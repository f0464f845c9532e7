/*
 * Retrofit callback that calls the listener's onCancel whenever a response arrives. It does not
 * read the status or the body. A failed call reports nothing.
 */
package com.cydanor.chat;

import com.cydanor.entity.IntroductionFeedBackBean;
import com.cydanor.listener.EmCallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class IntroductionFeedBackCallback implements Callback<IntroductionFeedBackBean> {
    final ChatMessenger owner;
    final EmCallbackAdapter listener;

    IntroductionFeedBackCallback(ChatMessenger owner, EmCallbackAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<IntroductionFeedBackBean> call, Response<IntroductionFeedBackBean> response) {
        // Only a null response object is filtered, so an HTTP error reply still triggers onCancel.
        if (response == null) return;
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onFailure(Call<IntroductionFeedBackBean> call, Throwable t) {

    }
}
