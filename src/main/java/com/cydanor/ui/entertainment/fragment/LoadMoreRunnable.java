/*
 * Runs the delayed load-more in three steps: it stores the current list length in the fragment's
 * loadMode, asks the presenter for hot music from that offset, then ends the load-more on the
 * layout it was given.
 */
package com.cydanor.ui.entertainment.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class LoadMoreRunnable implements Runnable {

    @Override
    public void run() {
        // The offset is the size of songAdapter.getData(). With 30 songs listed, "30" is sent.
        listener.fragment.loadMode = listener.fragment.songAdapter.getData().size();
        listener.fragment.presenter.fetchHotMusic("HotRecommendFragment", String.valueOf(listener.fragment.loadMode), "");
        // This runs straight after fetchHotMusic returns, without waiting for its result.
        refreshApi.finishLoadMore();
    }

    final LoadMoreListener listener;
    final RefreshLayout refreshApi;

    LoadMoreRunnable(LoadMoreListener loadmorelistener, RefreshLayout refreshlayoutapi) {
        listener = loadmorelistener;
        refreshApi = refreshlayoutapi;
    }
}
