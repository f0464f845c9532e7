/*
 * After a red packet result arrives, stores the returned currency on the activity as text and
 * appends a chat line from the current user with type "msg_type_red" and user type 2. The redBaoId
 * field holds the username argument.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

class RedBaoMessageListener extends EmCallbackAdapter {
    final RedBaoSendListener outer;
    final String redBaoId;

    RedBaoMessageListener(RedBaoSendListener redBaoSendListener, String username) {
        this.outer = redBaoSendListener;
        redBaoId = username;
    }

    @Override
    public void onRedBaoBean(RedBaoBean redBaoBean) {
        super.onRedBaoBean(redBaoBean);
        // Appending "" turns the currency value into the string the field holds.
        outer.activity.currency = redBaoBean.getData().getCurrency() + "";
        SendMsgEntity sendMsgEntity = new SendMsgEntity(UserSession.getUserId(), UserSession.getUsername(), UserSession.getAvatar(), redBaoId, "2");
        sendMsgEntity.setUserType(2);
        sendMsgEntity.setMsgType("msg_type_red");
        outer.activity.appendMessage(sendMsgEntity,"");
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
