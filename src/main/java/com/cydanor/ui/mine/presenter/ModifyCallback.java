package com.cydanor.ui.mine.presenter;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Handles the reply to the occupation update sent by ModifyPresenter2.
 */
class ModifyCallback extends d_2 {

    final ModifyPresenter2 presenter;
    ModifyCallback(ModifyPresenter2 presenter) {
        this.presenter = presenter;
    }


    // request failed
    @Override
    public void a(f_2<String> response) {
        // The superclass is called first, and only then is the view updated.
        super.a(response);
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showDeliveryMessage(HttpCallbacks.describeError(response));
        }
    }

    // request succeeded
    @Override
    public void b(f_2<String> response) {
        if (presenter.view == null) {
            return;
        }
        // Both messages are fixed text, not taken from the server. Only success calls
        // resetDelivery.
        if (ResponseUtils.isSuccess(response.a())) {
            presenter.view.hideProgress();
            presenter.view.showDeliveryMessage("操作成功");
            presenter.view.resetDelivery();
        } else {
            presenter.view.hideProgress();
            presenter.view.showDeliveryMessage("操作失败");
        }
    }
}
