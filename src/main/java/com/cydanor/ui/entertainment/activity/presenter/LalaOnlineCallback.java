/*
 * Receives the paged online list for LinkmicManager.requestLinkmic, parses it with Gson as
 * LalaOnlineBean and passes its data to the view, or passes the failure text on.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.entity.LalaOnlineBean;

class LalaOnlineCallback implements HttpApi.ResultCallback {
    final LinkmicManager manager;

    LalaOnlineCallback(LinkmicManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(@Nullable String message) {
        // Relies on requestLinkmic having refused to send when view was null.
        manager.view.showMessage(message);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        Gson gson = new Gson();
        // The body is read as LalaOnlineBean and only getData() reaches the view.
        LalaOnlineBean res = gson.fromJson(data, LalaOnlineBean.class);
        manager.view.showOnline(res.getData());
    }
}
