/*
 * Maps the SMS code response to a message on SendCodePresenter's view, with separate strings for
 * success, an already registered number and a send error.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.utils.ResponseUtils;

class SendCodeCallback implements SmsApi.SmsApiCallback<String> {
    final SendCodePresenter presenter;

    SendCodeCallback(SendCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMessage) {
        if (presenter.view == null) return;
        // Network failures show the raw errorMessage, which may be null.
        presenter.view.showToastOnUiThread(errorMessage);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) return;
        // Checks run in order and the first match wins; a response none of them accepts falls back
        // to a toast of its parsed message, since there is no isHandled branch.
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.showPaged(R.string.success_code, true);
        } else if (ResponseUtils.isAlreadyRegistered(data)) {
            presenter.view.showPaged(R.string.mobile_has_been_register, false);
        } else if (ResponseUtils.isSendCodeError(data)) {
            presenter.view.showPaged(R.string.send_code_err, false);
        } else {
            presenter.view.showToastOnUiThread(ResponseUtils.getMessage(data));
        }
    }
}
