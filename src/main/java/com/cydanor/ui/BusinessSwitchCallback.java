/*
 * Stores the server's open-box business switch in app preferences once the Retrofit call answers
 * and the owning activity is still alive. A missing response, body or data ends handling silently,
 * and a failed call changes nothing, so the stored flag keeps its last value.
 */
package com.cydanor.ui;

import com.cydanor.entity.BusinessSwitch;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.utils.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BusinessSwitchCallback implements Callback<HttpObjectResult<BusinessSwitch>> {

    private final MainActivity activity;

    BusinessSwitchCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BusinessSwitch>> call, Response<HttpObjectResult<BusinessSwitch>> response) {
        if (response == null) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        HttpObjectResult<BusinessSwitch> result = response.body();
        if (result == null) {
            return;
        }
        BusinessSwitch businessSwitch = result.getData();
        if (businessSwitch == null) {
            return;
        }

        // The key IS_OPEN_BOX is overwritten on every successful answer, including with false.
        AppPreferences.getInstance().putBoolean("IS_OPEN_BOX", businessSwitch.isOpenBoxOpen());
    }

    @Override
    public void onFailure(Call<HttpObjectResult<BusinessSwitch>> call, Throwable t) {

    }

}
