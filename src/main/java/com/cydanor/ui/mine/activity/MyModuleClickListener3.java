/*
 * Debounced click handler passing the clicked view to MyModuleActivity.onViewClicked;
 * DebouncingOnClickListener drops taps that arrive in quick succession before doClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyModuleClickListener3 extends DebouncingOnClickListener {
  final MyModuleActivity_ViewBinding binding;

  final MyModuleActivity activity;

  MyModuleClickListener3(MyModuleActivity_ViewBinding binding, MyModuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
