/*
 * Passes a debounced ReportActivity click to onViewClicked along with the view, the handler that
 * all report-type options share.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportType3ClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;
  final ReportActivity activity;

  ReportType3ClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
