/*
 * Callback for ModifyPresenter.saveProfile that acts only on a network error, hiding progress and
 * showing R.string.net_err. A reply of any kind causes no view call.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AvatarApi;

class AvatarNoopCallback implements AvatarApi.Callback2<String> {
    final ModifyPresenter presenter;

    AvatarNoopCallback(ModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.hideProgress();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) return;
    }
}
