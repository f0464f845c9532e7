/*
 * Handles the reply to ContactPresenter.submitContact. When a view is present, each reply first
 * calls showLoading, which pairs with the hideLoading call made before the request. A success then
 * passes ResponseUtils.getData of the body to onDataResult with success true.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.home.activity.api.BookingApi;
import com.cydanor.utils.ResponseUtils;

class ContactCallback implements BookingApi.BookingCallback<String> {

    final ContactPresenter presenter;

    ContactCallback(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String data) {
        // Network failures show the net_err string resource through onPageChanged, and the data
        // text is not used.
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.onDataResult("", true, ResponseUtils.getData(data));
        } else {
            // An empty failure body leaves the view with only the showLoading call.
            if (!ResponseUtils.isEmpty(data)) {
                presenter.view.onDataResult(ResponseUtils.getMessage(data), false, null);
            }
        }
    }
}
