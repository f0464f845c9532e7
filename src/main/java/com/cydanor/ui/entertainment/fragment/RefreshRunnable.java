/*
 * Runs the delayed refresh: it resets the fragment's loadMode offset to 0, requests the first
 * batch of hot music, then ends the refresh.
 */
package com.cydanor.ui.entertainment.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class RefreshRunnable implements Runnable {

    @Override
    public void run() {
        // With loadMode at 0 the second argument becomes "0", the same offset a first load sends.
        listener.fragment.loadMode = 0;
        listener.fragment.presenter.fetchHotMusic("HotRecommendFragment", String.valueOf(listener.fragment.loadMode), "");
        refreshApi.finishRefresh();
    }

    final RefreshListener listener;
    final RefreshLayout refreshApi;

    RefreshRunnable(RefreshListener refreshlistener, RefreshLayout refreshlayoutapi) {
        listener = refreshlistener;
        refreshApi = refreshlayoutapi;
    }
}
