/*
 * Reports the result of a chat message send from MaiWatchWindow to the window's listener: success
 * calls onCancelSent, and failure calls onError with a text built from the code and message.
 */
package com.cydanor.ui.entertainment.window;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class MaiWatchAgreeMessageListener extends EmCallbackAdapter {
  final MaiWatchWindow window;

  MaiWatchAgreeMessageListener(MaiWatchWindow window) {
    this.window = window;
  }

  @Override
  public void onMessageSent(EMMessage message) {

    // Both callbacks check listener for null, so with none set the result is dropped.
    if (window.listener!= null){//send成功
      window.listener.onCancelSent();
    }
  }

  @Override
  public void onCustomEvent(String eventName, int errorCode, String errorMsg) {
    if (window.listener!=null){
      // For code 201 and message "x", the text ends with "errorCode = 201; errorMsg = x".
      window.listener.onError("消息发送失败！errorCode = " + errorCode + "; errorMsg = " + errorMsg);
    }
  }
}
