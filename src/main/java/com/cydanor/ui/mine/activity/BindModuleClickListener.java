/*
 * Forwards debounced clicks on the bind-module screen to BindModuleActivity.onViewClicked, which
 * chooses the action from the clicked view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindModuleClickListener extends DebouncingOnClickListener {
  final BindModuleActivity_ViewBinding binding;
  final BindModuleActivity activity;

  BindModuleClickListener(BindModuleActivity_ViewBinding bindModuleActivity_ViewBinding, BindModuleActivity bindModuleActivity) {
    this.binding = bindModuleActivity_ViewBinding;
    this.activity = bindModuleActivity;
  }

  @Override
  public void doClick(View view) {
    // The base class drops a click that arrives before the previous click has finished.
    this.activity.onViewClicked(view);
  }
}
