/*
 * Handles a submit reply for ApplyMachinePresenter. Success shows the server message through
 * showSubmitResult, and a failure status shows it through showError. A transport error passes its
 * own text to showError, and no body data is parsed.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class PartyNameCallback implements ApiRequests.ResultCallback {
    final ApplyMachinePresenter presenter;

    PartyNameCallback(ApplyMachinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.showSubmitResult(ResponseUtils.getMessage(response));
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            presenter.view.showError(error);
        }
    }
}
