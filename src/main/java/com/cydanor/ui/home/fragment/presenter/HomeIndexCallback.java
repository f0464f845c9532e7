/*
 * Completes HomeIndexPresenter.loadHomeIndex: it clears the presenter's loading flag, then routes
 * the reply to the view. An accepted body is parsed into a HomeIndexBean, shown through
 * showHomeIndex and stored in HomeBannerCache. A rejected body sends its message to
 * showIndexError.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.HomeIndexBean;
import com.cydanor.ui.home.fragment.request.PartyApi.PartyApiCallback;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.cache.HomeBannerCache;

class HomeIndexCallback implements PartyApiCallback {
    final HomeIndexPresenter presenter;

    HomeIndexCallback(HomeIndexPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(@Nullable String errorMsg) {
        // The flag is cleared before the view check, so a missing view never leaves later
        // loadHomeIndex calls blocked.
        presenter.loading = false;
        if (presenter.view == null) {
            return;
        }
        ToastUtils.a(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        presenter.loading = false;
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            HomeIndexBean bean = gson.fromJson(responseInfo, HomeIndexBean.class);
            presenter.view.showHomeIndex(bean.getData());
            // The cache is written only after the view has been given the data.
            HomeBannerCache.getInstance().setHomeBanner(bean);
        } else {
            String msg = ResponseUtils.getMessage(responseInfo);
            presenter.view.showIndexError(msg);
        }
    }
}
