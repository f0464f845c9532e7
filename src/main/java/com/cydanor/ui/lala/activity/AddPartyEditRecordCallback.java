/*
 * Handles the server reply to the edit-record request from LaLaAddPartyActivity in the same way as
 * the add-record callback, showing the server message and finishing the activity when the code is
 * 200.
 */
package com.cydanor.ui.lala.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddPartyEditRecordCallback implements Callback<HttpResult> {
    final LaLaAddPartyActivity activity;

    AddPartyEditRecordCallback(LaLaAddPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        activity.setLoadingVisible(false);
        if (response == null) return;
        HttpResult result = response.body();
        if (result == null) return;

        // The message is shown for any code, so a rejected edit still reports the server text
        // while the screen stays open.
        ToastUtils.showShort(result.getMsg());
        if (result.getCode() == 200) activity.finish();
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable th) {
        activity.setLoadingVisible(false);
    }
}
