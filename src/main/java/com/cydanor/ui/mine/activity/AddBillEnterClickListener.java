/*
 * Forwards a debounced click to AddBillEnterActivity.onAddMusicBillClicked. The clicked view is
 * dropped, so that handler cannot tell which view triggered it.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBillEnterClickListener extends DebouncingOnClickListener {
    final AddBillEnterActivity_ViewBinding binding;
    final AddBillEnterActivity activity;

    AddBillEnterClickListener(AddBillEnterActivity_ViewBinding binding, AddBillEnterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddMusicBillClicked();
    }
}
