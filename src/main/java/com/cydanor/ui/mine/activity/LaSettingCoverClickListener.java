/*
 * Sends each click that the ButterKnife debouncing base lets through to
 * LaSettingActivity.onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaSettingCoverClickListener extends DebouncingOnClickListener {
  final LaSettingActivity_ViewBinding binding;

  final LaSettingActivity activity;

  LaSettingCoverClickListener(LaSettingActivity_ViewBinding binding, LaSettingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes on unchanged; onViewClicked tells its sources apart by that view.
    activity.onViewClicked(view);
  }
}
