/*
 * Turns a nearby-page reply into updates on CreatePartyPresenter's view: a success reply is parsed
 * with Gson into CreatePartyBean and its data is shown as parties, and a failure or an error reply
 * shows a message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.CreatePartyBean;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.utils.ResponseUtils;

class CreatePartyCallback implements HomeListRequest.Callback2<String> {
    final CreatePartyPresenter presenter;

    CreatePartyCallback(CreatePartyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        // A reply that arrives after the view is gone is dropped.
        if (presenter.view == null) return;

        presenter.view.showMessage(error);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) return;

        if (ResponseUtils.isSuccess(result)) {
            // The whole body is parsed at once, and only the bean's data list is handed on.
            CreatePartyBean bean = new Gson().fromJson(result, CreatePartyBean.class);
            presenter.view.showParties(bean.getData());
        } else {
            String message = ResponseUtils.getErrorMsg(result);
            // The message text is taken from the reply body, not from the transport layer.
            presenter.view.showMessage(message);
        }
    }
}
