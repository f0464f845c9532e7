package com.cydanor.ui.entertainment.dialogfragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Runs after the 1000 ms delay from SearchMusicLoadMoreListener. The offset is the adapter size at
 * run time, e.g. 20 items sends "20".
 */
class LoadMoreFinishRunnable implements Runnable {
  final SearchMusicLoadMoreListener listener;

  final RefreshLayout refreshLayoutHolder;

  LoadMoreFinishRunnable(SearchMusicLoadMoreListener listener,
      RefreshLayout refreshLayoutHolder) {
    this.listener = listener;
    this.refreshLayoutHolder = refreshLayoutHolder;
  }

  @Override
  public void run() {
    // Load the next page, offset by the items already shown
    listener.dialog.loadType = listener.dialog.adapter.getData().size();
    listener.dialog.presenter.fetchHotMusic(listener.dialog.className,
        String.valueOf(listener.dialog.loadType), listener.dialog.searchEt.getText().toString());
    refreshLayoutHolder.finishLoadMore();
  }
}
