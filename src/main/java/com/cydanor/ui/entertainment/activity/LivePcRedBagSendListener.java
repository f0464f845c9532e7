/*
 * Handles the red-packet send result for LivePcActivity. onRedBaoBean updates the balance text
 * from the returned currency and adds a chat message for the current user tagged with the stored
 * userType. onMessageSent has an empty body.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

class LivePcRedBagSendListener extends EmCallbackAdapter {
    final LivePcActivity activity;
    final String userType;

    LivePcRedBagSendListener(LivePcActivity activity, String userType) {
        this.activity = activity;
        this.userType = userType;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }

    @Override
    public void onRedBaoBean(RedBaoBean redBaoBean) {
        super.onRedBaoBean(redBaoBean);
        // getData is read without a null check, so the result must carry data when this callback
        // fires.
        activity.balance = "" + redBaoBean.getData().getCurrency();
        SendMsgEntity sendMsgEntity = new SendMsgEntity(UserSession.getUserId(), UserSession.getNickname(), UserSession.getAvatar(), userType, "2");
        // Setting 1 here overrides whatever user type the constructor derived from its arguments.
        sendMsgEntity.setUserType(1);
        activity.addChatMessage(sendMsgEntity);
    }
}
