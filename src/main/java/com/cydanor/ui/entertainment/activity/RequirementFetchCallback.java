/*
 * Retrofit callback for the requirement fetch. A non-null body is logged and passed to the
 * activity's ApplyLaLaDialog2, which is created on first use and reused later. The dialog is then
 * shown, and a RequirementConfirmCallback linked to this fetch is set as its listener.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.dialog.ApplyLaLaDialog2;
import com.cydanor.entity.BusinessData;
import com.cydanor.entity.GetRequirementData;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequirementFetchCallback implements Callback<HttpObjectResult<GetRequirementData>> {
    final VipLaLaBusinessListener parent;
    final BusinessData businessData;

    RequirementFetchCallback(VipLaLaBusinessListener parent, BusinessData businessData) {
        this.parent = parent;
        this.businessData = businessData;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<GetRequirementData>> call, Response<HttpObjectResult<GetRequirementData>> response) {
        // A null response or body ends handling without a dialog.
        if (response == null) return;
        HttpObjectResult<GetRequirementData> body = response.body();
        if (body == null) return;
        Log.i("aaaa", "GetRequirement  httpResult2 : " + body);

        // Keeps one dialog per activity, replacing only its requirement on later fetches.
        if (parent.activity.applyDialog == null) {
            parent.activity.applyDialog = new ApplyLaLaDialog2();
        }
        parent.activity.applyDialog.setRequirement(body.getData());
        parent.activity.applyDialog.showSafely(parent.activity.getSupportFragmentManager());
        // The new listener carries this fetch's businessData into the confirm request.
        parent.activity.applyDialog.setListener(new RequirementConfirmCallback(this));
    }

    /**
     * A failed request shows nothing.
     */
    @Override
    public void onFailure(Call<HttpObjectResult<GetRequirementData>> call, Throwable t) {

    }

}
