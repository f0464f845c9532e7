/*
 * Gson runs only when ResponseUtils reports success. Otherwise the server message goes to
 * showError, and a transport error's text is shown as it is. A null view, possible only if the
 * presenter was built with one, drops the reply. It matches MachineCategoryCallback except for the
 * presenter type it reports through.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.PartyCategoryBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the category list requested by GoodsCategoryPresenter.loadCategory and hands the parsed
 * PartyCategoryBean data to the view.
 */
class PartyCategoryCallback implements ApiRequests.ResultCallback {
    final GoodsCategoryPresenter presenter;

    PartyCategoryCallback(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            PartyCategoryBean bean = new Gson().fromJson(response, PartyCategoryBean.class);
            presenter.view.showPartyCategory(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            presenter.view.showError(error);
        }
    }
}
