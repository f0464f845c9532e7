/*
 * Passes clicks on views bound by AddAttentionActivity_ViewBinding to the activity's
 * onViewClicked, through ButterKnife's debouncing base so a quick double tap is delivered once.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAttentionClickListener extends DebouncingOnClickListener {
  final AddAttentionActivity_ViewBinding binding;

  final AddAttentionActivity activity;

  AddAttentionClickListener(AddAttentionActivity_ViewBinding binding,
      AddAttentionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
