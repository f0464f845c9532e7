/*
 * WorkerPresenter's callbacks call these with the worker list, the added worker's data, a deletion
 * notice, or an error message.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.AddWorkerBean;
import com.cydanor.entity.WorkerListBean;

import java.util.List;

public interface WorkerView {

    void showError(String message);

    void showWorkers(List<WorkerListBean.DataBean> data);

    void showAddedWorker(AddWorkerBean.DataBean data);

    void showWorkerDeleted();
}
