/*
 * Forwards a debounced click on a personal info view to PersonInfoActivity.onViewClicked, handing
 * over the view so the activity can branch.
 */
package com.cydanor.ui.mine.activity;

class PersonInfoAltClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;

  final PersonInfoActivity activity;

  PersonInfoAltClickListener(PersonInfoActivity_ViewBinding binding,
      PersonInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
