/*
 * Receives OkGo's string response for OccupationPresenter.modify and hides the progress. It then
 * reports the described HTTP error or fixed success or failure text through showDeliveryMessage,
 * and resets the delivery view only on success.
 */
package com.cydanor.ui.mine.presenter;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Handles the reply to the occupation update sent by OccupationPresenter.
 */
class ModifyCallback extends StringCallback {

    final OccupationPresenter presenter;
    ModifyCallback(OccupationPresenter presenter) {
        this.presenter = presenter;
    }


    // request failed
    @Override
    public void onError(Response<String> response) {
        // super.onError runs the StringCallback base handling before the view is updated.
        super.onError(response);
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showDeliveryMessage(HttpCallbacks.describeError(response));
        }
    }

    // request succeeded
    @Override
    public void onSuccess(Response<String> response) {
        if (presenter.view == null) {
            return;
        }
        // The body is read from the OkGo Response, and every non-success reply, failures included,
        // takes the else branch.
        if (ResponseUtils.isSuccess(response.body())) {
            presenter.view.hideProgress();
            presenter.view.showDeliveryMessage("操作成功");
            presenter.view.resetDelivery();
        } else {
            presenter.view.hideProgress();
            presenter.view.showDeliveryMessage("操作失败");
        }
    }
}
