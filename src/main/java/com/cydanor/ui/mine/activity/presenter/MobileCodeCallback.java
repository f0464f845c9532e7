/*
 * Shows the result of the verification-code request. MobileCallback forwards only accepted replies
 * to onSuccess, so the server message is shown directly here. Transport errors and rejected
 * replies both end in showAttentionState with net_err.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.activity.api.ListApi;
import com.cydanor.utils.ResponseUtils;

class MobileCodeCallback implements ListApi.ListCallback {
    final MobilePresenter presenter;

    MobileCodeCallback(MobilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showAttentionState(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String body) {
        if (presenter.view != null) {
            presenter.view.showToastOnUiThread(ResponseUtils.getMessage(body));
        }
    }
}
