package com.cydanor.ui.merchant.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.BlindBoxDetail;
import com.cydanor.entity.HttpResult2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the edit-prize response. The fragment is reached through EditPrizeDialogCallback,
 * BoxGifItemClickHandler and BoxDetailCallback.
 */
class EditPrizeCallback implements Callback<HttpResult2<BlindBoxDetail>> {

    final EditPrizeDialogCallback parent;

    EditPrizeCallback(EditPrizeDialogCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<HttpResult2<BlindBoxDetail>> call, Response<HttpResult2<BlindBoxDetail>> response) {
        // Hidden first, so the spinner clears even when the body is empty.
        parent.parent.parent.fragment.hideLoading();
        if (response == null) {
            return;
        }
        HttpResult2<BlindBoxDetail> httpResult = response.body();
        if (httpResult == null) {
            return;
        }
        // Any non-null body shows its message and reloads the box detail.
        ToastUtils.showShort(httpResult.getMsg());
        parent.parent.parent.fragment.loadBoxDetail();
    }

    @Override
    public void onFailure(Call<HttpResult2<BlindBoxDetail>> call, Throwable t) {
        parent.parent.parent.fragment.hideLoading();
    }
}
