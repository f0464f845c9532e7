/*
 * Passes a debounced click on to LaLaAddPartyActivity.onViewClicked; Butter Knife's base class
 * drops a click that follows the last one too quickly.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaAddPartySelectEndTimeClickListener extends DebouncingOnClickListener {
  final LaLaAddPartyActivity_ViewBinding binding;
  final LaLaAddPartyActivity activity;

  LaLaAddPartySelectEndTimeClickListener(LaLaAddPartyActivity_ViewBinding binding,
      LaLaAddPartyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The same handler serves all six add-party listeners shown, so the view identifies this
    // click.
    activity.onViewClicked(view);
  }
}
