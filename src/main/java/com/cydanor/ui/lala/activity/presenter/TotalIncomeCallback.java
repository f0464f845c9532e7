/*
 * Delivers the total-income reply started by LalaPresenter.loadTotalIncome to the IncomeView.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.ui.lala.entity.LalaTotalIncomeBean;

class TotalIncomeCallback implements OrderApi.OrderListener {
    final LalaPresenter presenter;

    TotalIncomeCallback(LalaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view != null) {
            // Failures show net_err through onPageChanged. Successes map the whole body onto
            // LalaTotalIncomeBean with no ResponseUtils check and pass its data to showIncome.
            // Both handlers skip work when the view is null.
            LalaTotalIncomeBean result = new Gson().fromJson(data, LalaTotalIncomeBean.class);
            presenter.view.showIncome(result.getData());
        }
    }
}
