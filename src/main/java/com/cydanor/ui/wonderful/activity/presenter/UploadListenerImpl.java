/*
 * Turns upload outcomes into UI updates on the presenter's view, and does nothing when that view
 * is null. An error hides loading and shows the generic network-error toast, dropping the error
 * text; success hides loading and passes the success flag and data that ResponseUtils reads from
 * the raw body to showResult.
 */
package com.cydanor.ui.wonderful.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.activity.model.VideoUploadApi;
import com.cydanor.utils.ResponseUtils;

class UploadListenerImpl implements VideoUploadApi.UploadListener {
    @SuppressWarnings("WeakerAccess")
    final UploadPresenter presenter;

    UploadListenerImpl(UploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showResult(ResponseUtils.isSuccess(result), ResponseUtils.getData(result));
        }
    }
}
