/*
 * Shows the party subject on LivePcActivity, and does nothing when the view is gone or the text is
 * empty.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

class SetPartySubjectRunnable implements Runnable {
  final LivePcActivity activity;

  final String text;

  SetPartySubjectRunnable(LivePcActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    if (activity.mTvPartySubject != null) {
      if (TextUtils.isEmpty(text)) {
        return;
      }
      // The text is repeated with four spaces between the copies, e.g. "Hi" becomes "Hi    Hi".
      activity.mTvPartySubject.setText(text + "    " + text);
    }
  }
}
