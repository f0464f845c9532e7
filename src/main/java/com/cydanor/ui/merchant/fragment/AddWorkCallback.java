/*
 * Forwards a worker picked in the add-worker dialog, with its id and place, to the worker list
 * fragment's presenter, tagged with the fragment name.
 */
package com.cydanor.ui.merchant.fragment;

import com.cydanor.dialog.AddWorkDialog;

/**
 * 工作人员列表 添加弹框回调
 */
class AddWorkCallback implements AddWorkDialog.WorkAddedListener {
    final WorkerListFragment fragment;

    AddWorkCallback(WorkerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWorkSelected(String worker,  String workerId,int place) {
        fragment.presenter.addWorker("WorkerListFragment", worker, workerId,place);
    }
}
