/*
 * Handles the server reply to the add-record request sent from LaLaAddPartyActivity, hiding the
 * loading indicator on every outcome and closing the screen only when the reply code is 200.
 */
package com.cydanor.ui.lala.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddPartyAddRecordCallback implements Callback<HttpResult> {
    final LaLaAddPartyActivity activity;

    AddPartyAddRecordCallback(LaLaAddPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        // Loading is hidden before the null checks so the indicator never stays up when the reply
        // has no body.
        activity.setLoadingVisible(false);
        if (response == null) return;
        HttpResult result = response.body();
        if (result == null) return;

        ToastUtils.showShort(result.getMsg());
        if (result.getCode() == 200) activity.finish();
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable th) {
        activity.setLoadingVisible(false);
    }
}
