/*
 * Reports the category list requested by MachinePresenter.loadCategories. A successful body is
 * parsed into PartyCategoryBean and its data goes to showPartyCategory, while other outcomes go to
 * showError. It parses the same way as PartyCategoryCallback but reports through
 * PartyCategoryView.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.PartyCategoryBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class MachineCategoryCallback implements ApiRequests.ResultCallback {
    final MachinePresenter parent;

    MachineCategoryCallback(MachinePresenter parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(parent.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            PartyCategoryBean bean = new Gson().fromJson(response, PartyCategoryBean.class);
            parent.view.showPartyCategory(bean.getData());
        } else {
            parent.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(parent.view != null){
            parent.view.showError(error);
        }
    }
}
