/*
 * Answers a load-more pull on the search dialog by posting a LoadMoreFinishRunnable to its refresh
 * layout's view, to run 1000 ms later with the pulled layout handed along.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchMusicLoadMoreListener implements OnLoadMoreListener {
  final SearchMusicDialog dialog;

  SearchMusicLoadMoreListener(SearchMusicDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    dialog.refreshLayout.getLayout().postDelayed(new LoadMoreFinishRunnable(this, refreshLayout),
        1000);
  }
}
