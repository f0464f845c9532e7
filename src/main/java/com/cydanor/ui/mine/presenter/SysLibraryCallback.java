/*
 * Handles the CategoryApi.loadCategoryList reply for SysLibraryPresenter. After showLoading, a
 * success is parsed by Gson into SysLibraryBean and its data goes to showSysLibrary with an empty
 * message and true. An unhandled failure passes the server message, false and null, and a network
 * error shows R.string.net_err.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.SysLibraryBean;
import com.cydanor.ui.mine.api.CategoryApi;
import com.cydanor.utils.ResponseUtils;

class SysLibraryCallback implements CategoryApi.Callback2<String> {
    final SysLibraryPresenter presenter;

    SysLibraryCallback(SysLibraryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        // A handled error reaches neither showSysLibrary call, so only showLoading runs for it.
        if (ResponseUtils.isSuccess(response)) {
            SysLibraryBean sysLibraryBean = new Gson().fromJson(response, SysLibraryBean.class);
            presenter.view.showSysLibrary("", true, sysLibraryBean.getData());
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.showSysLibrary(ResponseUtils.getMessage(response), false, null);
        }
    }
}
