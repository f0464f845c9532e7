/*
 * Handles Retrofit results for MyOpenBoxActivity's list request. Every response or failure first
 * dismisses the loading indicator. A body with code 200 and data goes to showOpenBoxes, and the
 * other cases reach showError.
 */
package com.cydanor.ui.home.activity;

import com.cydanor.entity.HttpObjectResult;
import com.cydanor.entity.MyOpenBoxResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * network callback
 */
class OpenBoxResultCallback implements Callback<HttpObjectResult<MyOpenBoxResponse>> {
    final MyOpenBoxActivity activity;

    OpenBoxResultCallback(MyOpenBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<MyOpenBoxResponse>> call, Response<HttpObjectResult<MyOpenBoxResponse>> response) {
        activity.dismissLoading();
        // Nothing is shown once the activity's mRecyclerView is null, so results that arrive after
        // its views are gone are dropped.
        if (response == null || activity.mRecyclerView == null) return;
        HttpObjectResult<MyOpenBoxResponse> result = response.body();
        if (result == null) {
            // When the body is null, the HTTP status message is shown in place of a server
            // message.
            activity.showError(response.message());
            return;
        }
        // Only code 200 counts as success. A 200 body without data still goes to showError, with
        // an empty message.
        if (result.getCode() == 200) {
            MyOpenBoxResponse openBoxResponse = result.getData();
            if (openBoxResponse == null) {
                activity.showError("");
                return;
            }
            activity.showOpenBoxes(openBoxResponse.getData());
        } else {
            String error = result.getMsg();
            activity.showError(error);
        }
    }

    @Override
    public void onFailure(Call<HttpObjectResult<MyOpenBoxResponse>> call, Throwable throwable) {
        activity.dismissLoading();
        // A null throwable returns after the dismiss and shows no error.
        if (throwable == null) return;
        activity.showError(throwable.getMessage());
    }
}
