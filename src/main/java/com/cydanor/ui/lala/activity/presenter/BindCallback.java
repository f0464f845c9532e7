/*
 * Handles the account-binding reply that LalaPresenter.bindAccount requests through
 * ReasonRequest.loadReasons. Both handlers return early when the view is null. Errors and
 * unsuccessful replies reach the view through showToastOnUiThread, and a successful reply's msg
 * goes to showTotal.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.HttpResult;
import com.cydanor.ui.mine.api.ReasonRequest;
import com.cydanor.utils.ResponseUtils;

class BindCallback implements ReasonRequest.Callback2<String> {
    final LalaPresenter presenter;

    BindCallback(LalaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showToastOnUiThread(error);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        // ResponseUtils decides success from the raw body before Gson parses that body into
        // HttpResult.
        if (ResponseUtils.isSuccess(data)) {
            HttpResult result = new Gson().fromJson(data, HttpResult.class);
            presenter.view.showTotal(result.getMsg());
        } else {
            presenter.view.showToastOnUiThread(ResponseUtils.getMessage(data));
        }
    }
}
