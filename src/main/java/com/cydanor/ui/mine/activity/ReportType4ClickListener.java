/*
 * Passes a debounced click to ReportActivity.onViewClicked; the stored binding is never read, and
 * ButterKnife's base class drops a repeat click that arrives too soon.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportType4ClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;
  final ReportActivity activity;

  ReportType4ClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
