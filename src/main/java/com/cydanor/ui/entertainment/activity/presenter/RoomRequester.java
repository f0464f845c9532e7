/*
 * Sends a room order request with the room id, ways, token and content, and lets
 * MuteStatusCallback report the result to the view.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.api.OrderApi;
import com.cydanor.ui.entertainment.activity.contract.MyModuleView;

public class RoomRequester {
    final MyModuleView view;

    public RoomRequester(MyModuleView view) {
        this.view = view;
    }

    public void submitRequest(String roomId, String ways, String token, String content) {
        // Without a view there is nowhere to report, so no request is sent.
        if (view == null) {
            return;
        }
        OrderApi.submitOrder(roomId, ways, token, content, new MuteStatusCallback(this));
    }
}
