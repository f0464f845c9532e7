package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for MyMusicActivity that forwards each accepted click to its
 * onViewClicked; the binding reference is kept alongside the activity.
 */
class MyMusicClickListener extends DebouncingOnClickListener {

    final MyMusicActivity activity;
    final MyMusicActivity_ViewBinding binding;

    MyMusicClickListener(MyMusicActivity_ViewBinding binding, MyMusicActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
