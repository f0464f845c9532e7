/*
 * Handles an OrderApi reply for a LetterPresenter by calling onStart2 first on every path. It then
 * shows net_err through onProgress on a network error, or passes a success flag and the server
 * message to showLetterTitle.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.OrderApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Implements the raw Callback2 type, unlike the String-parameterized callbacks in this package.
 */
class ToggleCallback implements OrderApi.Callback2 {

    final LetterPresenter presenter;

    ToggleCallback(LetterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.onStart2();
            presenter.view.onProgress(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onStart2();
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.showLetterTitle(true, ResponseUtils.getMessage(data));
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            presenter.view.showLetterTitle(false, ResponseUtils.getMessage(data));
        }
    }
}
