package com.cydanor.ui.mine.activity;

/**
 * Hands the clicked view to onViewClicked, which uses the view to decide which control fired.
 */
class PersonInfoClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;

  final PersonInfoActivity activity;

  PersonInfoClickListener(PersonInfoActivity_ViewBinding binding,
      PersonInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
