/*
 * Delivers the TagApi.queryByTag reply for HelpPresenter. A failure passes the net_err string
 * resource to the view's onItemSelected, and a success parses the body into HelpBean with Gson and
 * shows it.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.HelpBean;
import com.cydanor.ui.mine.activity.api.TagApi;

class HelpCallback implements TagApi.TagCallback {
    final HelpPresenter presenter;

    HelpCallback(HelpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.onItemSelected(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String body) {
        // No ResponseUtils.isSuccess check is made here, and a null body makes Gson return null,
        // which is then passed to showHelp.
        if (presenter.view != null) {
            HelpBean entity = new Gson().fromJson(body, HelpBean.class);
            presenter.view.showHelp(entity);
        }
    }
}
