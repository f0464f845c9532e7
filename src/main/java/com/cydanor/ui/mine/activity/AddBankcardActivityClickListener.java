/*
 * Forwards debounced clicks from a view bound for AddBankcardActivity to the activity's
 * onViewClicked handler, passing along the clicked view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankcardActivityClickListener extends DebouncingOnClickListener {
  final AddBankcardActivity_ViewBinding binding;

  final AddBankcardActivity activity;

  AddBankcardActivityClickListener(final AddBankcardActivity_ViewBinding binding,
      final AddBankcardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // The base class filters rapid repeat taps before this runs, so the handler sees at most one
    // of them.
    this.activity.onViewClicked(view);
  }
}
