/*
 * Runnable that broadcasts a request to enter the room numbered in an invitation: show_type
 * exactly "1" selects the TV-room broadcast, and any other value, null included, selects the
 * regular one.
 */
package com.cydanor.base;

import com.cydanor.tcp.receivecmd.InvitationEntity;
import com.cydanor.utils.LiveNavigator;

class RoomEnterTask implements Runnable {
    final BaseActivity activity;

    final InvitationEntity entity;

    RoomEnterTask(BaseActivity activity, InvitationEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        if ("1".equals(entity.getShow_type())) {
            LiveNavigator.sendTvRoomBroadcast(activity, entity.getRoom_no(), null, false);
        } else {
            LiveNavigator.sendRoomBroadcast(activity, entity.getRoom_no(), null);
        }
    }
}
