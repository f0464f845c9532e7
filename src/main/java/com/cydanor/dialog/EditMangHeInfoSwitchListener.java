package com.cydanor.dialog;

import android.view.View;

/**
 * Each tap flips the prize's on/off switch; onSureClicked reads it as status "1" or "2".
 */
class EditMangHeInfoSwitchListener implements View.OnClickListener {
    final EditMangHeInfoDialog dialog;

    EditMangHeInfoSwitchListener(EditMangHeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.mSwitchView.setSelected(!dialog.mSwitchView.isSelected());
    }
}
