package com.cydanor.ui.entertainment.dialogfragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class SearchMusicRefreshListener2 implements a_2 {
  final SearchMusicDialog dialog;

  SearchMusicRefreshListener2(SearchMusicDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Defers the follow-up search by 1000 ms, posted through the dialog's refresh layout.
   */
  @Override
  public void b(h_2 refreshLayout) {
    dialog.refreshLayout.getLayout().postDelayed(new RefreshFinishRunnable2(this, refreshLayout),
        1000);
  }
}
