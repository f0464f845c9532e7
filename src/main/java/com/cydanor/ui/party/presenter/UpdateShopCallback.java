/*
 * Ends every merchant save, whether MerchantEditPresenter.updateShop started it directly or an
 * image upload led to it, so the loading indicator shown for that save is hidden here. Success
 * shows the server's message through showInfo, and a failed reply shows it through showError.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ResponseUtils;

class UpdateShopCallback implements ApiRequests.ResultCallback {
    final MerchantEditPresenter presenter;

    UpdateShopCallback(MerchantEditPresenter merchantEditPresenter) {
        presenter = merchantEditPresenter;
    }

    @Override
    public void onError(@Nullable String err) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // The transport error text is replaced by the net_err string resource.
            presenter.view.showError(ColorUtil.getString(BaseApplication.getInstance(), R.string.net_err));
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        presenter.view.hideLoading();
        if (ResponseUtils.isSuccess(msg)) {
            presenter.view.showInfo(ResponseUtils.getMessage(msg));
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }


}
