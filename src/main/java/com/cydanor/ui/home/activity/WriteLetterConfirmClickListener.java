/*
 * Forwards a debounced click to WriteLetterActivity.onViewClicked; Butter Knife's base class drops
 * clicks that come too close together.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteLetterConfirmClickListener extends DebouncingOnClickListener {
  final WriteLetterActivity_ViewBinding binding;

  final WriteLetterActivity activity;

  WriteLetterConfirmClickListener(WriteLetterActivity_ViewBinding binding, WriteLetterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The upload listener calls this same method, so only the view passed tells the two apart.
    activity.onViewClicked(view);
  }
}
