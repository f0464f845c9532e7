/*
 * Opens the worker list fragment's add dialog on click by calling its showAddLaLaDialog method
 * directly.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

/**
 * 工作人员列表 添加
 */
class WorkerListAddClickListener implements View.OnClickListener {
    final WorkerListFragment fragment;

    WorkerListAddClickListener(WorkerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showAddLaLaDialog();
    }
}
