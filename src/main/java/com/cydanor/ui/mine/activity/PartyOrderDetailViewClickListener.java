/*
 * Forwards a click on a PartyOrderDetailActivity view to the activity's onClick, passing the
 * tapped view so it can branch on which one it was.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyOrderDetailViewClickListener extends DebouncingOnClickListener {
    final PartyOrderDetailActivity_ViewBinding binding;
    final PartyOrderDetailActivity target;

    PartyOrderDetailViewClickListener(PartyOrderDetailActivity_ViewBinding partyOrderDetailActivity_ViewBinding, PartyOrderDetailActivity partyOrderDetailActivity) {
        this.binding = partyOrderDetailActivity_ViewBinding;
        this.target = partyOrderDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only when no other click was handled just
        // before, so a double tap counts once.
        this.target.onClick(view);
    }
}
