/*
 * Handles the reply to one paged equipment-list request for AgentIcnomActivity: a success reply is
 * parsed with Gson and written directly into the activity's page, dataList and adapter. position
 * is the page that was requested, so page 1 replaces what is shown and later pages append to it.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AgentIcnomEquipBean;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.ResponseUtils;

import java.util.ArrayList;
import java.util.Collection;

class AgentEquipListCallback implements AgentApi.Callback2<String> {

    final AgentIcnomActivity activity;
    /**
     * Requested page number; 1 means a fresh list.
     */
    final int position;

    AgentEquipListCallback(AgentIcnomActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (ResponseUtils.isSuccess(response)) {
            AgentIcnomEquipBean agentIcnomEquipBean = new Gson().fromJson(response, AgentIcnomEquipBean.class);
            if (agentIcnomEquipBean.getData().getData() != null) {
                // page moves past the page that arrived only when a non-null list arrives, so a
                // first page (a new date) starts load-more again from page 2.
                activity.page = position + 1;
                // dataList keeps the parsed list while the adapter gets a copy on page 1, so on
                // later pages the two appends below each add the rows once rather than twice to
                // one shared list.
                if (position == 1) {
                    activity.dataList = agentIcnomEquipBean.getData().getData();
                } else {
                    activity.dataList.addAll(agentIcnomEquipBean.getData().getData());
                }
                if (position == 1) {
                    activity.adapter.setNewData(new ArrayList(agentIcnomEquipBean.getData().getData()));
                } else {
                    activity.adapter.addData((Collection) agentIcnomEquipBean.getData().getData());
                }
            }
        }
    }

    @Override
    public void onError(@Nullable String error) {

    }
}
