/*
 * Passes the VerifyCodeApi.verifyMobile reply for PhoneBindPresenter straight to showFlagResult
 * with the server message and a success flag, or shows a net_err toast on a network error.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.utils.ResponseUtils;

class PhoneBindCallback implements VerifyCodeApi.Callback2<String> {

    final PhoneBindPresenter presenter;

    PhoneBindCallback(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.showToast(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {

        if (presenter.view == null) {
            return;
        }
        // No failure case is split out here, so any reply that is not a success, failure included,
        // arrives with false.
        presenter.view.showFlagResult(ResponseUtils.getMessage(data),
                ResponseUtils.isSuccess(data));
    }
}
