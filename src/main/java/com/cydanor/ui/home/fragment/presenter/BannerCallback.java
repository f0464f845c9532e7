/*
 * Handles the result of HomePresenter.loadBanners' DataFetcher request for the presenter's
 * HomeCallback view, and does nothing once that view is null. An error message goes to showError
 * as given. A body that ResponseUtils.isSuccess accepts is parsed into a BannerEntity, and its
 * data reaches showBanners.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.BannerEntity;
import com.cydanor.ui.home.fragment.request.DataFetcher.ResultCallback;
import com.cydanor.utils.ResponseUtils;

class BannerCallback implements ResultCallback {
    final HomePresenter presenter;

    BannerCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view != null) {
            presenter.view.showError(errorMsg);
        }
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        // Any exception from parsing, from getData or from the view is printed, and the
        // network-error toast is shown.
        try {
            // A rejected body is never parsed; the text from ResponseUtils.getMessage goes to
            // showError instead.
            if (ResponseUtils.isSuccess(responseInfo)) {
                Gson gson = new Gson();
                BannerEntity entity = gson.fromJson(responseInfo, BannerEntity.class);
                presenter.view.showBanners(entity.getData());
            } else {
                presenter.view.showError(ResponseUtils.getMessage(responseInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.a(R.string.net_err);
        }
    }
}
