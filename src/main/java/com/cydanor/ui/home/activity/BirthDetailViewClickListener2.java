/*
 * Extends ButterKnife's DebouncingOnClickListener, so doClick runs only for clicks that pass its
 * debounce, and hands the clicked view to BirthDetailActivity.onViewClicked.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthDetailViewClickListener2 extends DebouncingOnClickListener {
    final BirthDetailActivity_ViewBinding binding;
    final BirthDetailActivity activity;

    BirthDetailViewClickListener2(BirthDetailActivity_ViewBinding binding, BirthDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
