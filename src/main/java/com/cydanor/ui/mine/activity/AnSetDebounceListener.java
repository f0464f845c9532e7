/*
 * Forwards each click on an AnSetActivity view to its onViewClicked. DebouncingOnClickListener
 * drops rapid repeat clicks before doClick runs.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnSetDebounceListener extends DebouncingOnClickListener {
    final AnSetActivity activity;
    final AnSetActivity_ViewBinding binding;
    AnSetDebounceListener(final AnSetActivity_ViewBinding anSetActivity_ViewBinding, final AnSetActivity activity) {
        super();
        this.binding = anSetActivity_ViewBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(final View view) {
        // The tapped view is passed through so that onViewClicked can tell which bound view fired
        // and choose the action to take.
        this.activity.onViewClicked(view);
    }
}
