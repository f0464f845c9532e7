/*
 * Handles the addPrize reply. The loader is hidden on every outcome. When the reply has a body,
 * its message is toasted and the box detail is reloaded so the prize list shows the change.
 */
package com.cydanor.ui.merchant.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.BlindBoxDetail;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BlindBoxDetailCallback  implements Callback<HttpObjectResult<BlindBoxDetail>> {

    final AddPrizeDialogCallback parent;

    BlindBoxDetailCallback(AddPrizeDialogCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BlindBoxDetail>> call, Response<HttpObjectResult<BlindBoxDetail>> response) {
        parent.fragment.hideLoading();
        if (response == null) {
            return;
        }
        HttpObjectResult<BlindBoxDetail> httpResult = response.body();
        if (httpResult == null) {
            return;
        }
        // The message is shown whatever the server's result, since only a null body is filtered
        // out.
        ToastUtils.showShort(httpResult.getMsg());
        parent.fragment.loadBoxDetail();
    }

    @Override
    public void onFailure(Call<HttpObjectResult<BlindBoxDetail>> call, Throwable t) {
        parent.fragment.hideLoading();
    }
}
