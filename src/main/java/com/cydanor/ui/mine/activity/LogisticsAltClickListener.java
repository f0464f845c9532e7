/*
 * Forwards a debounced click on a logistics screen view to LogisticsActivity.onViewClicked,
 * handing over the view so the activity chooses the action.
 */
package com.cydanor.ui.mine.activity;

class LogisticsAltClickListener extends butterknife.internal.DebouncingOnClickListener {
  final LogisticsActivity_ViewBinding binding;

  final LogisticsActivity activity;

  LogisticsAltClickListener(LogisticsActivity_ViewBinding binding,
      LogisticsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
