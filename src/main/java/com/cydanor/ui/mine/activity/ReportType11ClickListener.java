/*
 * Forwards a debounced ReportActivity tap to onViewClicked with the view; the shared handler tells
 * this option from the others by the view it receives.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportType11ClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity target;

    ReportType11ClickListener(ReportActivity_ViewBinding reportActivity_ViewBinding, ReportActivity reportActivity) {
        this.binding = reportActivity_ViewBinding;
        this.target = reportActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
