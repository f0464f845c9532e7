/*
 * Retrofit callback that calls initData on the activity, reached through a chain of owner
 * references, once any HTTP response arrives, including an error status. A failed call does
 * nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LiveWatchHttpCallback implements Callback<HttpResult> {
    final RequirementConfirmCallback owner;

    LiveWatchHttpCallback(RequirementConfirmCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        owner.owner.parent.activity.initData();
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {

    }
}
