/*
 * Checks and submits a tip for an order through OrderMoneyRequest, reporting through
 * RewardCallback.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.OrderMoneyRequest;
import com.cydanor.ui.mine.view.AuthView;

public class RewardPresenter {

    final AuthView view;

    public RewardPresenter(AuthView view) {
        this.view = view;
    }

    public void submitReward(String order_id, String user_id, String tip, String currency) {
        if (view == null) {
            return;
        }
        // A null or empty tip shows la_input_reward and returns before hideLoading, so no request
        // is made; the currency is not checked here.
        if (TextUtils.isEmpty(tip)) {
            view.showError(R.string.la_input_reward);
            return;
        }
        view.hideLoading();
        OrderMoneyRequest.postOrderMoney(order_id, user_id, tip, currency,
                new RewardCallback(this));
    }

}
