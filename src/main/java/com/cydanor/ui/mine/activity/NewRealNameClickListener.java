/*
 * Passes clicks on NewRealNameActivity's bound views to its onClick method rather than
 * onViewClicked, with ButterKnife debouncing so rapid repeat taps are dropped.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewRealNameClickListener extends DebouncingOnClickListener {
  final NewRealNameActivity_ViewBinding binding;

  final NewRealNameActivity activity;

  NewRealNameClickListener(NewRealNameActivity_ViewBinding binding, NewRealNameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
