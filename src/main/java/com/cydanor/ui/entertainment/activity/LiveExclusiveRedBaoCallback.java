/*
 * Reacts to a red-packet result on LiveActivity: it stores the returned currency as the activity's
 * balance string and adds an outgoing chat entry built from the session user and userName.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

class LiveExclusiveRedBaoCallback extends EmCallbackAdapter {
    final LiveActivity activity;
    final String userName;

    LiveExclusiveRedBaoCallback(LiveActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public void onRedBaoBean(RedBaoBean redBaoBean) {
        super.onRedBaoBean(redBaoBean);
        // The currency is turned into text by appending an empty string.
        activity.balance = redBaoBean.getData().getCurrency() + "";
        // The entry carries type "2" and user type 1 before it goes to appendSendMessage.
        SendMsgEntity msgEntity = new SendMsgEntity(UserSession.getUserId(), UserSession.getNickname(),
                UserSession.getAvatarUrl(), userName, "2");
        msgEntity.setUserType(1);
        activity.appendSendMessage(msgEntity);
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
