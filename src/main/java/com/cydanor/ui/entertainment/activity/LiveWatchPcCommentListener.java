/*
 * When the keyboard's send action fires, sends the text typed in LiveWatchPcActivity.commentEt2 to
 * the room through SocketSender, then clears the field.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.service.SocketSender;
import com.cydanor.utils.ToastUtil;

class LiveWatchPcCommentListener implements TextView.OnEditorActionListener {
    final LiveWatchPcActivity activity;

    public LiveWatchPcCommentListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions are ignored. Text made only of spaces is not empty to
        // TextUtils.isEmpty, so it is sent.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (TextUtils.isEmpty(activity.commentEt2.getText().toString())) {
                ToastUtil.showToastAlways(activity, activity.getString(R.string.empty_content));
            } else {
                SocketSender.sendMessage(activity, activity.roomId, activity.commentEt2.getText().toString());
                activity.commentEt2.setText("");
            }
        }
        // Returning false leaves the action unconsumed, even after a send.
        return false;
    }
}
