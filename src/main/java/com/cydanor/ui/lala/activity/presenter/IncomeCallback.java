/*
 * Handles the OkGo string reply for LalaPresenter.loadIncomeDetail. If the HTTP response succeeded
 * and ResponseUtils reports the body as successful, the body's data section is parsed into a
 * JsonObject, and num1 and num2 go to showWithdraw as available and income. Every other outcome
 * goes through onError, which shows the text built by HttpCallbacks.describeError.
 */
package com.cydanor.ui.lala.activity.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

class IncomeCallback extends com.lzy.okgo.callback.StringCallback {
    final LalaPresenter presenter;

    IncomeCallback(LalaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        // The view is used here with no null check, so it must still exist when a reply arrives.
        presenter.view.showToastOnUiThread(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        if (response.isSuccessful()) {
            if (ResponseUtils.isSuccess(response.body())) {
                Gson gson = UnescapedGsonUtils.getGson();
                JsonObject jsonObject = gson.fromJson(ResponseUtils.getData(response.body()), JsonObject.class);
                // getAsString keeps both values as strings, so showWithdraw receives them
                // unformatted.
                String available = jsonObject.get("num1").getAsString();
                String income = jsonObject.get("num2").getAsString();
                presenter.view.showWithdraw(available, income);
            } else {
                // Both failure branches reuse onError, so an HTTP-level success with a failed body
                // produces the same kind of message as a transport failure.
                onError(response);
            }
        } else {
            onError(response);
        }
    }
}
