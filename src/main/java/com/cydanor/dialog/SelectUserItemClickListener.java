/*
 * Reports the tapped row's RoomUserBean.DataBean to the dialog's listener and then closes the
 * dialog; with no adapter, no listener or a null item the tap is ignored and the dialog stays
 * open.
 */
package com.cydanor.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.RoomUserBean;

class SelectUserItemClickListener implements AdapterView.OnItemClickListener {
    final SelectUserDialog dialog;

    SelectUserItemClickListener(SelectUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dialog.adapter == null) {
            return;
        }
        RoomUserBean.DataBean item = (RoomUserBean.DataBean) dialog.adapter.getItem(position);
        if (dialog.listener != null && item != null) {
            dialog.listener.onUserSelected(item);
            dialog.dismiss();
        }
    }
}
