/*
 * Send callback for one chat message; it keeps the dialog and the text that was sent. On success
 * it posts an InfoEvent built from the session user and that text through EventBus, then hides the
 * keyboard and closes the dialog. On a failure reported through onCustomEvent it shows a toast
 * instead, and the dialog stays open.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.event.InfoEvent;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.ui.session.UserSession;

import org.greenrobot.eventbus.EventBus;

class ChatSendCallback extends EmCallbackAdapter {

    final ChatEditTextDialog dialog;
    final String text ;

    ChatSendCallback(ChatEditTextDialog dialog,String text) {
        this.dialog = dialog;
        this.text = text;
    }


    @Override
    public void onMessageSent(final EMMessage message) {
        // Posting through etInput runs the block on the view's UI thread, so EventBus subscribers
        // receive the event in that thread's order.
        dialog.etInput.post(() -> {
            //发送消息
            InfoEvent info = new InfoEvent();
            info.setStatus(1);
            info.setContent(UserSession.getUserName());
            info.setUrl(UserSession.getUserAvatar());
            info.setCount(1);
            info.setTitle(text);
            EventBus.getDefault().post(info);
        });
        dialog.hideKeyboard();
        dialog.dismiss();
    }

    @Override
    public void onCustomEvent(String subtype, int errorcode, String msg) {
        // Error code 215 gets its own toast telling the user they are muted; any other code is
        // shown in the toast together with its message.
        if(errorcode == 215){
            // 被禁言提示
            ToastUtils.showShort("消息发送失败！你已被禁言");
        }else{
            ToastUtils.showShort("聊天消息发送失败！errorCode = " + errorcode + "; errorMsg = " + msg);
        }
    }
}
