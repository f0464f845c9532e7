/*
 * One of several listeners that route clicks to ModifyGenderActivity.onViewClicked; the activity
 * tells them apart by the view passed in.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder that passes the clicked view to ModifyGenderActivity.onViewClicked.
 */
class ModifyGenderManClickListener extends DebouncingOnClickListener {
  final ModifyGenderActivity_ViewBinding binding;

  final ModifyGenderActivity activity;

  ModifyGenderManClickListener(ModifyGenderActivity_ViewBinding binding, ModifyGenderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base calls doClick only for clicks it accepts, so fast repeat taps give a single
    // onViewClicked call.
    activity.onViewClicked(view);
  }
}
