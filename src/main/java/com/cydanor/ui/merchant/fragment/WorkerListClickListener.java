/*
 * Passes clicks from the worker list view binding to the fragment's onViewClick handler. Butter
 * Knife's debouncing base class ignores a click that arrives while an earlier one is still
 * pending.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 工作人员列表 点击
 */
class WorkerListClickListener extends DebouncingOnClickListener {
    final WorkerListFragment_ViewBinding binding;
    final WorkerListFragment fragment;

    WorkerListClickListener(WorkerListFragment_ViewBinding binding, WorkerListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
