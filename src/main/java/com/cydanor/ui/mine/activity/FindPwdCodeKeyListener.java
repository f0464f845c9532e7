/*
 * Handles the delete key for FindPwdActivity's step-by-step code inputs. retryCount acts as the
 * current step (1 to 3), and each step has its own cached string. A delete either empties the
 * current step's cache or, when it is already empty, moves back one step.
 */
package com.cydanor.ui.mine.activity;

import android.view.KeyEvent;
import android.view.View;

class FindPwdCodeKeyListener implements View.OnKeyListener {
  final FindPwdActivity activity;

  FindPwdCodeKeyListener(FindPwdActivity findPwdActivity) {
    this.activity = findPwdActivity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    // Delete key pressed: clear the current code digit or step back to the previous input
    if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
      // At each step the step's own cache is checked first: if it is non-empty, delete only
      // empties it; otherwise retryCount drops by one, that step's input is cleared and focused,
      // and the previous step's cache is reset. Values outside 1 to 3 are ignored.
      switch (this.activity.retryCount) {
        case 1:
          if (this.activity.codeCache == "") {
            FindPwdActivity findPwdActivity = this.activity;
            findPwdActivity.retryCount--;
            this.activity.mCodeInputCode01View.setText("");
            this.activity.mCodeInputCode01View.requestFocus();
            this.activity.phoneCache = "";
            break;
          } else {
            this.activity.codeCache = "";
            break;
          }
        case 2:
          // For example, at step 2 with tokenCache empty, delete sets retryCount to 1, clears the
          // second input and codeCache, so the next delete is handled by the step-1 branch.
          if (this.activity.tokenCache == "") {
            FindPwdActivity findPwdActivity2 = this.activity;
            findPwdActivity2.retryCount--;
            this.activity.mCodeInputCode02View.setText("");
            this.activity.mCodeInputCode02View.requestFocus();
            this.activity.codeCache = "";
            break;
          } else {
            this.activity.tokenCache = "";
            break;
          }
        case 3:
          if (this.activity.sessionCache == "") {
            FindPwdActivity findPwdActivity3 = this.activity;
            findPwdActivity3.retryCount--;
            this.activity.mCodeInputCode03View.getText().clear();
            this.activity.mCodeInputCode03View.requestFocus();
            this.activity.tokenCache = "";
            break;
          } else {
            this.activity.sessionCache = "";
            break;
          }
      }
    }
    // Returning false leaves the event unconsumed, so the focused view still applies its normal
    // delete handling.
    return false;
  }
}
