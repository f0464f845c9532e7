/*
 * Handles choices from LiveMusicWindow. Choosing a play bill takes the adapter item at that
 * position and shows the play bill view and its effect. An album choice shows a background video
 * when not selected, and an image otherwise.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.ui.entertainment.window.LiveMusicWindow;

class PlayBillSelectCallback implements LiveMusicWindow.OnMusicSelectListener {
    final LiveActivity activity;

    PlayBillSelectCallback(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onPlayBillSelected(int position) {
        // With no window open there is no adapter to read, so the selection is ignored.
        if (activity.playBillWindow == null) {
            return;
        }
        // The position must be inside the adapter's data list, or get throws.
        activity.playBill = activity.playBillWindow.getPlayBillAdapter().getData().get(position);
        // Timers are disposed before the play bill view is shown and its effect starts.
        activity.disposeTimers();
        activity.mRlPlayBill.setVisibility(View.VISIBLE);
        activity.showPlayBillEffect();
    }

    @Override
    public void onAlbumSelected(boolean selected, String imageUrl) {
        if (!selected) {
            activity.playBgVideo(imageUrl);
        } else {
            activity.showBgPicture(imageUrl);
        }
    }
}
