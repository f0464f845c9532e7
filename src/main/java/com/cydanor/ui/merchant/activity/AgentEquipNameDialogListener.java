/*
 * Runs when the rename dialog's button is pressed: sends the item's QR code and the entered name
 * through AgentApi, with AgentEquipNameCallback reading this listener's fields when the reply
 * comes.
 */
package com.cydanor.ui.merchant.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cydanor.entity.AgentIcnomEquipBean;
import com.cydanor.ui.mine.api.AgentApi;

class AgentEquipNameDialogListener implements DialogInterface.OnClickListener {

    final AgentIcnomActivity activity;
    final EditText text;
    final int position;

    AgentEquipNameDialogListener(AgentIcnomActivity activity, int position, EditText text) {
        this.activity = activity;
        this.text = text;
        this.position=position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The QR code is read from dataList, while the callback renames the adapter's row at the
        // same position.
        AgentApi.submitQrCode(activity.TAG, ((AgentIcnomEquipBean.DataList) activity.dataList.get(position)).getQr_code(), text.getText().toString(), new AgentEquipNameCallback(this));
    }
}
