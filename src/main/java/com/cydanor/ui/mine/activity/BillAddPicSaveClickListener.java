/*
 * Sends a debounced click to BillAddPicActivity.onSaveBillClicked, dropping the view argument;
 * repeat taps arriving too fast are filtered by the Butter Knife base class.
 */
package com.cydanor.ui.mine.activity;

class BillAddPicSaveClickListener extends butterknife.internal.DebouncingOnClickListener {
  final BillAddPicActivity_ViewBinding binding;

  final BillAddPicActivity activity;

  BillAddPicSaveClickListener(BillAddPicActivity_ViewBinding binding,
      BillAddPicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onSaveBillClicked();
  }
}
