/*
 * Receives CityPresenter.loadCustomList's HttpApi.getRegionLocation reply. When the request fails
 * and the presenter's CityPickCallback view exists, it shows the net_err resource through
 * showMessage and discards the error text.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.api.HttpApi;

/**
 * 网络错误
 */
class NetErrorCallback implements HttpApi.ResultCallback {
    final CityPresenter presenter;

    NetErrorCallback(CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMsg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showMessage(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
        }
    }
}
