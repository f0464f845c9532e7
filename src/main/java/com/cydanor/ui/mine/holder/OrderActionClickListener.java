/*
 * Handles taps on an order action button in an OrderMineHolder row. Action "1" goes straight to
 * the holder's presenter. Actions "2" and "3" open an AlertDialog whose positive button reaches
 * holder.cancelOrder or holder.deleteOrder through the small dialog listener classes. The row
 * position is kept only to pass on to the presenter.
 */
package com.cydanor.ui.mine.holder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.cydanor.R;

class OrderActionClickListener implements View.OnClickListener {

    final OrderMineHolder holder;
    final String action;
    final int position;

    OrderActionClickListener(OrderMineHolder orderMineHolder, String action, int position) {
        this.holder = orderMineHolder;
        this.action = action;
        this.position = position;
    }

    // "1" updates the order right away, "2" and "3" ask for confirmation first
    @Override
    public void onClick(View v) {
        switch (action) {
            case "1":
                // Action "1" is submitted to the presenter with code "2". The order number comes
                // from holder.data at click time, so a recycled holder sends its current order.
                holder.presenter.submitAction(holder.orderType, holder.data.getOrder_no(), "2", position);
                break;
            case "2":
                // Each tap builds a new dialog. The listeners get this object so that, when
                // pressed, they can reach the holder and its data.
                AlertDialog maiDialog = new AlertDialog.Builder(holder.context).create();
                maiDialog.setMessage(holder.context.getString(R.string.is_mai));
                maiDialog.setButton(DialogInterface.BUTTON_NEGATIVE, holder.context.getString(R.string.cancel), new MaiDialogCancelListener(this));
                maiDialog.setButton(DialogInterface.BUTTON_POSITIVE, holder.context.getString(R.string.confirm), new MaiDialogConfirmListener(this));
                maiDialog.show();
                break;
            case "3":
                AlertDialog cancelDialog = new AlertDialog.Builder(holder.context).create();
                cancelDialog.setMessage(holder.context.getString(R.string.is_cancel));
                cancelDialog.setButton(DialogInterface.BUTTON_NEGATIVE, holder.context.getString(R.string.cancel), new CancelDialogCancelListener(this));
                cancelDialog.setButton(DialogInterface.BUTTON_POSITIVE, holder.context.getString(R.string.confirm), new CancelDialogConfirmListener(this));
                cancelDialog.show();
                break;
            // Any other action string is ignored.
            default:
                break;
        }

    }
}
