/*
 * Debounced click handler that hands a tap to the fragment's phoneStartLive; as a
 * DebouncingOnClickListener it lets through only one of several quick repeated taps, and it stores
 * the binding without reading it.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that starts a live stream from the phone.
 */
class MineFragmentPhoneStartLiveListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentPhoneStartLiveListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.phoneStartLive();
    }
}
