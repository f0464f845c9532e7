/*
 * Chat-room callback that, when the kick request succeeds, shows a short toast naming the kicked
 * user.
 */
package com.cydanor.ui.entertainment.window;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.cydanor.R;

class KickUserCallback implements EMValueCallBack<EMChatRoom> {
  final CustomPopupWindow window;

  KickUserCallback(CustomPopupWindow window) {
    this.window = window;
  }

  @Override
  public void onSuccess(EMChatRoom room) {
    // Reads the username from the window when the result arrives and formats it into the kick
    // message resource.
    ToastUtils.showShort(String.format(this.window.activity.getString(R.string.kick_xin_msg), new Object[]{this.window.user.getUsername()}));
  }

  @Override
  public void onError(int code, String error) {
  }
}
