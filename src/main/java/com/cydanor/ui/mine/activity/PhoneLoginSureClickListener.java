/*
 * Forwards debounced clicks on the confirm control of PhoneLoginActivity to its onSureClicked
 * handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneLoginSureClickListener extends DebouncingOnClickListener {
  final PhoneLoginActivity_ViewBinding binding;

  final PhoneLoginActivity activity;

  PhoneLoginSureClickListener(final PhoneLoginActivity_ViewBinding binding,
      final PhoneLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // Runs only for clicks the base class accepts.
    this.activity.onSureClicked(view);
  }
}
