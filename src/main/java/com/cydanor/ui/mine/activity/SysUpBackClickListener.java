/*
 * Forwards a debounced click on a SysUpActivity view to its onViewClicked, which closes the screen
 * for title_back. Repeat taps are dropped until clicks are re-enabled.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SysUpBackClickListener extends DebouncingOnClickListener {
  final SysUpActivity_ViewBinding binding;

  final SysUpActivity activity;

  SysUpBackClickListener(SysUpActivity_ViewBinding binding, SysUpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
