/*
 * When a red-packet result arrives for LiveActivity, saves the returned currency as the balance
 * text and appends an outgoing chat message from the signed-in user that names userName.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

class LiveRedBaoCallback extends EmCallbackAdapter {
    final LiveActivity activity;
    final String userName;

    LiveRedBaoCallback(LiveActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public void onRedBaoBean(RedBaoBean redBaoBean) {
        super.onRedBaoBean(redBaoBean);
        activity.balance = redBaoBean.getData().getCurrency() + "";
        // The message is built with type "2" and then given user type 1 before appendSendMessage
        // receives it.
        SendMsgEntity msgEntity = new SendMsgEntity(UserSession.getUserId(),
                UserSession.getNickname(),
                UserSession.getAvatarUrl(), userName, "2");
        msgEntity.setUserType(1);
        activity.appendSendMessage(msgEntity);
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
