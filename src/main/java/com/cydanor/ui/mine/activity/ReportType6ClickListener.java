/*
 * Sends a debounced ReportActivity tap to onViewClicked with the view; since all report options
 * reach this method, it must branch on the view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportType6ClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity target;

    ReportType6ClickListener(ReportActivity_ViewBinding reportActivity_ViewBinding, ReportActivity reportActivity) {
        this.binding = reportActivity_ViewBinding;
        this.target = reportActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
