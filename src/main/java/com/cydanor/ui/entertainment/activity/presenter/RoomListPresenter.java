/*
 * Requests one page of rooms for a type and token through RoomApi.getPagedComments.
 * RoomListCallback carries the result back to the stored view. There is no view check here,
 * because the callback drops results when the view is null.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.ui.entertainment.activity.contract.LiveRoomListView;

public class RoomListPresenter {

    final LiveRoomListView view;

    public RoomListPresenter(LiveRoomListView view) {
        this.view = view;
    }

    public void loadRoomList(String type, String token, int page) {
        RoomApi.getPagedComments(type, token, page, new RoomListCallback(this));
    }
}
