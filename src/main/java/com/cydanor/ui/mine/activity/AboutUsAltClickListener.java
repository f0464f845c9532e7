/*
 * Passes a debounced click on a bound About Us view to AboutUsActivity.onViewClicked with the
 * view, so the activity can branch on the control.
 */
package com.cydanor.ui.mine.activity;

class AboutUsAltClickListener extends butterknife.internal.DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;

  final AboutUsActivity activity;

  AboutUsAltClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
