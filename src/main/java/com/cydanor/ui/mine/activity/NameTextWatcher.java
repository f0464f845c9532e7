package com.cydanor.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cydanor.ui.session.UserSession;

/**
 * Nickname box of ModifyNameActivity: confirm is enabled only for trimmed text that is non-empty
 * and differs from the stored nickname.
 */
class NameTextWatcher implements TextWatcher {
  final ModifyNameActivity activity;

  NameTextWatcher(ModifyNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    String trim = editable.toString().trim();
    activity.titleMore.setEnabled(!TextUtils.isEmpty(trim) && !TextUtils.equals(trim, UserSession.getNickname()));
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
