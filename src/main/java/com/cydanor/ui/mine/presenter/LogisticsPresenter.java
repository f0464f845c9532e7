/*
 * Starts a logistics query: when a view is set it calls hideLoading, then hands userId, token,
 * orderNo and carrierCode to ListApi.fetchList with a LogisticsCallback that reports back to the
 * same view.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.ListApi;
import com.cydanor.ui.mine.view.LogisticsView;

public class LogisticsPresenter {
    final LogisticsView view;

    public LogisticsPresenter(LogisticsView view) {
        this.view = view;
    }

    public void queryLogistics(String userId, String token, String orderNo, String carrierCode) {
        if (view == null) return;
        view.hideLoading();
        ListApi.fetchList(userId, token, orderNo, carrierCode, new LogisticsCallback(this));
    }
}
