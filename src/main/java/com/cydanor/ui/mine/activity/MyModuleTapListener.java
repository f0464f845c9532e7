/*
 * Debounced click handler that forwards the tapped view to MyModuleActivity.onViewClicked, which
 * can branch on it; a burst of taps yields one call.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyModuleTapListener extends DebouncingOnClickListener {
  final MyModuleActivity_ViewBinding binding;

  final MyModuleActivity activity;

  MyModuleTapListener(MyModuleActivity_ViewBinding binding, MyModuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
