/*
 * Further PersonInfoActivity click binding; repeat taps are filtered by the debouncing base, then
 * the view goes to onViewClicked.
 */
package com.cydanor.ui.mine.activity;

class PersonInfoMoreClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;

  final PersonInfoActivity activity;

  PersonInfoMoreClickListener(PersonInfoActivity_ViewBinding binding,
      PersonInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
