/*
 * Passes each debounced click to HomeLalaFragment.onViewClicked along with the clicked view, so
 * one fragment method serves every view given this listener. Taps repeated before the main thread
 * re-enables clicks are dropped.
 */
package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge from HomeLalaFragment_ViewBinding to HomeLalaFragment.onViewClicked.
 */
class HomeLalaClickListener extends DebouncingOnClickListener {
    final HomeLalaFragment_ViewBinding binding;
    final HomeLalaFragment fragment;

    HomeLalaClickListener(HomeLalaFragment_ViewBinding binding, HomeLalaFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
