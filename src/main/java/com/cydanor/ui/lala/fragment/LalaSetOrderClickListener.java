/*
 * Hands each debounced click from views bound by LalaSetOrderFragment_ViewBinding to the
 * fragment's onViewClicked. The DebouncingOnClickListener base filters repeat clicks before
 * doClick runs.
 */
package com.cydanor.ui.lala.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaSetOrderClickListener extends DebouncingOnClickListener {
    final LalaSetOrderFragment fragment;
    final LalaSetOrderFragment_ViewBinding binding;

    LalaSetOrderClickListener(LalaSetOrderFragment_ViewBinding binding, LalaSetOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
