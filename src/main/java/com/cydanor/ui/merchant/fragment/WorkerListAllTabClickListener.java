/*
 * Switches the worker list fragment to tab index 0 on click. The pending-tab listener does the
 * same with index 1.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

/**
 * 工作人员列表 切换到第0个标签
 */
class WorkerListAllTabClickListener implements View.OnClickListener {
    final WorkerListFragment fragment;

    WorkerListAllTabClickListener(WorkerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.switchTab(0);
    }
}
