/*
 * Forwards debounced clicks from its bound view to LalaPhotpManageActivity.onViewClicked, the same
 * handler PhotoManageBackClickListener calls, so quick double taps are dropped.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoManageClickListener extends DebouncingOnClickListener {
  final LalaPhotpManageActivity_ViewBinding binding;
  final LalaPhotpManageActivity activity;

  PhotoManageClickListener(LalaPhotpManageActivity_ViewBinding binding,
      LalaPhotpManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
