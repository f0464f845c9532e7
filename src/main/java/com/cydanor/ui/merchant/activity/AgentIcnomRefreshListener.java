package com.cydanor.ui.merchant.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Pull-to-refresh handler. It reloads no data and only schedules RefreshFinishTask.
 */
class AgentIcnomRefreshListener implements c_2 {
  final AgentIcnomEquipActivity activity;

  AgentIcnomRefreshListener(AgentIcnomEquipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull h_2 refreshLayout) {
    // Posted on the layout's view, so the task runs on the UI thread after 1000 ms.
    refreshLayout.getLayout().postDelayed(new RefreshFinishTask(this, refreshLayout), 1000);
  }
}
