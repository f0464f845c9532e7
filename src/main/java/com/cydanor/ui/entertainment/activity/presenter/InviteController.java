/*
 * Binds a room to a socket id through BindApi, passing an InviteCallback so the reply reaches this
 * controller's view; when the view is null, no request is sent.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.api.BindApi;

public class InviteController {
    final MaiUserView view;

    public InviteController(MaiUserView view) {
        this.view = view;
    }

    public void bindRoom(String roomId, String socketId) {
        if (view == null) return;
        BindApi.bindRoom(roomId, socketId, new InviteCallback(this));
    }
}
