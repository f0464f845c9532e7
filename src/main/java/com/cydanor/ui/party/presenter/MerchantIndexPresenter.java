/*
 * Loads MerchantIndexView data in two ways: a summary through getMerchantsIndex and a
 * date-filtered load through getMerchantsIndexV11. Each shows loading first, and SummaryCallback
 * or DateCallback hides it and fills the view the same way.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.MerchantIndexView;

public class MerchantIndexPresenter {
    final MerchantIndexView view;

    public MerchantIndexPresenter(MerchantIndexView merchantIndexView) {
        view = merchantIndexView;
    }

    public void loadSummary(String key) {
        if (view == null) return;
        view.showLoading();
        ApiRequests.getMerchantsIndex(key, new SummaryCallback(this));
    }

    public void loadByDate(String key, String date) {
        if (view == null) return;
        view.showLoading();
        ApiRequests.getMerchantsIndexV11(key, date, new DateCallback(this));
    }

}
