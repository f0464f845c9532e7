/*
 * Handles a ConnectApi reply by reporting only failures: an error shows the net_err string on the
 * entertainment view, and a success shows nothing.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.entertainment.activity.api.ConnectApi;

class ConnectCallback implements ConnectApi.StringResultCallback {
    final EntertainmentPresenter presenter;

    ConnectCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        // The error text itself is not shown; only the fixed net_err resource reaches the view.
        presenter.view.onCode3(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        //若成功 不提示
    }
}
