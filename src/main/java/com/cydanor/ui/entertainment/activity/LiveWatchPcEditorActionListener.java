/*
 * Sends the comment box text through SocketSender when the keyboard's send action fires, shows an
 * empty-content toast instead when the box is empty, and clears the box after a send.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.service.SocketSender;
import com.cydanor.utils.ToastUtil;

class LiveWatchPcEditorActionListener implements TextView.OnEditorActionListener {
  final LiveWatchPcActivity activity;

  LiveWatchPcEditorActionListener(LiveWatchPcActivity activity) {

    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView target, int actionId, KeyEvent event) {

    if (actionId==EditorInfo.IME_ACTION_SEND) {
      if (TextUtils.isEmpty((activity.commentEt.getText().toString()))) {
        ToastUtil.showToastAlways(activity, activity.getString(R.string.empty_content));
      } else {

        SocketSender.sendMessage(activity, activity.roomId, activity.commentEt.getText().toString());
        activity.commentEt.setText("");
      }
    }
    // Other action ids are ignored, and returning false reports the action as unhandled to the
    // editor even after a send.
    return false;
  }
}
