/*
 * Passes a debounced click on to WriteLetterActivity.onViewClicked, once Butter Knife's base class
 * lets it through.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteLetterUploadClickListener extends DebouncingOnClickListener {
  final WriteLetterActivity_ViewBinding binding;

  final WriteLetterActivity activity;

  WriteLetterUploadClickListener(WriteLetterActivity_ViewBinding binding, WriteLetterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Shares onViewClicked with the confirm listener; the view passed tells the two clicks apart.
    activity.onViewClicked(view);
  }
}
