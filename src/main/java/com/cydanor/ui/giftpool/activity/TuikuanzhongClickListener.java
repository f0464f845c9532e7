/*
 * Sends debounced clicks on a bound TuikuanzhongActivity view to its onClick with the clicked
 * view, so that handler can branch by view id.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TuikuanzhongClickListener extends DebouncingOnClickListener {
    final TuikuanzhongActivity activity;

    TuikuanzhongClickListener(final TuikuanzhongActivity_ViewBinding binding,
                              final TuikuanzhongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
