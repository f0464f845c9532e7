/*
 * Handles the agree and refuse choices of LivePcActivity's mic-link request window. Each choice
 * sends a reply to the requester, sends a link signal, sends a show-state message, dismisses the
 * window and updates the extract button. The class shares the activity's fields autoLian,
 * applyUserId, hostUserId, coverUrl, extractStreamId and extractStatus, and writes to several of
 * them. Agreeing also records the invite and sets lianMaiState to single-room linked.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;
import android.util.Log;

import com.cydanor.chat.LianMaiState;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.window.MaiWindow;

class LivePcLianMaiWindowListener implements MaiWindow.MaiWindowListener {
    final LivePcActivity activity;
    final MaiWindow window;
    LivePcLianMaiWindowListener(LivePcActivity activity, MaiWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onAgree(InviteEntity inv) {
        Log.e("LivePcActivity", "agreeLianMai:" + inv);
        //关闭弹窗，开始连麦，发送连麦push通知，关闭push通知
        activity.inviteEntity2 = inv;
        // The agree reply goes out before hostUserId is updated, so sendAgreeMic depends only on
        // the invite's own username and user id.
        activity.chatListener.sendAgreeMic(inv.getUsername(), inv.getUser_id(), new LivePcAgreeMicMessageListener(this));
        activity.hostUserId = inv.getUser_id();
        // Both branches send request "2" to the same user. When autoLian is on and applyUserId
        // already equals hostUserId, the two ids match, so the only difference is that the else
        // branch overwrites applyUserId with the new host.
        if (activity.autoLian && activity.applyUserId != null && activity.applyUserId.equals(activity.hostUserId)) {
            activity.sendLianMaiRequest(activity.applyUserId, "2");
        } else {
            activity.sendLianMaiRequest(activity.hostUserId, "2");
            activity.applyUserId = activity.hostUserId;
        }

        //判断连麦断流2是否开启了接入连麦
        if (activity.extractEnabled) {
            // coverUrl and extractStreamId must be non-null here, since equals is called on them.
            // An empty string in either skips the button update.
            if (!activity.coverUrl.equals("") && !activity.extractStreamId.equals("")) {
                // The button is marked as linked and made unclickable when either the cover id
                // matches the accepted user or the stream id matches hostStreamTag.
                if (activity.coverUrl.equals(activity.hostUserId) || activity.extractStreamId.equals(activity.hostStreamTag)) {
                    activity.extractStatus = "2";
                    activity.btnExtractLian.setText("连麦中");
                    activity.btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
                    activity.btnExtractLian.setClickable(false);
                }
            }
        }

        //直播连麦关闭同意推送
        activity.chatListener.sendShowState(inv.getUsername(), inv.getAvatar(), "2", activity.currentUserName, new LivePcLianMaiDismissCallback(this));
        // The window is dismissed only after the show-state message has been sent, and
        // lianMaiState is set last.
        window.dismiss();
        //已连麦
        activity.lianMaiState = LianMaiState.ZGLianMaiState_SingleRoom;
    }

    @Override
    public void onRefuse(InviteEntity inv) {
        //拒绝连麦，回调主播连麦申请消息，关闭弹窗及推送
        activity.chatListener.sendRefuseMic(UserSession.getUserName(), UserSession.getUserAvatar(), inv.getUser_id(), new LivePcMessageCallback(this));
        //如果自动连麦，拒绝后应该发送信令拒绝
        if (activity.autoLian) {
            // Refusal signal "4" goes to applyUserId, which may still hold the user chosen in an
            // earlier onAgree.
            activity.sendLianMaiRequest(activity.applyUserId, "4");
        }
        //直播连麦关闭同意推送
        activity.chatListener.sendShowState(inv.getUsername(), inv.getAvatar(), "2", activity.currentUserName, new LivePcDismissSendListener(this));
        window.dismiss();

        //判断连麦2是否开启了接入连麦
        if (activity.extractEnabled) {
            // Unlike onAgree, this compares coverUrl with the refused invite's id directly and
            // does not check for empty strings. On a match, extractStatus becomes "4".
            if (activity.coverUrl.equals(inv.getUser_id())) {
                activity.extractStatus = "4";
                activity.btnExtractLian.setText("已拒绝");
                activity.btnExtractLian.setTextColor(Color.parseColor("#4EFF00"));
                activity.btnExtractLian.setClickable(false);
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
