/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * MyLocalMusicActivity.onViewClicked with the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyLocalMusicViewClickListener extends DebouncingOnClickListener {
    final MyLocalMusicActivity_ViewBinding binding;
    final MyLocalMusicActivity activity;

    MyLocalMusicViewClickListener(MyLocalMusicActivity_ViewBinding binding, MyLocalMusicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
