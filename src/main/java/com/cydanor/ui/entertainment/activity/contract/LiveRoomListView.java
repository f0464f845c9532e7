/*
 * View contract that receives one live room list data bean or a message.
 */
package com.cydanor.ui.entertainment.activity.contract;

import com.cydanor.entity.LiveRoomListBean;

public interface LiveRoomListView {
    void showRoom(LiveRoomListBean.DataBean bean);

    void showMessage(String s);
}
