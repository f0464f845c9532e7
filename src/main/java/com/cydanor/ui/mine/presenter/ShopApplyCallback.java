/*
 * Hides the progress shown by ShopApplyPresenter and reports the shop application result on its
 * StatusView.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.ShopApi;
import com.cydanor.utils.ResponseUtils;

class ShopApplyCallback implements ShopApi.ShopApiCallback<String> {
    final ShopApplyPresenter presenter;

    ShopApplyCallback(ShopApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMessage) {
        if (presenter.view == null) return;
        presenter.view.hideProgress();
        // Network failures reuse onProgress, the same method the presenter uses for validation
        // messages, to show net_err.
        presenter.view.onProgress(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(data)) {
            presenter.view.hideProgress();
            presenter.view.showStatus(ResponseUtils.getMessage(data), true);
        } else if (ResponseUtils.isHandled(data)) {
            // An isHandled response returns before hideProgress, so the progress stays shown.
            return;
        } else {
            presenter.view.hideProgress();
            presenter.view.showStatus(ResponseUtils.getMessage(data), false);
        }
    }
}
