/*
 * Forwards clicks on the bound view to the fragment's onViewClicked. Extending
 * DebouncingOnClickListener makes rapid repeated clicks be dropped before doClick runs.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZuoPingViewClickListener extends DebouncingOnClickListener {
    private final ZuoPingFragment_ViewBinding binding;
    private final ZuoPingFragment fragment;

    ZuoPingViewClickListener(ZuoPingFragment_ViewBinding binding, ZuoPingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
