/*
 * Forwards debounced clicks on the back control of SetActivity to the activity's shared
 * onViewClicked handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetActivityBackClickListener extends DebouncingOnClickListener {
  final SetActivity_ViewBinding binding;

  final SetActivity activity;

  SetActivityBackClickListener(final SetActivity_ViewBinding binding, final SetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // Hands over the view that was clicked.
    this.activity.onViewClicked(view);
  }
}
