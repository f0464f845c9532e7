/*
 * Sends accepted taps on its bound view to onViewClicked on the activity it was given, alongside
 * the back and reserve listeners.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomReserveTimeClickListener extends DebouncingOnClickListener {
    final RoomReserveActivity_ViewBinding binding;
    final RoomReserveActivity activity;


    /**
     * Passes debounced clicks to RoomReserveActivity.onViewClicked, so a quick double tap counts
     * once.
     */
    RoomReserveTimeClickListener(RoomReserveActivity_ViewBinding roomReserveActivity_viewBinding, RoomReserveActivity roomReserveActivity) {
        this.binding = roomReserveActivity_viewBinding;
        this.activity = roomReserveActivity;
    }

    @Override
    public void doClick(View view) {
        // Clicks blocked by the shared debounce never arrive, so onViewClicked cannot see repeated
        // quick taps on this view.
        this.activity.onViewClicked(view);
    }
}
