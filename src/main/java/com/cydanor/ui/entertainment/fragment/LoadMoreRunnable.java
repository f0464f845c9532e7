package com.cydanor.ui.entertainment.fragment;

import com.scwang.smartrefresh.layout.a.h_2;

class LoadMoreRunnable implements Runnable {

    @Override
    public void run() {
        // The offset is the size of songAdapter.a(). With 30 songs listed, "30" is sent.
        listener.fragment.loadMode = listener.fragment.songAdapter.getData().size();
        listener.fragment.presenter.loadSongs("HotRecommendFragment", String.valueOf(listener.fragment.loadMode), "");
        refreshApi.b();
    }

    final LoadMoreListener listener;
    final h_2 refreshApi;

    LoadMoreRunnable(LoadMoreListener loadmorelistener, h_2 refreshlayoutapi) {
        listener = loadmorelistener;
        refreshApi = refreshlayoutapi;
    }
}
