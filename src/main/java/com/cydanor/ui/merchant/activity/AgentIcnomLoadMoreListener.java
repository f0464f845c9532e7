package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

/**
 * Load-more handler that defers AgentIcnomLoadTask by 1000 ms on the refresh layout's view, which
 * runs it on the UI thread.
 */
class AgentIcnomLoadMoreListener implements a_2 {
  final AgentIcnomEquipActivity activity;

  AgentIcnomLoadMoreListener(AgentIcnomEquipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(h_2 refreshLayout) {
    activity.refreshLayout.getLayout().postDelayed(new AgentIcnomLoadTask(this), 1000);
  }
}
