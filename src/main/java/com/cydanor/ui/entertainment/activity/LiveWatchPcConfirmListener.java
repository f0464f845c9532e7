/*
 * Confirm handler that sends a mic invite over the socket with the user's id, name and avatar plus
 * the anchor and room ids. It then blocks further requests and schedules handler message 1000.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;

import com.cydanor.service.SocketSender;
import com.cydanor.ui.session.UserSession;

class LiveWatchPcConfirmListener implements DialogInterface.OnClickListener {

    private final LiveWatchPcActivity activity;

    LiveWatchPcConfirmListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SocketSender.sendInvite(activity, UserSession.getUserId(), activity.anchorId, activity.roomId,
                UserSession.getUserName(), UserSession.getAvatar());
        activity.canRequestMic = false;
        // 30*1000 ms posts message 1000 after 30 seconds.
        activity.handler.sendEmptyMessageDelayed(1000, 30*1000);
    }

}
