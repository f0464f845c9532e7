package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards to the same onViewClicked as WriteLetterUploadClickListener, so the activity tells the two
 * apart only by the view.
 */
class WriteLetterBackClickListener extends DebouncingOnClickListener {
  final WriteLetterActivity_ViewBinding binding;

  final WriteLetterActivity activity;

  WriteLetterBackClickListener(WriteLetterActivity_ViewBinding binding, WriteLetterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
