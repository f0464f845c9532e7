/*
 * Handles the delete key for the six-box code entry in PhoneLoginActivity, moving mFailCount and
 * focus back and clearing stored digits, in reverse of PhoneLoginCodeWatcher.
 */
package com.cydanor.ui.mine.activity;

import android.view.KeyEvent;
import android.view.View;

class PhoneLoginKeyListener implements View.OnKeyListener {
  final PhoneLoginActivity activity;

  PhoneLoginKeyListener(PhoneLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(android.view.View view, int keyCode, android.view.KeyEvent event) {
    // Only the key-down of DEL acts, so one press is not handled again on key-up.
    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
      // Each case checks the current box's field first. If it is "", the index steps back, the
      // previous box is emptied and focused, and its field is reset. Otherwise only the current
      // field is reset, so a second delete is needed to step back. Example: at index 2 with mCode2
      // set, the first delete clears mCode2; the next sets the index to 1, empties box 2 and
      // clears mCode1. At index 0 nothing changes.
      switch (activity.mFailCount) {
        case 0:
          break;
        case 1:
          if (activity.mCode1 == "") {
            activity.mFailCount--;
            activity.mCodeInputCode01View.setText("");
            activity.mCodeInputCode01View.requestFocus();
            activity.mPhoneCode = "";
          } else {
            activity.mCode1 = "";
          }
          break;
        case 2:
          if (activity.mCode2 == "") {
            activity.mFailCount--;
            activity.mCodeInputCode02View.setText("");
            activity.mCodeInputCode02View.requestFocus();
            activity.mCode1 = "";
          } else {
            activity.mCode2 = "";
          }
          break;
        case 3:
          if (activity.mCode3 == "") {
            activity.mFailCount--;
            activity.mCodeInputCode03View.getText().clear();
            activity.mCodeInputCode03View.requestFocus();
            activity.mCode2 = "";
          } else {
            activity.mCode3 = "";
          }
          break;
        case 4:
          if (activity.mCode4 == "") {
            activity.mFailCount--;
            activity.mCodeInputCode04View.getText().clear();
            activity.mCodeInputCode04View.requestFocus();
            activity.mCode3 = "";
          } else {
            activity.mCode4 = "";
          }
          break;
        case 5:
          if (activity.mCode5 == "") {
            activity.mFailCount--;
            activity.mCodeInputCode05View.getText().clear();
            activity.mCodeInputCode05View.requestFocus();
            activity.mCode4 = "";
          } else {
            activity.mCode5 = "";
          }
          break;
      }
    }
    // Returning false leaves the event unconsumed, so the focused EditText still performs its own
    // deletion.
    return false;
  }
}
