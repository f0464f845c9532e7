package com.cydanor.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the notice edit. The dialog has already closed, so only the server's message is
 * shown; failures stay silent.
 */
class SubmitNoticeCallback implements Callback<HttpResult<String>> {
    final AddNoticeDialog dialog;

    SubmitNoticeCallback(AddNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
        HttpResult<String> result = response.body();
        if (result != null) {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onFailure(Call<HttpResult<String>> call, Throwable t) {
    }
}
