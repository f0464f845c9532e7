/*
 * Runs a fresh search on AddAttentionActivity each time the search box text changes to something
 * that is not blank.
 */
package com.cydanor.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Search box of AddAttentionActivity: each change with text searches again from offset 0.
 */
class AddAttentionSearchWatcher implements TextWatcher {
  final AddAttentionActivity activity;

  AddAttentionSearchWatcher(AddAttentionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Blank input is skipped, so clearing the box or typing only spaces (for example "  ") starts
    // no search.
    if (!TextUtils.isEmpty(editable.toString().trim())) {
      activity.search(0);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
