/*
 * Turns a three-value callback into a SocketSender.sendRedPacket call with the user token and room
 * ID. When isRandom is true it sends id, tid and "0". Otherwise it matches tid against the Zego
 * user names in the room and sends id, "1" and the matched user ID, showing a toast instead when
 * the user list is null or nothing matches.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.listener.ThreeValueListener;
import com.cydanor.service.SocketSender;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;
import com.zego.zegoliveroom.entity.ZegoUserState;

class LiveWatchPcInviteListener implements ThreeValueListener {
    final LiveWatchPcActivity activity;

    LiveWatchPcInviteListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTripleReceived(String id, String tid, boolean isRandom) {
        this.activity.isTemplateShown = isRandom;
        if (isRandom) {
            SocketSender.sendRedPacket(this.activity, UserSession.getUserToken(), this.activity.roomId, id, tid, "0");
        } else if (this.activity.zegoUserStates == null) {
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.input_no_nickname);
        } else {
            String userId = "";
            // The scan keeps going after a hit, so when names are duplicated the last match is
            // used.
            for (ZegoUserState u : this.activity.zegoUserStates) {
                if (tid.equals(u.userName)) {
                    userId = u.userID;
                }
            }
            if (TextUtils.isEmpty(userId)) {
                ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.input_no_nickname);
                return;
            }
            SocketSender.sendRedPacket(this.activity, UserSession.getUserToken(), this.activity.roomId, id, "1", userId);
        }
    }
}
