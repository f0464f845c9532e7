/*
 * Handles the result of a room kick-out request: a failure shows a short failure toast, while
 * success asks the owning popup to remove that member from the chat room.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.entertainment.activity.api.RoomApi;

class KickOutCallback implements RoomApi.RoomListener {

    final CustomPopupWindow popup;

    KickOutCallback(CustomPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onError(@Nullable String message) {
        ToastUtils.showShort("踢出操作失败");
    }

    @Override
    public void onSuccess(@Nullable String message) {
        popup.removeFromChatRoom();
    }

}
