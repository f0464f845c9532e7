/*
 * Handles the Retrofit reply to LaLaEditBarDialog's submit: the body's msg is toasted either way,
 * but only a code of 200 also closes the dialog through dismissSafely, so any other code leaves it
 * open.
 */
package com.cydanor.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LaLaEditBarSubmitCallback implements Callback<HttpResult> {
    final LaLaEditBarDialog dialog;

    LaLaEditBarSubmitCallback(LaLaEditBarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        if (response == null) {
            return;
        }
        HttpResult httpResult = response.body();
        // Retrofit gives a null body for non-2xx statuses, which return here without a toast.
        if (httpResult == null) return;
        if (httpResult.getCode() == 200) {
            ToastUtils.showShort(httpResult.getMsg());
            dialog.dismissSafely();
        } else {
            ToastUtils.showShort(httpResult.getMsg());
        }
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {

    }
}
