/*
 * Starts the three worker requests for a WorkerView through ShopApi: loading the list, adding a
 * worker by name, phone and dateId, and deleting one by id. Each request has its own callback that
 * reads this presenter's view. Every method returns without a request when the view is null.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ShopApi;
import com.cydanor.ui.party.view.WorkerView;

public class WorkerPresenter {
    final WorkerView view;

    public WorkerPresenter(WorkerView view) {
        this.view = view;
    }

    public void loadWorkers(String token) {
        if (view == null) {
            return;
        }
        ShopApi.getServiceList(token, new WorkerListCallback(WorkerPresenter.this));
    }

    public void addWorker(String token, String name, String phone, int dateId) {
        if (view == null) {
            return;
        }
        ShopApi.submitService(token, name, phone, dateId, new AddWorkerCallback(WorkerPresenter.this));
    }

    public void deleteWorker(String token, String workerId) {
        if (view == null) {
            return;
        }
        ShopApi.getUserPage(token, workerId, new DeleteWorkerCallback(WorkerPresenter.this));
    }
}
