/*
 * A third About Us click binding that also feeds the shared onViewClicked handler, so one activity
 * method decides what each view does.
 */
package com.cydanor.ui.mine.activity;

class AboutUsExtraClickListener extends butterknife.internal.DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;

  final AboutUsActivity activity;

  AboutUsExtraClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
