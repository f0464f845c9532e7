/*
 * Handles the action button of a party order row, using the status string fixed when the listener
 * was made. Depending on it, the listener opens WriteLetterActivity, PartyEvaluateActivity or
 * PlaceOrderActivity, or asks for confirmation in a dialog.
 */
package com.cydanor.ui.mine.holder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.cydanor.R;
import com.cydanor.ui.home.activity.PartyEvaluateActivity;
import com.cydanor.ui.home.activity.PlaceOrderActivity;
import com.cydanor.ui.home.activity.WriteLetterActivity;

class OrderPartyActionListener implements View.OnClickListener {

    final OrderPartyHolder holder;
    /**
     * Compared with equals, so a null status throws on click; any value other than 0, 2, 3 or 4
     * does nothing.
     */
    final String status;

    OrderPartyActionListener(OrderPartyHolder holder, String status) {
        this.holder = holder;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        // Order fields come from holder.currentOrder at click time, while status was fixed when
        // the listener was created.
        if (status.equals("2")) {
            Intent intent = new Intent(holder.context, WriteLetterActivity.class);
            intent.putExtra("order", holder.currentOrder.getOrder_no());
            intent.putExtra("name", holder.currentOrder.getUsername());
            holder.context.startActivity(intent);
        } else if (status.equals("4")) {
            Intent intent = new Intent(holder.context, PartyEvaluateActivity.class);
            intent.putExtra("order_no", holder.currentOrder.getOrder_no());
            holder.context.startActivity(intent);
        } else if (status.equals("0")) {
            Intent intent = new Intent(holder.context, PlaceOrderActivity.class);
            intent.putExtra("order", holder.currentOrder.getOrder_no());
            intent.putExtra("amount", holder.currentOrder.getAmount());
            intent.putExtra("isParty", holder.currentOrder.getIs_party());
            holder.context.startActivity(intent);
        } else if (status.equals("3")) {
            // Status 3 asks first: only the positive button goes on, through
            // ConfirmDialogListener, to holder.requestOrderDetail, and the negative one does
            // nothing further.
            AlertDialog dialog = (new AlertDialog.Builder(holder.context)).create();
            dialog.setMessage(holder.context.getString(R.string.is_complete));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, holder.context.getString(R.string.cancel), new CancelDialogListener(this));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, holder.context.getString(R.string.confirm), new ConfirmDialogListener(this));
            dialog.show();
        }
    }
}
