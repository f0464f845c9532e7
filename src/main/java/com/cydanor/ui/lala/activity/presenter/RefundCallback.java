/*
 * Reports the reply to PublishPresenterImpl.refund. A network failure gives net_err through
 * onProgress, and any reply goes to onPayResult with ResponseUtils' success flag and message.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.ProfileApi;
import com.cydanor.utils.ResponseUtils;

class RefundCallback implements ProfileApi.ProfileCallback {
    final PublishPresenterImpl presenter;

    RefundCallback(PublishPresenterImpl presenter) {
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
        // The view is used with no null check here, so it must still exist.
        presenter.view.onPayResult(ResponseUtils.isSuccess(data), ResponseUtils.getMessage(data));
    }
}
