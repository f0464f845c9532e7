/*
 * When the refresh layout asks for more items, posts an AgentIcnomLoadTask on the layout's view
 * with a one-second delay. That task loads the activity's current page and then ends the load-more
 * state.
 */
package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class AgentIcnomLoadMoreListener implements OnLoadMoreListener {
  final AgentIcnomEquipActivity activity;

  AgentIcnomLoadMoreListener(AgentIcnomEquipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.refreshLayout.getLayout().postDelayed(new AgentIcnomLoadTask(this), 1000);
  }
}
