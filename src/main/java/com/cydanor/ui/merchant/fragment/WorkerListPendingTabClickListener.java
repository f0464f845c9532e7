/*
 * Switches the worker list fragment to tab index 1 on click. It is the counterpart of the listener
 * that selects index 0.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

/**
 * 工作人员列表 切换到第1个标签
 */
class WorkerListPendingTabClickListener implements View.OnClickListener {
    final WorkerListFragment fragment;

    WorkerListPendingTabClickListener(WorkerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.switchTab(1);
    }
}
