/*
 * Passes a click from a SysUpActivity view to its onViewClicked, which validates input for
 * tv_confirm and then calls the presenter. Taps that come too quickly are ignored.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SysUpConfirmClickListener extends DebouncingOnClickListener {
  final SysUpActivity_ViewBinding binding;

  final SysUpActivity activity;

  SysUpConfirmClickListener(SysUpActivity_ViewBinding binding, SysUpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
