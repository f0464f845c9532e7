/*
 * Updates the tvDeclNums counter on every text change with the text's length formatted through the
 * all_number_2 string; unlike EntryContentWatcher it also shows a length of 0 when the text is
 * cleared.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.R;
import com.cydanor.listener.SimpleTextWatcher;

class DeclarationContentWatcher extends SimpleTextWatcher {
  final LaEntryActivity activity;

  DeclarationContentWatcher(LaEntryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    super.onTextChanged(text, start, before, count);
    activity.tvDeclNums.setText(activity.getString(R.string.all_number_2, String.valueOf(text.toString().length())));
  }
}
