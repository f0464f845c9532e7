/*
 * Ends the loading state for the box-order request once it finishes, whether it succeeds or fails;
 * the returned order detail is not read.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.entity.BoxOrderDetail;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenBoxOrderCallback implements Callback<HttpObjectResult<BoxOrderDetail>> {

    final OpenBoxSettingFragment fragment;

    OpenBoxOrderCallback(OpenBoxSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BoxOrderDetail>> call, Response<HttpObjectResult<BoxOrderDetail>> response) {
        fragment.hideLoading();
    }

    @Override
    public void onFailure(Call<HttpObjectResult<BoxOrderDetail>> call, Throwable t) {
        fragment.hideLoading();
    }
}
