/*
 * Debounced click listener that calls LiveActivity.onCloseMusic for any tap. The stored binding is
 * kept, but doClick never reads it or the tapped view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCloseMusicClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveCloseMusicClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity livePcActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = livePcActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseMusic();
    }
}
