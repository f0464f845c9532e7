/*
 * Forwards a debounced click to LaLaAddPartyActivity.onViewClicked; Butter Knife's base class
 * drops clicks that come too close together.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaAddPartyDuXiangClickListener extends DebouncingOnClickListener {
  final LaLaAddPartyActivity_ViewBinding binding;

  final LaLaAddPartyActivity activity;

  LaLaAddPartyDuXiangClickListener(LaLaAddPartyActivity_ViewBinding binding, LaLaAddPartyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Shared with the other add-party listeners, so only the clicked view tells this click apart.
    activity.onViewClicked(view);
  }
}
