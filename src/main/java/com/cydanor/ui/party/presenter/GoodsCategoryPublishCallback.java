/*
 * Routes the publish reply to the presenter's view, and does nothing while presenter.view is null.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the result of GoodsCategoryPresenter.publishGoods. Success carries only a message, which goes
 * to showCategoryResult.
 */
class GoodsCategoryPublishCallback implements ApiRequests.ResultCallback {
    final GoodsCategoryPresenter presenter;
    GoodsCategoryPublishCallback(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        // Success means the envelope code is 200. An empty or unreadable body fails this check and
        // shows an empty message through showError.
        if (ResponseUtils.isSuccess(response)) {
            presenter.view.showCategoryResult(ResponseUtils.getMessage(response));
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            // Transport errors pass their text through as is, without envelope parsing.
            presenter.view.showError(error);
        }
    }
}
