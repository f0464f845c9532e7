/*
 * Runs when the dialog reports an amount string, a typed name and a room-wide flag: non-workers
 * must pass a balance check first, then the packet is sent through chatListener with a
 * RedBagSendListener holding the chat text. The exclusive case first resolves the typed name to a
 * user id from the dialog's user list. The dialog is dismissed after a send or a failed balance
 * check, but stays open when the name matches nobody.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.listener.ThreeValueListener;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ToastUtil;

import java.util.List;

/**
 * Send button of GuanYingWatchLiveActivity's red packet dialog: checks the balance (users whose
 * isWorker is "1" skip the check), then sends a lucky packet to the room or an exclusive one to
 * the user whose name was typed.
 */
class RedPacketSendCallbackImpl implements ThreeValueListener {
    final GuanYingWatchLiveActivity activity;

    RedPacketSendCallbackImpl(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTripleReceived(String countStr, String userName, boolean toAll) {
        if (!"1".equals(activity.isWorker)) {
            // An empty balance fails the check outright; otherwise both strings go through
            // Double.parseDouble, which throws NumberFormatException on non-numeric text.
            if (TextUtils.isEmpty(activity.balance)
                    || ColorUtil.subtract(Double.parseDouble(activity.balance), Double.parseDouble(countStr)) < 0) {
                ToastUtil.showToastAlways(activity, "余额不足，请先充值!");
                activity.startActivity(new Intent(activity, RechargeActivity.class));
                activity.faHongbaoDialog.dismiss();
                return;
            }
        }
        if (toAll) {
            String msg = "发出了一个拼手气红包给所有的在场朋友";
            activity.chatListener.sendRedPacket(activity.roomId, countStr, userName, msg, "",
                    new RedBagSendListener(this, msg));
        } else {
            String receiverId = "";
            List<RoomUserBean.DataBean> list = activity.faHongbaoDialog.getUsers();
            // Every entry is checked with no break, so if two users share the name the last one's
            // id is used.
            for (RoomUserBean.DataBean dataBean : list) {
                if (userName.equals(dataBean.getUsername())) {
                    receiverId = dataBean.getUserId();
                }
            }
            if (TextUtils.isEmpty(receiverId)) {
                ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.input_no_nickname);
                return;
            }
            String msg = "发出了一个专属红包给" + userName;
            activity.chatListener.sendRedPacket(activity.roomId, countStr, "1", msg, receiverId,
                    new RedBagSendListener(this, msg));
        }
        activity.faHongbaoDialog.dismiss();
    }
}
