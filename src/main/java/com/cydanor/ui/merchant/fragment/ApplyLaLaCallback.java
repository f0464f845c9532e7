/*
 * Handles the result of a requirement request by showing the merchant info fragment's apply
 * dialog. The dialog is filled with the returned data on success, or with null when the request
 * fails. The dialog is created lazily on the fragment and then reused, so repeated requests refill
 * the same instance.
 */
package com.cydanor.ui.merchant.fragment;

import android.util.Log;

import com.cydanor.dialog.ApplyLaLaDialog;
import com.cydanor.entity.GetRequirementData;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 申请拉拉
 */
class ApplyLaLaCallback implements Callback<HttpObjectResult<GetRequirementData>> {
    final MerchantInfoFragment fragment;

    ApplyLaLaCallback(MerchantInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<HttpObjectResult<GetRequirementData>> call, Throwable t) {
        Log.i("aaaa", "GetRequirement  onFailure 11 " + t);

        // Even on a network failure the dialog still opens, with a null requirement.
        if (fragment.applyLaLaDialog == null) {
            fragment.applyLaLaDialog = new ApplyLaLaDialog();
        }
        fragment.applyLaLaDialog.setRequirement(null);
        fragment.applyLaLaDialog.showSafely(fragment.getChildFragmentManager());
    }

    @Override
    public void onResponse(Call<HttpObjectResult<GetRequirementData>> call, Response<HttpObjectResult<GetRequirementData>> response) {
        Log.i("aaaa", "GetRequirement  httpResult2 11 ");
        // A missing response or body returns without opening the dialog. A network failure does
        // open it.
        if (response == null) {
            return;
        }
        HttpObjectResult<GetRequirementData> httpResult2 = response.body();

        if (httpResult2 == null)
            return;
        Log.i("aaaa", "GetRequirement  httpResult2 : "+httpResult2);

        if (fragment.applyLaLaDialog == null) {
            fragment.applyLaLaDialog = new ApplyLaLaDialog();
        }
        fragment.applyLaLaDialog.setRequirement(httpResult2.getData());
        fragment.applyLaLaDialog.showSafely(fragment.getChildFragmentManager());

    }
}
