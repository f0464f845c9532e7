package com.cydanor.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.GetRequirementData;
import com.cydanor.entity.HttpResult2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requirement request result. Any non-null body is shown and closes the dialog, whatever its code.
 */
class ApplyLaLaRequirementCallback implements Callback<HttpResult2<GetRequirementData>> {
    final ApplyLaLaDialog dialog;

    ApplyLaLaRequirementCallback(ApplyLaLaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<HttpResult2<GetRequirementData>> call, Response<HttpResult2<GetRequirementData>>
            response) {
        if (response == null) {
            return;
        }
        HttpResult2<GetRequirementData> requirementData = response.body();
        // A missing response or body leaves the dialog open without feedback. Failures are ignored
        // as well.
        if (requirementData == null) return;
        ToastUtils.showShort(requirementData.getMsg());
        dialog.dismissSafely();
    }

    @Override
    public void onFailure(Call<HttpResult2<GetRequirementData>> call, Throwable t) {

    }
}
