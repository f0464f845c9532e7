/*
 * Second logistics click binding; after the Butter Knife debounce it calls onViewClicked on the
 * activity with the tapped view.
 */
package com.cydanor.ui.mine.activity;

class LogisticsClickListener extends butterknife.internal.DebouncingOnClickListener {
  final LogisticsActivity_ViewBinding binding;

  final LogisticsActivity activity;

  LogisticsClickListener(LogisticsActivity_ViewBinding binding, LogisticsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
