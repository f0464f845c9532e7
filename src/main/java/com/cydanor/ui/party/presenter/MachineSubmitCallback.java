/*
 * Handles the reply to MachinePresenter.submitApplication. Success shows the server message with
 * showInfo, and a failure status shows it with showError. Transport errors pass their text to
 * showError, and nothing beyond the message is read from the body.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class MachineSubmitCallback implements ApiRequests.ResultCallback {
    final MachinePresenter parent;

    MachineSubmitCallback(MachinePresenter parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (parent.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            parent.view.showInfo(ResponseUtils.getMessage(response));
        } else {
            parent.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if (parent.view != null) {
            parent.view.showError(error);
        }
    }
}
