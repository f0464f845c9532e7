package com.cydanor.ui.mine.activity;

/**
 * Hands the clicked view to onViewClicked, which uses the view to decide which control fired.
 */
class FeedbackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;

  final FeedbackActivity activity;

  FeedbackClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
