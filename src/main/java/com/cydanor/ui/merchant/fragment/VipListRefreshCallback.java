/*
 * Reloads the VIP list fragment's data whenever its call gets any HTTP response, whatever the
 * status or body. A failed call triggers no reload.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VipListRefreshCallback implements Callback<HttpResult> {
    final VipListFragment fragment;

    VipListRefreshCallback(VipListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        // 重新加载数据
        fragment.initData();
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {

    }
}
