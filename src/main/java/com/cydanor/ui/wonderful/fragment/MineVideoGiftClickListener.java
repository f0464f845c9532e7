/*
 * On click, posts a new, empty EventHolder to the default EventBus, and whatever subscribes to
 * that type reacts to it.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import com.cydanor.event.EventHolder;

import org.greenrobot.eventbus.EventBus;

class MineVideoGiftClickListener implements View.OnClickListener {
    final WondefulMineVideoFragment mineFragment;

    MineVideoGiftClickListener(WondefulMineVideoFragment mineVideoFragment) {
        this.mineFragment = mineVideoFragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventHolder());
    }
}
