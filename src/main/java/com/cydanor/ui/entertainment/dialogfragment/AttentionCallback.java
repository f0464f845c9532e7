/*
 * Handles the reply to an attention request made from LiveCloseDialog: on success it toasts the
 * server message, relabels tvAttention and records the new state in the dialog; on error it only
 * toasts the message.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class AttentionCallback implements ContentStatusApi.ContentStatusListener {
  final LiveCloseDialog dialog;

  final String state;

  AttentionCallback(LiveCloseDialog dialog, String state) {
    this.dialog = dialog;
    this.state = state;
  }

  @Override
  public void onSuccess(@Nullable String msg) {
    ToastUtil.showToastAlways(dialog.getContext(), ResponseUtils.getMessage(msg));
    // Only the exact string "1" counts as set; any other value resets the label and stores "0".
    if (state.equals("1")) {
      dialog.tvAttention.setText(dialog.getString(R.string.attentioned));
      dialog.updateAttentionState("1");
    } else {
      dialog.tvAttention.setText(dialog.getString(R.string.attention));
      dialog.updateAttentionState("0");
    }
  }

  @Override
  public void onError(@Nullable String msg) {
    ToastUtil.showToastAlways(dialog.getContext(), msg);
  }
}
