/*
 * Passes debounced clicks on bound views to the local music activity's onViewClicked along with
 * the view, so the activity picks the action from the view it receives.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyLocalMusicClickListener extends DebouncingOnClickListener {
    final MyLocalMusicActivity_ViewBinding binding;
    final MyLocalMusicActivity activity;

    MyLocalMusicClickListener(MyLocalMusicActivity_ViewBinding binding, MyLocalMusicActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
