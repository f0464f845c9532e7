package com.cydanor.ui.mine.activity;

/**
 * Hands the clicked view to onViewClicked, which uses the view to tell which control fired.
 */
class EditPlayBillClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EditPlayBillActivity_ViewBinding binding;

  final EditPlayBillActivity activity;

  EditPlayBillClickListener(EditPlayBillActivity_ViewBinding binding,
      EditPlayBillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
