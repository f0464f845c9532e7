/*
 * Writes the duration from a trip time reply into the fragment's mArrayTimeView.
 */
package com.cydanor.ui.lala.fragment;

import com.cydanor.entity.HttpObjectResult;
import com.cydanor.entity.TripTimeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TripTimeCallback implements Callback<HttpObjectResult<TripTimeBean>> {
    final LalaInfoAppointmentFragment fragment;

    TripTimeCallback(LalaInfoAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<TripTimeBean>> call, Response<HttpObjectResult<TripTimeBean>> response) {
        if (response != null) {
            HttpObjectResult<TripTimeBean> result = response.body();
            if (result != null) {
                // Only the duration of the returned TripTimeBean is shown. A null body or null
                // data leaves the text unchanged.
                TripTimeBean shopList = result.getData();
                if (shopList != null) {
                    this.fragment.mArrayTimeView.setText(shopList.getDuration());
                }
            }
        }
    }

    /**
     * A network failure also leaves the previous duration on screen.
     */
    @Override
    public void onFailure(Call<HttpObjectResult<TripTimeBean>> call, Throwable t) {
    }
}
