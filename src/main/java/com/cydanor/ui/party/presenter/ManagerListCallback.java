/*
 * Parses a successful reply to ManagerPresenter.loadManagers into PartyManagerListBean and hands
 * the list to showPartyManagers. Failure messages and transport errors go to showError. The null
 * view check drops replies when the presenter has no view.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.PartyManagerListBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class ManagerListCallback implements ApiRequests.ResultCallback {
    final ManagerPresenter presenter;

    ManagerListCallback(ManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            PartyManagerListBean bean = new Gson().fromJson(response, PartyManagerListBean.class);
            presenter.view.showPartyManagers(bean.getData());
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
