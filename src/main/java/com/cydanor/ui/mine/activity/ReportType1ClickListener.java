/*
 * Hands a debounced ReportActivity tap to onViewClicked with the view, the single method all
 * ReportType listeners call, which chooses the type from the view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportType1ClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity target;

    ReportType1ClickListener(ReportActivity_ViewBinding reportActivity_ViewBinding, ReportActivity reportActivity) {
        this.binding = reportActivity_ViewBinding;
        this.target = reportActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
