/*
 * Sends clicks on BindModuleActivity's bound views to its onViewClicked, with ButterKnife's
 * debouncing base dropping a rapid second tap before it reaches the activity.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindModuleClickListener2 extends DebouncingOnClickListener {
  final BindModuleActivity_ViewBinding binding;

  final BindModuleActivity activity;

  BindModuleClickListener2(BindModuleActivity_ViewBinding binding, BindModuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
