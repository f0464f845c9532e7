package com.cydanor.ui.home.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh listener for HomeBodyFragment.
 */
class HomeBodyRefreshListener implements OnRefreshListener {
    final HomeBodyFragment fragment;
    HomeBodyRefreshListener(HomeBodyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // If the presenter or layout is null, nothing is reloaded and b is not called here.
        if (fragment.lalaPresenter != null && refreshLayout != null) {
            fragment.lalaPresenter.requestLalaList(fragment.tag, "0", "2", "0", "3");
            fragment.lalaPresenter.requestNearList(fragment.tag, fragment.cityCode, "2", "0", "3");
            fragment.loadNationalList();
            // This is called straight after issuing the three loads, not from their callbacks.
            refreshLayout.finishRefresh(1000);
        }
    }
}
