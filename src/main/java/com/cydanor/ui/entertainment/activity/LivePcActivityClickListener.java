/*
 * Forwards debounced clicks on bound views to LivePcActivity.onViewClicked, passing the clicked
 * view so the activity can branch on its id.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcActivityClickListener extends DebouncingOnClickListener {
  final LivePcActivity_ViewBinding binding;

  final LivePcActivity activity;

  LivePcActivityClickListener(LivePcActivity_ViewBinding binding,
      LivePcActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
