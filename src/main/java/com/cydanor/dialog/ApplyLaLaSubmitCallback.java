/*
 * Handles the Retrofit reply to ApplyLaLaDialog's submit call: a parsed body has its msg toasted
 * and the dialog is then closed with dismissSafely, with no check of the body's result code.
 */
package com.cydanor.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.GetRequirementData;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ApplyLaLaSubmitCallback implements Callback<HttpObjectResult<GetRequirementData>> {
    final ApplyLaLaDialog dialog;

    ApplyLaLaSubmitCallback(ApplyLaLaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<GetRequirementData>> call, Response<HttpObjectResult<GetRequirementData>>
            response) {
        if (response == null) {
            return;
        }
        HttpObjectResult<GetRequirementData> requirementData = response.body();
        // A null body, which Retrofit returns for non-2xx statuses, stops here, so the dialog
        // stays open and nothing is toasted.
        if (requirementData == null) return;
        ToastUtils.showShort(requirementData.getMsg());
        dialog.dismissSafely();
    }

    @Override
    public void onFailure(Call<HttpObjectResult<GetRequirementData>> call, Throwable t) {

    }
}
