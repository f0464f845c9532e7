/*
 * Bound to the delete icon of each cart row, this listener keeps the row's group and child
 * positions. On click it shows a confirmation dialog whose confirm button passes this object, and
 * so those positions, to ConfirmDeleteListener.
 */
package com.cydanor.ui.giftpool.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.cydanor.R;

class DeleteButtonClickListener implements View.OnClickListener {
    final int childPosition;
    final int groupPosition;
    AlertDialog dialog;
    final GroupedCartAdapter adapter;

    DeleteButtonClickListener(GroupedCartAdapter owner, int groupPosition, int childPosition) {
        this.adapter = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view) {
        this.dialog = new AlertDialog.Builder(this.adapter.context).create();
        this.dialog.setMessage(this.adapter.context.getString(R.string.confirm_delete));
        // -2 and -1 are the AlertDialog negative and positive button slots. The cancel label takes
        // the negative slot and the confirm label the positive one.
        this.dialog.setButton(-2, this.adapter.context.getString(R.string.cancel), new ReasonDialogClickListener(this));
        this.dialog.setButton(-1, this.adapter.context.getString(R.string.confirm), new ConfirmDeleteListener(this));
        this.dialog.show();
    }
}
