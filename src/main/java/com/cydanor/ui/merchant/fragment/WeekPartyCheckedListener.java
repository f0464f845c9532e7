/*
 * Copies a compound button's checked state into the edit week party fragment's checked field,
 * overwriting it on every change.
 */
package com.cydanor.ui.merchant.fragment;

import android.widget.CompoundButton;

/**
 * 记录勾选状态
 */
class WeekPartyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final EditWeekPartyFragment fragment;

    WeekPartyCheckedListener(EditWeekPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.checked = isChecked;
    }
}
