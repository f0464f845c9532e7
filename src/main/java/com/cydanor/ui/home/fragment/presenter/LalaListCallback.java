/*
 * Receives LalaPresenter.loadLalaList's HttpApi.getCityList reply and shows the parsed list
 * through showLalaList.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.entity.LalaListBean;

class LalaListCallback implements HttpApi.ResultCallback {
    final LalaPresenter presenter;

    LalaListCallback(LalaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMsg) {
        if (presenter.view == null) {
            return;
        }
        // The failure text is not shown; only the net_err resource is.
        presenter.view.showMessage(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        // parseList has already shown net_err when the body cannot be read, so a null bean needs
        // no further message here.
        LalaListBean bean = presenter.parseList(responseInfo);
        if (bean != null) {
            presenter.view.showLalaList(bean.getData());
        }
    }
}
