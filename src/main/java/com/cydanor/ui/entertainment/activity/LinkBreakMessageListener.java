/*
 * Once the message has been sent, updates the activity reached through LivePaiMaiCallback on the
 * main thread. The extract button gets a new label and colour and stops taking taps, the
 * random-audience area and the continue-extract label are shown, and a short toast reports that
 * the link has ended.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LinkBreakMessageListener extends EmCallbackAdapter {
  final LivePaiMaiCallback holder;

  LinkBreakMessageListener(LivePaiMaiCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onMessageSent(EMMessage message) {
    holder.activity.runOnUiThread(() -> {
      holder.activity.btnExtractLian.setText("已参与");
      holder.activity.btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
      holder.activity.btnExtractLian.setClickable(false);
      holder.activity.mRlRandomAudience.setVisibility(View.VISIBLE);
      holder.activity.mTvExtractAudience.setText("继续抽取");
      holder.activity.mTvExtractAudience.setVisibility(View.VISIBLE);
      ToastUtils.showShort("连麦已断开");
    });
  }
}
