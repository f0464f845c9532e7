package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaSettingClickListener2 extends DebouncingOnClickListener {
  final LaSettingActivity_ViewBinding binding;

  final LaSettingActivity activity;

  LaSettingClickListener2(LaSettingActivity_ViewBinding binding, LaSettingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
