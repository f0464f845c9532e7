/*
 * Butter Knife's debouncing base drops rapid repeat clicks, then doClick hands the clicked view to
 * AboutUsActivity.onViewClicked for the activity to dispatch.
 */
package com.cydanor.ui.mine.activity;

class AboutUsClickListener extends butterknife.internal.DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;

  final AboutUsActivity activity;

  AboutUsClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
