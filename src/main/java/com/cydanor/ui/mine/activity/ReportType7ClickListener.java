/*
 * Sends a debounced ReportActivity click to onViewClicked along with its view, the shared handler
 * for all report options.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportType7ClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;
  final ReportActivity activity;

  ReportType7ClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
