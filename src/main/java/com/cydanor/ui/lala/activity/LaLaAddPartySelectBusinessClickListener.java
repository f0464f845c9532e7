/*
 * Forwards a debounced click to LaLaAddPartyActivity.onViewClicked; Butter Knife's base class
 * drops clicks that come too close together.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaAddPartySelectBusinessClickListener extends DebouncingOnClickListener {
  final LaLaAddPartyActivity_ViewBinding binding;
  final LaLaAddPartyActivity activity;

  LaLaAddPartySelectBusinessClickListener(LaLaAddPartyActivity_ViewBinding binding,
      LaLaAddPartyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Shares onViewClicked with the other add-party listeners; the view passed tells the clicks
    // apart.
    activity.onViewClicked(view);
  }
}
