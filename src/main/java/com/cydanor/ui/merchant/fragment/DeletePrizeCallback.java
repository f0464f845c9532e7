/*
 * Handles the deletePrize reply: it toasts the server message and reloads the box detail so the
 * deleted row disappears, and it hides the loader on failure.
 */
package com.cydanor.ui.merchant.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeletePrizeCallback  implements Callback<HttpResult> {

    final BoxGifItemClickHandler parent;

    DeletePrizeCallback(BoxGifItemClickHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        // This check comes before hideLoading, so when the switch view is null the method returns
        // without touching the loader.
        if (parent.parent.fragment.mBoxSwitchView == null) {
            return;
        }
        parent.parent.fragment.hideLoading();
        if (response == null) {
            return;
        }
        HttpResult httpResult = response.body();
        if (httpResult == null) {
            return;
        }
        ToastUtils.showShort(httpResult.getMsg());
        parent.parent.fragment.loadBoxDetail();
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {
        parent.parent.fragment.hideLoading();
    }
}
