/*
 * Reports the reply to PublishPresenterImpl.checkStatus to the OrderView's onCancelResult.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.WithdrawApi;
import com.cydanor.utils.ResponseUtils;

class OrderStatusCallback implements WithdrawApi.WithdrawCallback {
    final PublishPresenterImpl presenter;

    OrderStatusCallback(PublishPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onProgress(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        // Success gives true and an empty message; otherwise false is sent with the message
        // ResponseUtils extracts. Only onFailure checks the view for null, so the view must still
        // exist for onSuccess.
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.onCancelResult(true, "");
        } else {
            presenter.view.onCancelResult(false, ResponseUtils.getMessage(data));
        }
    }
}
