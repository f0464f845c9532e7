/*
 * Finishes a rename started from AgentEquipNameDialogListener: on a success reply, the item at the
 * dialog's position takes the text currently in its EditText as its name, and the list redraws.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.AgentIcnomEquipBean;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.ResponseUtils;

class AgentEquipNameCallback implements AgentApi.Callback2<String> {
    final AgentEquipNameDialogListener parent;

    AgentEquipNameCallback(AgentEquipNameDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // Failure replies and onError change nothing.
        if (ResponseUtils.isSuccess(response)) {
            ((AgentIcnomEquipBean.DataList) parent.activity.adapter.getData().get(parent.position)).setName(parent.text.getText().toString());
            parent.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(@Nullable String error) {

    }
}
