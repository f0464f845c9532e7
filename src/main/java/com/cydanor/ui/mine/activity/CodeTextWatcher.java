/*
 * Drives the four code boxes of FindPwdActivity like a cursor. retryCount names the box being
 * filled, and each edit that is not empty saves that box's text to its own field.
 */
package com.cydanor.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Code boxes of FindPwdActivity: each entry stores the box's text, advances retryCount and
 * focuses the next box; stepping back is left to FindPwdCodeKeyListener.
 */
class CodeTextWatcher implements TextWatcher {
  final FindPwdActivity activity;

  CodeTextWatcher(FindPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // An edit that leaves the box empty, such as a delete, changes nothing here, so retryCount
    // never moves back in this watcher.
    if (editable == null || TextUtils.isEmpty(editable.toString())) return;
    // Which box is read depends on retryCount, not on which box changed. For example, with
    // retryCount at 1 the second box is saved and focus moves to the third.
    switch (activity.retryCount) {
      case 0:
        activity.retryCount++;
        activity.phoneCache = activity.mCodeInputCode01View.getText().toString();
        activity.mCodeInputCode02View.requestFocus();
        break;
      case 1:
        activity.retryCount++;
        activity.codeCache = activity.mCodeInputCode02View.getText().toString();
        activity.mCodeInputCode03View.requestFocus();
        break;
      case 2:
        activity.retryCount++;
        activity.tokenCache = activity.mCodeInputCode03View.getText().toString();
        activity.mCodeInputCode04View.requestFocus();
        break;
      // The last box does not advance the count, so later edits there only overwrite sessionCache.
      case 3:
        activity.sessionCache = activity.mCodeInputCode04View.getText().toString();
        break;
    }
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
