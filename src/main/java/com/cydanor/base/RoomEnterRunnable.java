/*
 * Sends a TV-room or ordinary room broadcast for the room number held by a PostLoginAction.
 */
package com.cydanor.base;

import com.cydanor.utils.LiveNavigator;

class RoomEnterRunnable implements Runnable {
    final PostLoginAction holder;
    RoomEnterRunnable(PostLoginAction holder) {
        this.holder = holder;
    }
    @Override
    public void run() {
        // Only show type "1" picks the TV room; null or any other value falls through to the
        // ordinary room.
        if ("1".equals(holder.event.getShow_type()))
            LiveNavigator.sendTvRoomBroadcast(holder.activity, holder.event.getRoom_no(), null, false);
        else
            LiveNavigator.sendRoomBroadcast(holder.activity, holder.event.getRoom_no(), null);
    }
}
