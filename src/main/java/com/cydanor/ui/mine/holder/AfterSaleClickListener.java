/*
 * Relabels one action button of the item holder as the apply-after-sale text, then hides the order
 * holder's child check boxes and its tvShow view.
 */
package com.cydanor.ui.mine.holder;

import android.view.View;

import com.cydanor.R;

class AfterSaleClickListener implements View.OnClickListener {
    final OneOrderHolder orderHolder;
    final String status;
    final OneOrderHolder itemHolder;

    AfterSaleClickListener(OneOrderHolder holder, String status, OneOrderHolder itemHolder) {
        this.orderHolder = holder;
        this.status = status;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        // Status "1" relabels tvPay and "2" relabels tvCancle. Any other status changes neither
        // label, but the hiding below still runs.
        switch (status) {
            case "1":
                itemHolder.tvPay.setText(R.string.apply_after_sale);
                break;
            case "2":
                itemHolder.tvCancle.setText(R.string.apply_after_sale);
                break;
        }
        orderHolder.childAdapter.hideCheckBoxes();
        orderHolder.tvShow.setVisibility(View.GONE);
    }
}
