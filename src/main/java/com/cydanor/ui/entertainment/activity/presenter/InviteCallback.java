/*
 * Handles the bind-room reply for InviteController. A network failure shows net_err, a success
 * reply is parsed into MaiUserBean and its users are shown, and a non-empty failure reply shows
 * its error message with no users.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.ui.entertainment.activity.api.BindApi;
import com.cydanor.utils.ResponseUtils;

class InviteCallback implements BindApi.BindResultCallback {
    final InviteController controller;

    InviteCallback(InviteController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(@Nullable String error) {
        if (controller.view != null) {
            controller.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // A reply that arrives after the view is gone returns before any parsing.
        if (controller.view == null) return;
        if (ResponseUtils.isSuccess(result)) {
            MaiUserBean maiUserBean = new Gson().fromJson(result, MaiUserBean.class);
            // An empty message together with a true flag tells showMaiUsers that the load
            // succeeded.
            controller.view.showMaiUsers("", true, maiUserBean.getData());
        } else if (!ResponseUtils.isEmptyResponse(result)) {
            String errorMsg = ResponseUtils.getErrorMsg(result);
            controller.view.showMaiUsers(errorMsg, false, null);
        }
    }
}
