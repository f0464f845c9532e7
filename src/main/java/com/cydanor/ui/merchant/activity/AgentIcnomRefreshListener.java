/*
 * On pull-to-refresh, posts a RefreshFinishTask on the layout's view with a one-second delay. That
 * task only ends the refresh animation, so no data is requested along this path.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class AgentIcnomRefreshListener implements OnRefreshListener {
  final AgentIcnomEquipActivity activity;

  AgentIcnomRefreshListener(AgentIcnomEquipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    refreshLayout.getLayout().postDelayed(new RefreshFinishTask(this, refreshLayout), 1000);
  }
}
