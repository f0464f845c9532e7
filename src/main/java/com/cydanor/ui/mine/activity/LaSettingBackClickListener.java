/*
 * Sends each click that the ButterKnife debouncing base lets through to
 * LaSettingActivity.onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaSettingBackClickListener extends DebouncingOnClickListener {
  final LaSettingActivity_ViewBinding binding;
  final LaSettingActivity activity;

  LaSettingBackClickListener(LaSettingActivity_ViewBinding binding, LaSettingActivity activity) {
    this.binding=binding;
    this.activity=activity;

  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged, so onViewClicked tells this click from others by the view
    // it receives.
    activity.onViewClicked(view);
  }
}
