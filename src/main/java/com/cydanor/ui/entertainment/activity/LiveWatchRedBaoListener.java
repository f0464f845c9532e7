/*
 * Handles the chat callback for a red packet in LiveWatchActivity: it stores the new currency as
 * the balance and adds a message made from the current user's session and the content given at
 * construction.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

class LiveWatchRedBaoListener extends EmCallbackAdapter {
    final LiveWatchActivity activity;
    final String content;

    LiveWatchRedBaoListener(LiveWatchActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onRedBaoBean(RedBaoBean baoBean) {
        super.onRedBaoBean(baoBean);
        // The numeric currency is turned into a string by concatenation, so a currency of 12
        // becomes "12".
        activity.balance = baoBean.getData().getCurrency() + "";
        // The message uses the nickname, level and avatar from UserSession together with the
        // stored content; the type string "2", setUserType(2) and the empty second argument of
        // addMessage are passed exactly as written.
        SendMsgEntity msgEntity = new SendMsgEntity(UserSession.getNickname(), UserSession.getLevel(),
                UserSession.getAvatar(), content, "2");
        msgEntity.setUserType(2);
        activity.addMessage(msgEntity, "");
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }
}
