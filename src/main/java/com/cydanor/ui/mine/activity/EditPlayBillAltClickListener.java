package com.cydanor.ui.mine.activity;

/**
 * A second view for this screen is routed to the same onViewClicked, which tells them apart by
 * view.
 */
class EditPlayBillAltClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EditPlayBillActivity_ViewBinding binding;

  final EditPlayBillActivity activity;

  EditPlayBillAltClickListener(EditPlayBillActivity_ViewBinding binding,
      EditPlayBillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
