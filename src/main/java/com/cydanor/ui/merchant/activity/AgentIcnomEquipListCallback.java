/*
 * Puts one page of detail rows into AgentIcnomEquipActivity's adapter. The activity's page counter
 * decides whether the rows replace the list or are appended to it. The counter only advances after
 * a page with a list has been shown.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AgentIcnomEquipDetailBean;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.ResponseUtils;

/**
 * 收益明细监听
 */
class AgentIcnomEquipListCallback implements AgentApi.Callback2<String> {
  final AgentIcnomEquipActivity activity;

  AgentIcnomEquipListCallback(AgentIcnomEquipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(@Nullable String result) {
    // A reply that ResponseUtils does not report as successful is dropped, and neither page nor
    // adapter is touched.
    if (ResponseUtils.isSuccess(result)) {
      AgentIcnomEquipDetailBean agentIcnomEquipDetailBean = new Gson().fromJson(result, AgentIcnomEquipDetailBean.class);

      if(agentIcnomEquipDetailBean.getData().getList() != null){
        // The first page fills the list; each later page is added below the rows already shown.
        if (activity.page == 1) {
          activity.adapter.setNewData(agentIcnomEquipDetailBean.getData().getList());
        } else {
          activity.adapter.addData(agentIcnomEquipDetailBean.getData().getList());
        }
        // Example: on page 1 the rows replace the list and page becomes 2, and the next reply
        // appends and sets it to 3. A null list leaves page unchanged.
        activity.page++;
      }
    }
  }

  @Override
  public void onError(@Nullable String msg) {
  }
}
