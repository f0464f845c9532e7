/*
 * Passes each debounced click on MyFansActivity's bound view to the activity's onViewClicked,
 * which receives the view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansBackClickListener extends DebouncingOnClickListener {
  final MyFansActivity_ViewBinding binding;
  final MyFansActivity activity;

  FansBackClickListener(MyFansActivity_ViewBinding binding, MyFansActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
