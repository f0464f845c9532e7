/*
 * Handles the TemplateBindingApi.confirmOrder reply for ModulePresenter by calling showLoading
 * first on every path. It then shows net_err on a network error, or the server message with a
 * success flag through showCount.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.TemplateBindingApi;
import com.cydanor.utils.ResponseUtils;

class ModuleCallback implements TemplateBindingApi.Callback2<String> {

    final ModulePresenter presenter;
    ModuleCallback(ModulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.showError(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.showCount(ResponseUtils.getMessage(data), true);
        } else if (ResponseUtils.isFailure(data)) {
        } else {
            // Failure replies get no showCount call; only showLoading has run for them.
            presenter.view.showCount(ResponseUtils.getMessage(data),false);
        }
    }
}
