/*
 * Handles the editPrize reply the same way as the add reply: the loader is hidden first, any
 * returned body has its message toasted, and the box detail is reloaded. The fragment is reached
 * through three parent links: EditPrizeDialogCallback to BoxGifItemClickHandler to
 * BoxDetailCallback, each holding the next.
 */
package com.cydanor.ui.merchant.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.BlindBoxDetail;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EditPrizeCallback implements Callback<HttpObjectResult<BlindBoxDetail>> {

    final EditPrizeDialogCallback parent;

    EditPrizeCallback(EditPrizeDialogCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BlindBoxDetail>> call, Response<HttpObjectResult<BlindBoxDetail>> response) {
        parent.parent.parent.fragment.hideLoading();
        if (response == null) {
            return;
        }
        HttpObjectResult<BlindBoxDetail> httpResult = response.body();
        if (httpResult == null) {
            return;
        }
        ToastUtils.showShort(httpResult.getMsg());
        parent.parent.parent.fragment.loadBoxDetail();
    }

    @Override
    public void onFailure(Call<HttpObjectResult<BlindBoxDetail>> call, Throwable t) {
        parent.parent.parent.fragment.hideLoading();
    }
}
