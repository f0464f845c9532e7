package com.cydanor.ui.merchant.fragment;

import android.util.Log;

import com.cydanor.dialog.ApplyLaLaDialog;
import com.cydanor.entity.GetRequirementData;
import com.cydanor.entity.HttpResult2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 申请拉拉
 */
class ApplyLaLaCallback implements Callback<HttpResult2<GetRequirementData>> {
    final MerchantInfoFragment fragment;

    ApplyLaLaCallback(MerchantInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On failure the dialog still opens, with a null requirement, so the user sees it either way.
     */
    @Override
    public void onFailure(Call<HttpResult2<GetRequirementData>> call, Throwable t) {
        Log.i("aaaa", "GetRequirement  onFailure 11 " + t);

        if (fragment.applyLaLaDialog == null) {
            fragment.applyLaLaDialog = new ApplyLaLaDialog();
        }
        fragment.applyLaLaDialog.setRequirement(null);
        fragment.applyLaLaDialog.showSafely(fragment.getChildFragmentManager());
    }

    @Override
    public void onResponse(Call<HttpResult2<GetRequirementData>> call, Response<HttpResult2<GetRequirementData>> response) {
        Log.i("aaaa", "GetRequirement  httpResult2 11 ");
        // A missing response or body returns without showing the dialog, unlike a network failure.
        if (response == null) {
            return;
        }
        HttpResult2<GetRequirementData> httpResult2 = response.body();

        if (httpResult2 == null)
            return;
        Log.i("aaaa", "GetRequirement  httpResult2 : "+httpResult2);

        // The dialog is created lazily and shared with the failure path, so both reuse one
        // instance.
        if (fragment.applyLaLaDialog == null) {
            fragment.applyLaLaDialog = new ApplyLaLaDialog();
        }
        fragment.applyLaLaDialog.setRequirement(httpResult2.getData());
        fragment.applyLaLaDialog.showSafely(fragment.getChildFragmentManager());

    }
}
