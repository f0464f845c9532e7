/*
 * Delivers debounced clicks from views wired by SetActivity_ViewBinding to the activity's
 * onViewClicked, so a double tap counts once.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetActivityViewClickListener extends DebouncingOnClickListener {
  final SetActivity_ViewBinding binding;

  final SetActivity activity;

  SetActivityViewClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
