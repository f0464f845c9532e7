package com.cydanor.ui.mine.fragment;

import com.cydanor.entity.BusinessSwitch;
import com.cydanor.entity.HttpResult2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Business switch callback.
 */
class MineFragmentBusinessSwitchCallback implements Callback<HttpResult2<BusinessSwitch>> {
    final MineFragment fragment;

    MineFragmentBusinessSwitchCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpResult2<BusinessSwitch>> call, Response<HttpResult2<BusinessSwitch>> resp) {
        // A null response, body or data, or a null box view, leaves the box view's visibility
        // unchanged.
        if (resp != null && this.fragment.mMyBoxAllView != null) {
            HttpResult2<BusinessSwitch> body = resp.body();
            if (body != null) {
                BusinessSwitch data = body.getData();
                if (data != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    this.fragment.mMyBoxAllView.setVisibility(data.isOpenBoxOpen() ? 0 : 8);
                }
            }
        }

    }

    @Override
    public void onFailure(Call<HttpResult2<BusinessSwitch>> call, Throwable t) {
    }
}
