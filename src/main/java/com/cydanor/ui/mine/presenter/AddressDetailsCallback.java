/*
 * Handles the TidRequest.postTid reply for DetailPresenter.loadDetails and shows it on the
 * ModDetailsView. On success, Gson parses the whole response into ModDetailsBean, and its data
 * goes to showModDetails with the server message and true.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.ModDetailsBean;
import com.cydanor.ui.mine.api.TidRequest;
import com.cydanor.utils.ResponseUtils;

class AddressDetailsCallback implements TidRequest.Callback2<String> {
    final DetailPresenter presenter;

    AddressDetailsCallback(DetailPresenter presenter) {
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
        // showLoading runs before the branch, so it also runs when no show method follows.
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(response)) {
            // The full response string is parsed here, the same text that ResponseUtils checked,
            // and getData on the bean supplies the details.
            ModDetailsBean modDetailsBean = new Gson().fromJson(response, ModDetailsBean.class);
            presenter.view.showModDetails(ResponseUtils.getMessage(response), true, modDetailsBean.getData());
        } else if (!ResponseUtils.isHandledError(response)) {
            // An unhandled failure passes null instead of details, together with false.
            presenter.view.showModDetails(ResponseUtils.getMessage(response), false, null);
        }
    }
}
