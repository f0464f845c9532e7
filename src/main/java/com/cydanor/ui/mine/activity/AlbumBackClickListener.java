/*
 * Debounced click handler that calls AlbumActivity's onBackClicked for each accepted click; the
 * binding it is built with is stored but not read here.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumBackClickListener extends DebouncingOnClickListener {
    final AlbumActivity_ViewBinding binding;
    final AlbumActivity activity;

    AlbumBackClickListener(AlbumActivity_ViewBinding binding, AlbumActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}
