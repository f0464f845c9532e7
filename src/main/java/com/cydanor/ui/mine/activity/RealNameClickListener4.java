/*
 * Debouncing click listener that passes each tap it accepts to RealNameActivity.onClick; it keeps
 * both the binding and the activity it was given.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameClickListener4 extends DebouncingOnClickListener {
  final RealNameActivity_ViewBinding binding;

  final RealNameActivity activity;

  RealNameClickListener4(RealNameActivity_ViewBinding binding, RealNameActivity activity) {
    this.binding  = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick( view);
  }
}
