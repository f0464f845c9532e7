/*
 * Receives LalaPresenter.refreshLalaList's HttpApi.getCityList reply and passes the parsed list to
 * showMoreLalaList, returning early when the view is null.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.entity.LalaListBean;

class LalaRefreshCallback implements HttpApi.ResultCallback {
    final LalaPresenter presenter;

    LalaRefreshCallback(LalaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMsg) {
        if (presenter.view == null) {
            return;
        }
        // A failure shows only net_err; the error message is not passed on.
        presenter.view.showMessage(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        // A null result means parseList has already shown net_err.
        LalaListBean bean = presenter.parseList(responseInfo);
        if (bean != null) {
            presenter.view.showMoreLalaList(bean.getData());
        }
    }
}
