/*
 * Forwards clicks on its view to LaLaAddPartyActivity.onViewClicked with the clicked view. The
 * DebouncingOnClickListener base skips taps that arrive before its posted re-enable runs, so a
 * double tap acts once.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaAddPartySelectShiXiaoClickListener extends DebouncingOnClickListener {
  final LaLaAddPartyActivity_ViewBinding binding;
  final LaLaAddPartyActivity activity;

  LaLaAddPartySelectShiXiaoClickListener(LaLaAddPartyActivity_ViewBinding binding,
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
