/*
 * Requests the finance index for a FinanceView through ApiRequests.getFinanceIndexV1, passing its
 * arguments unchanged. FinanceIndexCallback reports the result, and nothing is sent without a
 * view.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.FinanceView;

import java.util.List;

public class FinancePresenter {
    final FinanceView view;

    public FinancePresenter(FinanceView view) {
        this.view = view;
    }

    public void loadFinanceIndex(String token, int cate, String time, List<String> goodsBeanList) {
        if (view == null) {
            return;
        }


        ApiRequests.getFinanceIndexV1(token, cate, time, goodsBeanList, new FinanceIndexCallback(FinancePresenter.this));
    }

}
