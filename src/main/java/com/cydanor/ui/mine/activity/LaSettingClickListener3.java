package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaSettingClickListener3 extends DebouncingOnClickListener {
  final LaSettingActivity_ViewBinding binding;
  final LaSettingActivity activity;

  LaSettingClickListener3(LaSettingActivity_ViewBinding binding, LaSettingActivity activity) {
    this.binding=binding;
    this.activity=activity;

  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
