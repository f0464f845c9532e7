package com.cydanor.ui.merchant.fragment;

import com.cydanor.entity.BoxOrderDetail;
import com.cydanor.entity.HttpResult2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The response content is not used. Both outcomes only hide the loading indicator.
 */
class OpenBoxOrderCallback implements Callback<HttpResult2<BoxOrderDetail>> {

    final OpenBoxSettingFragment fragment;

    OpenBoxOrderCallback(OpenBoxSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpResult2<BoxOrderDetail>> call, Response<HttpResult2<BoxOrderDetail>> response) {
        fragment.hideLoading();
    }

    @Override
    public void onFailure(Call<HttpResult2<BoxOrderDetail>> call, Throwable t) {
        fragment.hideLoading();
    }
}
