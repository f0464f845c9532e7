/*
 * Callbacks for a money detail list with a message and success flag, loading toggles, error codes
 * and a currency bean. An exchange result is also delivered, with a message, success flag and
 * string payload. Both the list and the string are annotated nullable.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.CurrencyBean;
import com.cydanor.entity.MoneyDetailBean;

import java.util.List;

public interface MoneyDetailView {
    void showMoneyDetails(String msg, boolean isSuccess, @Nullable List<MoneyDetailBean.DataBean> dataBeanList);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);

    void showCurrency(CurrencyBean.DataBean dataBean);

    void showExchange(String msg, boolean isSuccess, @Nullable String dataBean);
}
