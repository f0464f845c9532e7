/*
 * On each click, flips the selected state of the dialog's switch view: a selected switch becomes
 * unselected, and an unselected one becomes selected.
 */
package com.cydanor.dialog;

import android.view.View;

class SwitchClickListener implements View.OnClickListener {
    final AddMangHeInfoDialog dialog;

    SwitchClickListener(AddMangHeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.mSwitchView.isSelected()) {
            dialog.mSwitchView.setSelected(false);
        } else {
            dialog.mSwitchView.setSelected(true);
        }
    }
}
