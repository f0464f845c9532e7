/*
 * Forwards debounced clicks from its bound view to LalaPhotpManageActivity.onViewClicked, passing
 * the view so the shared handler can branch on it.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoManageBackClickListener extends DebouncingOnClickListener {
  final LalaPhotpManageActivity_ViewBinding binding;
  final LalaPhotpManageActivity activity;

  PhotoManageBackClickListener(LalaPhotpManageActivity_ViewBinding binding,
      LalaPhotpManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
