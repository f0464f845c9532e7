package com.cydanor.ui.lala.fragment;

import com.cydanor.entity.HttpResult2;
import com.cydanor.entity.TripTimeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the travel duration into mArrayTimeView.
 */
class TripTimeCallback implements Callback<HttpResult2<TripTimeBean>> {
    final LalaInfoAppointmentFragment fragment;

    TripTimeCallback(LalaInfoAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpResult2<TripTimeBean>> call, Response<HttpResult2<TripTimeBean>> response) {
        if (response != null) {
            HttpResult2<TripTimeBean> result = response.body();
            if (result != null) {
                TripTimeBean shopList = result.getData();
                // Despite its name, shopList holds a single TripTimeBean. A null body or null data
                // leaves the current text unchanged.
                if (shopList != null) {
                    this.fragment.mArrayTimeView.setText(shopList.getDuration());
                }
            }
        }
    }

    /**
     * Failures leave the duration text unchanged.
     */
    @Override
    public void onFailure(Call<HttpResult2<TripTimeBean>> call, Throwable t) {
    }
}
