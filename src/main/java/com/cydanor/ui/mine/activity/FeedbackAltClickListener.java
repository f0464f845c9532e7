package com.cydanor.ui.mine.activity;

/**
 * A second view is routed to onViewClicked, which tells the views apart by their view.
 */
class FeedbackAltClickListener extends butterknife.internal.DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;

  final FeedbackActivity activity;

  FeedbackAltClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
