/*
 * Forwards the star-search reply started by LalaListPresenter.loadList to its LalaStarView. Errors
 * show net_err through onProgress, and successes are parsed into LalaListEntity and passed to
 * showStars.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.LalaListEntity;
import com.cydanor.ui.home.fragment.request.SearchApi;

class LalaListCallback implements SearchApi.SearchResultCallback {
    final LalaListPresenter presenter;

    LalaListCallback(LalaListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onProgress(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view != null) {
            // The body is mapped directly with no ResponseUtils check, and both handlers skip work
            // when the view is null.
            LalaListEntity result = new Gson().fromJson(data, LalaListEntity.class);
            presenter.view.showStars(result.getData());
        }
    }
}
