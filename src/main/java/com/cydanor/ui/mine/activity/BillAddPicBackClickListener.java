/*
 * Sends a debounced click to BillAddPicActivity.onBackClicked; the clicked view is not passed on,
 * because that activity method takes no argument.
 */
package com.cydanor.ui.mine.activity;

class BillAddPicBackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final BillAddPicActivity_ViewBinding binding;

  final BillAddPicActivity activity;

  BillAddPicBackClickListener(BillAddPicActivity_ViewBinding binding,
      BillAddPicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onBackClicked();
  }
}
