/*
 * Retrofit callback that shows or hides the fragment's box entry view according to the business
 * switch the server returns. It null-checks the response, its body, the data and the view in turn,
 * and stops quietly at the first null. A failed call changes nothing, so the view keeps its
 * current visibility.
 */
package com.cydanor.ui.mine.fragment;

import com.cydanor.entity.BusinessSwitch;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Business switch callback.
 */
class MineFragmentBusinessSwitchCallback implements Callback<HttpObjectResult<BusinessSwitch>> {
    final MineFragment fragment;

    MineFragmentBusinessSwitchCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BusinessSwitch>> call, Response<HttpObjectResult<BusinessSwitch>> resp) {
        if (resp != null && this.fragment.mMyBoxAllView != null) {
            HttpObjectResult<BusinessSwitch> body = resp.body();
            if (body != null) {
                BusinessSwitch data = body.getData();
                if (data != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so a closed switch takes the view out
                    // of the layout instead of leaving a blank gap.
                    this.fragment.mMyBoxAllView.setVisibility(data.isOpenBoxOpen() ? 0 : 8);
                }
            }
        }

    }

    @Override
    public void onFailure(Call<HttpObjectResult<BusinessSwitch>> call, Throwable t) {
    }
}
