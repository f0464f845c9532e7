/*
 * Routes a second bound view's clicks to WondefulListDialogFragment.onViewClicked. The debouncing
 * base ignores repeats until its posted re-enable runs.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListDialogDebounceClickListenerTwo extends DebouncingOnClickListener {
    final WondefulListDialogFragment_ViewBinding binding;
    final WondefulListDialogFragment fragment;

    ListDialogDebounceClickListenerTwo(WondefulListDialogFragment_ViewBinding binding, WondefulListDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view itself identifies which control fired.
        fragment.onViewClicked(view);
    }
}
