package com.cydanor.ui.home.fragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Pull-to-refresh listener for HomeBodyFragment.
 */
class HomeBodyRefreshListener implements c_2 {
    final HomeBodyFragment fragment;
    HomeBodyRefreshListener(HomeBodyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void a(h_2 refreshLayout) {
        // If the presenter or layout is null, nothing is reloaded and b is not called here.
        if (fragment.lalaPresenter != null && refreshLayout != null) {
            fragment.lalaPresenter.requestLalaList(fragment.tag, "0", "2", "0", "3");
            fragment.lalaPresenter.requestNearList(fragment.tag, fragment.cityCode, "2", "0", "3");
            fragment.loadNationalList();
            // This is called straight after issuing the three loads, not from their callbacks.
            refreshLayout.b(1000);
        }
    }
}
