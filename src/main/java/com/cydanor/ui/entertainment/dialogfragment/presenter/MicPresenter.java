/*
 * Sends the four mic-queue requests through RoomApi on behalf of a MicView. Each method returns at
 * once when there is no view; otherwise it passes a fresh callback holding this presenter, and
 * that callback later reads view from it to show the result.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import com.cydanor.ui.entertainment.dialogfragment.api.RoomApi;
import com.cydanor.ui.entertainment.dialogfragment.view.MicView;

/**
 * 请求麦序
 */
public class MicPresenter {
    /**
     * Package-visible so the callbacks can reach the view.
     */
    final MicView view;

    public MicPresenter(MicView view) {
        this.view = view;
    }

    public void delMic(String userId, String room_id) {
        if (view == null) {
            return;
        }
        RoomApi.closeRoom(userId, room_id, new DelMicCallback(this));
    }

    public void getMicList(String micId, String room, String room_admin) {
        if (view == null) {
            return;
        }
        RoomApi.confirmRoomOrder(micId, room, room_admin, new GetMicListCallback(this));
    }

    public void addMic(String micId, String room, String username, String token, String head, String sex, String age, String micico) {
        if (view == null) {
            return;
        }
        RoomApi.enterRoom(micId, room, username, token, head, sex, age, micico, new AddMicCallback(this));
    }

    /**
     * status is passed through to RoomApi.setBanMic unchanged.
     */
    public void banMic(String micId, String room, int status) {
        if (view == null) {
            return;
        }
        RoomApi.setBanMic(micId, room, status, new BanMicCallback(this));
    }
}
