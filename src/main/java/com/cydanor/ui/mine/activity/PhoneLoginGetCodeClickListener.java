/*
 * Forwards debounced clicks on the get-code control of PhoneLoginActivity to its onGetCodeClicked
 * handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneLoginGetCodeClickListener extends DebouncingOnClickListener {
  final PhoneLoginActivity_ViewBinding binding;

  final PhoneLoginActivity activity;

  PhoneLoginGetCodeClickListener(final PhoneLoginActivity_ViewBinding binding,
      final PhoneLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // The clicked view goes to that handler unchanged.
    this.activity.onGetCodeClicked(view);
  }
}
