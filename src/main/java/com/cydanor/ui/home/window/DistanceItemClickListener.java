/*
 * Handles taps in the distance list of BirthdayWindow. It posts a kind 3 PartyTypeMessage with the
 * tapped position, an empty id, and the option string as its name, then closes the popup.
 */
package com.cydanor.ui.home.window;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.PartyTypeMessage;

import org.greenrobot.eventbus.EventBus;

class DistanceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BirthdayWindow birthdayWindow;

    DistanceItemClickListener(BirthdayWindow birthdayWindow) {
        this.birthdayWindow = birthdayWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are cast to String, which matches PickerData.getDistanceOptions() being the
        // adapter's data.
        EventBus.getDefault().post(new PartyTypeMessage(3, position,"",
                (String) birthdayWindow.distanceAdapter.getItem(position)

        ));
        // The popup closes after posting, so every distance pick ends the selection.
        birthdayWindow.popupWindow.dismiss();
    }
}
