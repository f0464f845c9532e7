/*
 * Forwards each click, with the clicked view, to MyModuleActivity.onViewClicked. The debouncing
 * base class drops repeat clicks that arrive in quick succession.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyModuleClickListener2 extends DebouncingOnClickListener {
  final MyModuleActivity_ViewBinding binding;
  final MyModuleActivity activity;

  MyModuleClickListener2(MyModuleActivity_ViewBinding binding, MyModuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
