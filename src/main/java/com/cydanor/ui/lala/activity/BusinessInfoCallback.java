/*
 * Receives business info for LaLaAddPartyActivity, stores it on the activity and writes its money
 * value into the commission text view; a failed call does nothing and leaves the view as it was.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.entity.BusinessInfoData;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BusinessInfoCallback implements Callback<HttpObjectResult<BusinessInfoData>> {
    final LaLaAddPartyActivity activity;

    BusinessInfoCallback(LaLaAddPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BusinessInfoData>> call, Response<HttpObjectResult<BusinessInfoData>> response) {
        if (response == null) return;
        // The finishing and destroyed check comes before any view is touched, so a reply that
        // arrives after the screen closes is dropped.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        HttpObjectResult<BusinessInfoData> result = response.body();
        if (result == null) return;
        BusinessInfoData businessInfoData = result.getData();
        if (businessInfoData == null) return;
        activity.businessInfo = businessInfoData;
        // Appending an empty string converts the money value to its default string form for
        // setText.
        activity.mBusinessTiChengView.setText(businessInfoData.getMoney() + "");
    }

    @Override
    public void onFailure(Call<HttpObjectResult<BusinessInfoData>> call, Throwable th) {
    }
}
