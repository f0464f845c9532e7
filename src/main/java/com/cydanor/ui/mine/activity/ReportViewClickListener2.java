package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards ReportActivity clicks to onViewClicked; ButterKnife's base class drops a repeat click
 * that lands too soon.
 */
class ReportViewClickListener2 extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity target;

    ReportViewClickListener2(ReportActivity_ViewBinding reportActivity_ViewBinding, ReportActivity reportActivity) {
        this.binding = reportActivity_ViewBinding;
        this.target = reportActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
