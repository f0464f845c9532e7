/*
 * Starts two separate requests that both report to one MoneyDetailView. loadCurrency posts through
 * MemberCurrencyApi with CurrencyCallback and leaves loading alone. loadMoneyDetail calls
 * hideLoading and fetches a list page through MoneyDetailCallback.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.ListPageApi;
import com.cydanor.ui.mine.api.MemberCurrencyApi;
import com.cydanor.ui.mine.view.MoneyDetailView;

public class CurrencyPresenter {
    final MoneyDetailView view;

    public CurrencyPresenter(MoneyDetailView view) {
        this.view = view;
    }

    public void loadCurrency(String uid, String token) {
        if (view == null) return;
        MemberCurrencyApi.postWithToken(uid, token, new CurrencyCallback(this));
    }

    public void loadMoneyDetail(String uid, String token, String type, String page) {
        if (view == null) return;
        view.hideLoading();
        // type and page go to ListPageApi.getListPage unchanged, so the caller tracks which page
        // comes next.
        ListPageApi.getListPage(uid, token, type, page, new MoneyDetailCallback(this));
    }
}
