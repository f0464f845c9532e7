/*
 * Keeps the add-goods dialog's goodsType in step with the checked radio button, then has the
 * dialog recompute its total price.
 */
package com.cydanor.dialog;

import android.view.View;
import android.widget.RadioGroup;

import com.cydanor.R;

class AddGoodsHostRadioListener implements RadioGroup.OnCheckedChangeListener {
    final AddGoodsDialog dialog;

    AddGoodsHostRadioListener(AddGoodsDialog addGoodsDialog) {
        this.dialog = addGoodsDialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // cb_custom sets "3", cb_host "1" and cb_manager "2"; of the three, only cb_manager shows
        // mHostAllView, and the other two hide it.
        switch (checkedId) {
            case R.id.cb_custom:
                this.dialog.mHostAllView.setVisibility(View.GONE);
                this.dialog.goodsType = "3";
                break;
            case R.id.cb_host:
                this.dialog.mHostAllView.setVisibility(View.GONE);
                this.dialog.goodsType = "1";
                break;
            case R.id.cb_manager:
                this.dialog.mHostAllView.setVisibility(View.VISIBLE);
                this.dialog.goodsType = "2";
                break;
            // Any other id leaves goodsType and mHostAllView as they were, yet the price is still
            // recomputed below.
            default:
                break;
        }
        // Runs after every check change so the total uses the goodsType just set.
        this.dialog.updateTotalPrice();
    }
}
