/*
 * Hands each debounced click from views bound by LalaNearFragment_ViewBinding to the fragment's
 * onViewClicked. DebouncingOnClickListener filters repeat clicks before doClick runs.
 */
package com.cydanor.ui.lala.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaNearFragmentClickListener extends DebouncingOnClickListener {
    final LalaNearFragment_ViewBinding binding;
    final LalaNearFragment fragment;

    LalaNearFragmentClickListener(LalaNearFragment_ViewBinding view_binding, LalaNearFragment fragment) {
        this.binding = view_binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
