/*
 * Loads goods parameter data into MerchantSetFragment's goodParameter field. The field changes
 * only when the reply, its body and its data are all non-null. Any other reply, or a failed call,
 * leaves an earlier value in place.
 */
package com.cydanor.ui.merchant.fragment;

import android.util.Log;

import com.cydanor.entity.GoodParameterData;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GoodParameterCallback implements Callback<HttpObjectResult<GoodParameterData>> {

    final MerchantSetFragment fragment;

    GoodParameterCallback(MerchantSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onResponse(Call<HttpObjectResult<GoodParameterData>> call,
        Response<HttpObjectResult<GoodParameterData>> response) {
        if (response == null) {
            return;
        }
        HttpObjectResult<GoodParameterData> httpResult = response.body();
        // Logs each stage so the log shows whether the body or its data was missing.
        Log.i("aaaa", "11 refreshGoodParameter httpResult : " + httpResult);
        if (httpResult == null) {
            return;
        }
        GoodParameterData goodParameterData = httpResult.getData();
        Log.i("aaaa", "22 refreshGoodParameter goodParameterData : " + goodParameterData);
        if (goodParameterData == null) {
            return;
        }
        fragment.goodParameter = goodParameterData;
    }

    @Override public void onFailure(Call<HttpObjectResult<GoodParameterData>> call, Throwable t) {

    }
}
