/*
 * Starts a bill-detail load for BillDetailView. It shows loading, then issues
 * ApiRequests.getProfitIndex with key, month and type, and BillDetailCallback later hides loading
 * and shows either the data or an error.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.BillDetailView;

public class BillDetailPresenter {
    final BillDetailView view;

    public BillDetailPresenter(BillDetailView billDetailView) {
        view = billDetailView;
    }

    public void loadBillDetail(String key, String month, String type) {
        if (view == null) return;
        view.showLoading();
        ApiRequests.getProfitIndex(key, month, type, new BillDetailCallback(this));
    }


}
