/*
 * Shows the text's length in tvNums through the all_number_2 string after each change.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.R;
import com.cydanor.listener.SimpleTextWatcher;

class EntryContentWatcher extends SimpleTextWatcher {
  final LaEntryActivity activity;

  EntryContentWatcher(LaEntryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    super.onTextChanged(text, start, before, count);
    // Cleared text skips the update, so the counter keeps the last nonzero length, e.g. deleting
    // the only character leaves it showing 1.
    if (text.toString().length() > 0) {
      activity.tvNums.setText(activity.getString(R.string.all_number_2, String.valueOf(text.toString().length())));
    }
  }
}
