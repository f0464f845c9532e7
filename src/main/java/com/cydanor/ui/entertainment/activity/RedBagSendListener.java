/*
 * After a red packet is sent, stores the returned currency as the activity's balance and adds a
 * red-packet chat entry for the current user with the message text given at construction.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

class RedBagSendListener extends EmCallbackAdapter {
    final RedPacketSendCallbackImpl owner;
    final String message;

    RedBagSendListener(RedPacketSendCallbackImpl owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onRedBaoBean(RedBaoBean redBaoBean) {
        super.onRedBaoBean(redBaoBean);
        // Expects a non-null bean carrying data; the currency number is stored as a string.
        owner.activity.balance = redBaoBean.getData().getCurrency() + "";

        SendMsgEntity sendMsgEntity = new SendMsgEntity(UserSession.getUserId(), UserSession.getNickname(), UserSession.getAvatar(), message, "2");
        // Tagged with user type 2 and message type msg_type_red before being added to the chat
        // with an empty second argument.
        sendMsgEntity.setUserType(2);
        sendMsgEntity.setMsgType("msg_type_red");
        owner.activity.addChatMessage(sendMsgEntity, "");
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
