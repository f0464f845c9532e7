/*
 * Sends each debounced click on a bound view to LiveActivity.onViewClicked with the clicked view,
 * so LiveActivity can decide by view id how to respond.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityInductionCancelClickListener extends DebouncingOnClickListener {
  final LiveActivity_ViewBinding binding;

  final LiveActivity activity;

  LiveActivityInductionCancelClickListener(LiveActivity_ViewBinding binding,
      LiveActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
