/*
 * ButterKnife debounced click listener that passes the clicked view unchanged to
 * LalaEvaluateFragment.onViewClicked. The binding it is built with is only stored.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaEvaluateCommonClickListener extends DebouncingOnClickListener {
    final LalaEvaluateFragment_ViewBinding binding;
    final LalaEvaluateFragment fragment;

    LalaEvaluateCommonClickListener(LalaEvaluateFragment_ViewBinding fragment_viewBinding, LalaEvaluateFragment lalaEvaluaTeFragment) {
        this.binding = fragment_viewBinding;
        this.fragment = lalaEvaluaTeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
