/*
 * Debounced click handler that forwards a click to LaLaAddPartyActivity.onPartyTaoCanInfoClicked.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaAddPartyTaoCanInfoListener extends DebouncingOnClickListener {
  final LaLaAddPartyActivity_ViewBinding binding;
  final LaLaAddPartyActivity activity;

  LaLaAddPartyTaoCanInfoListener(LaLaAddPartyActivity_ViewBinding binding,
      LaLaAddPartyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, so the same single action runs whichever view this
    // listener is set on.
    activity.onPartyTaoCanInfoClicked();
  }
}
