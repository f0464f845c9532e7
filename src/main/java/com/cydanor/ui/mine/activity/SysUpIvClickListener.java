/*
 * Routes a debounced click on a SysUpActivity view to its onViewClicked, which opens the
 * single-image picker for iv. Repeat taps before re-enabling are dropped.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SysUpIvClickListener extends DebouncingOnClickListener {
  final SysUpActivity_ViewBinding binding;

  final SysUpActivity activity;

  SysUpIvClickListener(SysUpActivity_ViewBinding binding, SysUpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
