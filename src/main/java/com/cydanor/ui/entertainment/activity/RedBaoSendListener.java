/*
 * Handles the red-packet dialog's input for WatchLiveActivity. For users who are not workers it
 * first checks the balance and sends them to recharge if it is short. It then sends either a lucky
 * packet to the whole room through the REST API or a personal packet through liveApi to one user
 * looked up by name.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.RedBaoParam;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ThreeValueListener;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;

import java.util.List;

/**
 * 拼手气红包/专属红包
 */
class RedBaoSendListener implements ThreeValueListener {


    RedBaoSendListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    final WatchLiveActivity activity;

    @Override
    public void onTripleReceived(String countStr, String userName, boolean allowComment) {
        // allowComment chooses everyone versus one user here, and it is saved on the activity
        // before any check below can return.
        activity.allowComment = allowComment;
        // Users whose isWorker is exactly "1" skip the balance check entirely.
        if (!"1".equals(activity.isWorker)) {
            // An empty currency counts as no balance: toast, open RechargeActivity and close the
            // dialog.
            if (TextUtils.isEmpty(activity.currency)) {
                ToastUtil.showToastAlways(activity, "余额不足，请先充值!");
                Intent intent2 = new Intent(activity, RechargeActivity.class);
                activity.startActivity(intent2);
                activity.faHongbaoDialog.dismiss();
                return;
            }
            // A non-numeric balance or amount makes parseDouble throw. Example: balance 5.00 and
            // amount 8 gives -3, which goes to recharge; balance 8 and amount 8 gives 0, which is
            // allowed.
            double qianbao = Double.parseDouble(activity.currency);
            double count = Double.parseDouble(countStr);
            double compare1 = ColorUtil.subtract(qianbao, count);
            if (compare1 < 0) {
                //说明余额不足
                ToastUtil.showToastAlways(activity, "余额不足，请先充值!");
                Intent intent2 = new Intent(activity, RechargeActivity.class);
                activity.startActivity(intent2);
                activity.faHongbaoDialog.dismiss();
                return;
            }
        }
        // Room-wide packet: ext carries the room, amount, name, sender identity and display text,
        // and msg_data carries the sender and chatRoomId.
        if (allowComment) {//发送给所有人
            RedBaoParam redBaoParam = new RedBaoParam();
            redBaoParam.setEasemob_msg_type("msg_type_red");
            redBaoParam.setExt(new RedBaoParam.ExtBean(activity.roomId,
                    countStr,
                    userName,
                    UserSession.getUserId(),
                    UserSession.getNickname(),
                    UserSession.getAvatar(),
                    "发出了一个拼手气红包给所有的在场朋友", ""));
            redBaoParam.setMsg_data(new RedBaoParam.MsgDataBean(UserSession.getUserId(), activity.chatRoomId));

            // The server posts the room-wide message, and RedBaoSendCallback gets the same text for
            // the local display.
            ApiClient.getTestApi().getRedBao(redBaoParam).enqueue(new RedBaoSendCallback(this,"发出了一个拼手气红包给所有的在场朋友"));
        } else {
            //发送给个人
            String siqinHongbaoTo = "";
            // Match on exact username; if several users share the name, the last match wins.
            List<RoomUserBean.DataBean> list = activity.faHongbaoDialog.getUsers();
            for (RoomUserBean.DataBean dataBean : list) {
                if (userName.equals(dataBean.getUsername())) {
                    siqinHongbaoTo = dataBean.getUserId();
                }
            }
            // With no match, a toast is shown and the method returns, leaving the dialog open so
            // the name can be corrected.
            if (TextUtils.isEmpty(siqinHongbaoTo)) {
                ToastUtil.showShortToast(BaseApplication.getAppContext(), R.string.input_no_nickname);
                return;
            }
            // The same text goes to sendRedPacket and to RedBaoMessageListener, so the local
            // display matches what is sent.
            String msgStr = "发出了一个专属红包给给" + userName;
            activity.liveApi.sendRedPacket(activity.roomId, countStr, "1", msgStr, siqinHongbaoTo, new RedBaoMessageListener(this,msgStr));
        }
    }
}
