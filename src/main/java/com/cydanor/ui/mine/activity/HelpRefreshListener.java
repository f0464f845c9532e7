/*
 * Refresh listener attached to HelpActivity's SmartRefreshLayout; onRefresh has an empty body, so
 * a pull gesture triggers no reload from here.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HelpRefreshListener implements OnRefreshListener {
  final HelpActivity activity;

  HelpRefreshListener(HelpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
  }
}
