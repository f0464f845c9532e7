/*
 * Forwards a click on a MyUpMusicActivity view to its onViewClicked, passing the tapped view so
 * the activity can branch on it.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyUpMusicBindClickListener extends DebouncingOnClickListener {
    final MyUpMusicActivity_ViewBinding binding;
    final MyUpMusicActivity target;

    MyUpMusicBindClickListener(MyUpMusicActivity_ViewBinding myUpMusicActivity_ViewBinding, MyUpMusicActivity myUpMusicActivity) {
        this.binding = myUpMusicActivity_ViewBinding;
        this.target = myUpMusicActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that follows another handled click too closely,
        // so repeat taps count once.
        this.target.onViewClicked(view);
    }
}
