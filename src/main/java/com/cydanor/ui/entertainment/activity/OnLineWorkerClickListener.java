/*
 * ButterKnife debounced click listener that forwards each doClick, with its view, to
 * OnLineWorkerActivity.onViewClick. That is onViewClick, not onViewClicked. The binding reference
 * is stored but unused.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnLineWorkerClickListener extends DebouncingOnClickListener {
    final OnLineWorkerActivity_ViewBinding binding;
    final OnLineWorkerActivity activity;

    OnLineWorkerClickListener(OnLineWorkerActivity_ViewBinding onLineWorkerActivity_ViewBinding, OnLineWorkerActivity activity) {
        this.binding = onLineWorkerActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}
