/*
 * Sends debounced clicks from its bound view to PersonalTailorActivity.onViewClicked, which
 * TailorBackClickListener also calls, so rapid repeat taps are ignored.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TailorSaveClickListener extends DebouncingOnClickListener {
  final PersonalTailorActivity_ViewBinding binding;
  final PersonalTailorActivity activity;

  TailorSaveClickListener(PersonalTailorActivity_ViewBinding binding,
      PersonalTailorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
