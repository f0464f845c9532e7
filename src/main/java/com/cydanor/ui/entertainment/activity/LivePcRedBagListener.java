/*
 * Handles a red-packet result for LivePcActivity. onRedBaoBean stores the returned currency as the
 * activity's balance text and posts a chat message for the current user with the userType given at
 * construction. A completed send does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

class LivePcRedBagListener extends EmCallbackAdapter {
    final LivePcActivity activity;
    final String userType;


    LivePcRedBagListener(LivePcActivity activity, String userType) {
        this.activity = activity;
        this.userType = userType;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }

    @Override
    public void onRedBaoBean(RedBaoBean redBaoBean) {
        super.onRedBaoBean(redBaoBean);
        // Concatenating with an empty string stores getCurrency's value in its String form.
        activity.balance = "" + redBaoBean.getData().getCurrency();
        SendMsgEntity sendMsgEntity = new SendMsgEntity(UserSession.getUserId(), UserSession.getNickname(), UserSession.getAvatar(), userType, "2");
        // The numeric user type is set to 1 after construction, separately from the userType
        // string passed into the constructor.
        sendMsgEntity.setUserType(1);
        activity.addChatMessage(sendMsgEntity);
    }
}
