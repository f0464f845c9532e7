package com.cydanor.ui;

import com.cydanor.entity.BusinessSwitch;
import com.cydanor.entity.HttpResult2;
import com.cydanor.utils.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the open-box flag sent by the server. A null at any step, a finishing or destroyed
 * activity, or a failed call leaves the stored flag as it was.
 */
class BusinessSwitchCallback implements Callback<HttpResult2<BusinessSwitch>> {

    private final MainActivity activity;

    BusinessSwitchCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpResult2<BusinessSwitch>> call, Response<HttpResult2<BusinessSwitch>> response) {
        if (response == null) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        HttpResult2<BusinessSwitch> result = response.body();
        if (result == null) {
            return;
        }
        BusinessSwitch businessSwitch = result.getData();
        if (businessSwitch == null) {
            return;
        }

        AppPreferences.getInstance().putBoolean("IS_OPEN_BOX", businessSwitch.isOpenBoxOpen());
    }

    @Override
    public void onFailure(Call<HttpResult2<BusinessSwitch>> call, Throwable t) {

    }

}
