/*
 * Debounced click handler bound for LiveCoverAlbumActivity; quick repeat taps are dropped, and
 * each click that gets through hands its view to the activity's onClick.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCoverAlbumClickListener extends DebouncingOnClickListener {
    final LiveCoverAlbumActivity activity;
    final LiveCoverAlbumActivity_ViewBinding binding;

    LiveCoverAlbumClickListener(LiveCoverAlbumActivity_ViewBinding binding, LiveCoverAlbumActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
