/*
 * Moves code entry forward across PhoneLoginActivity's six single-character boxes, using
 * mFailCount as the index of the current box. Each non-empty change stores that box's text in its
 * own field and moves focus to the next box. PhoneLoginKeyListener moves the same index back on
 * delete, so the two must keep the same box-to-field mapping.
 */
package com.cydanor.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class PhoneLoginCodeWatcher implements TextWatcher {
  final PhoneLoginActivity activity;

  PhoneLoginCodeWatcher(PhoneLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // An empty edit does nothing, so clearing a box never moves focus forward.
    if (editable == null) return;
    if (!TextUtils.isEmpty(editable.toString())) {
      // The box read is picked by mFailCount, not by the Editable passed in. Example: at index 0,
      // typing 7 in box 1 sets mPhoneCode to "7" and mFailCount to 1, and focuses box 2.
      switch (activity.mFailCount) {
        case 0:
          activity.mFailCount++;
          activity.mPhoneCode = activity.mCodeInputCode01View.getText().toString();
          activity.mCodeInputCode02View.requestFocus();
          break;
        case 1:
          activity.mFailCount++;
          activity.mCode1 = activity.mCodeInputCode02View.getText().toString();
          activity.mCodeInputCode03View.requestFocus();
          break;
        case 2:
          activity.mFailCount++;
          activity.mCode2 = activity.mCodeInputCode03View.getText().toString();
          activity.mCodeInputCode04View.requestFocus();
          break;
        case 3:
          activity.mFailCount++;
          activity.mCode3 = activity.mCodeInputCode04View.getText().toString();
          activity.mCodeInputCode05View.requestFocus();
          break;
        case 4:
          activity.mFailCount++;
          activity.mCode4 = activity.mCodeInputCode05View.getText().toString();
          activity.mCodeInputCode06View.requestFocus();
          break;
        // For the last box, only mCode5 is stored, without incrementing or moving focus, so the
        // index stays at 5.
        case 5:
          activity.mCode5 = activity.mCodeInputCode06View.getText().toString();
          break;
      }
    }
  }

  @Override
  public void beforeTextChanged(java.lang.CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
  }
}
