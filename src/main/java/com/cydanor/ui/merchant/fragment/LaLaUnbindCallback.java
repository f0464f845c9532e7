/*
 * Handles the reply to an unbind request for one guest entry. The server message is toasted
 * whenever a body arrives. On code 200 that entry is removed from the adapter's list and the list
 * is redrawn.
 */
package com.cydanor.ui.merchant.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.LaLaBusiness;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LaLaUnbindCallback implements Callback<HttpResult> {
    final LaLaBusinessListCallback callbackOwner;
    final LaLaBusiness business;

    LaLaUnbindCallback(LaLaBusinessListCallback callbackOwner, LaLaBusiness business) {
        this.callbackOwner = callbackOwner;
        this.business = business;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        if (response == null)return;
        HttpResult result = response.body();
        if (result ==null)return;
        ToastUtils.showShort(result.getMsg());
        if (result.getCode() ==200){
            // The adapter is read at reply time, so this acts on whatever adapter the fragment
            // holds then. remove(Object) drops the first element equal to the bean that the click
            // handler took from that adapter.
            callbackOwner.fragment.adapter.getData().remove(business);
            callbackOwner.fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {

    }
}
