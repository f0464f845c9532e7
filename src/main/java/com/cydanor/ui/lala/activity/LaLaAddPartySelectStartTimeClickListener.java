/*
 * Routes taps on its view to LaLaAddPartyActivity.onViewClicked. DebouncingOnClickListener turns
 * clicks off on the first tap until a posted runnable turns them back on, so a fast second tap
 * never reaches the activity.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaAddPartySelectStartTimeClickListener extends DebouncingOnClickListener {
  final LaLaAddPartyActivity_ViewBinding binding;
  final LaLaAddPartyActivity activity;

  LaLaAddPartySelectStartTimeClickListener(LaLaAddPartyActivity_ViewBinding binding,
      LaLaAddPartyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
