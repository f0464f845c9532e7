/*
 * Reports the AddressSaveRequest.postAddress result back to AddressPresenter's GiftView. Both
 * callbacks call showLoading first. A network error then shows R.string.net_err through
 * onProgress. A reply goes to showGifts with the server message, a success flag and a null third
 * argument.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AddressSaveRequest;
import com.cydanor.utils.ResponseUtils;

class AddressCallback implements AddressSaveRequest.Callback2<String> {
    final AddressPresenter presenter;

    AddressCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        presenter.view.onProgress(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        // A reply accepted by ResponseUtils.isHandledError reaches neither showGifts call, so only
        // showLoading runs for it.
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.showGifts(ResponseUtils.getMessage(response), true, null);
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.showGifts(ResponseUtils.getMessage(response), false, null);
        }
    }
}
