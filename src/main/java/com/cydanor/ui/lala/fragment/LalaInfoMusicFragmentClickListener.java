/*
 * Forwards a click on a bound view of LalaInfoMusicFragment to its onViewClicked handler.
 */
package com.cydanor.ui.lala.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaInfoMusicFragmentClickListener extends DebouncingOnClickListener {
    final LalaInfoMusicFragment_ViewBinding binding;
    final LalaInfoMusicFragment fragment;

    LalaInfoMusicFragmentClickListener(LalaInfoMusicFragment_ViewBinding binding, LalaInfoMusicFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed unchanged, after the base class has filtered rapid repeat
        // clicks.
        fragment.onViewClicked(view);
    }
}
