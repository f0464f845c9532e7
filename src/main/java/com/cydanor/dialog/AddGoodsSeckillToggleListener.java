/*
 * Shows the add-goods dialog's mSekckillAllTimeView while the switch is checked and hides it with
 * GONE when unchecked, so the hidden view also gives up its layout space.
 */
package com.cydanor.dialog;

import android.view.View;
import android.widget.CompoundButton;

class AddGoodsSeckillToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AddGoodsDialog dialog;

    AddGoodsSeckillToggleListener(AddGoodsDialog addGoodsDialog) {
        this.dialog = addGoodsDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.dialog.mSekckillAllTimeView.setVisibility(View.VISIBLE);
        } else {
            this.dialog.mSekckillAllTimeView.setVisibility(View.GONE);
        }
    }
}
