/*
 * Forwards a debounced click on a bound view to AddBankcardActivity.onViewClicked, passing the
 * view itself so the activity can tell which view fired.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankcardClickListener extends DebouncingOnClickListener {
    final AddBankcardActivity_ViewBinding binding;
    final AddBankcardActivity activity;

    AddBankcardClickListener(AddBankcardActivity_ViewBinding binding, AddBankcardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
