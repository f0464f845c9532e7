/*
 * Forwards a click on an ApplyPartnerActivity view to its onViewClick, passing the tapped view so
 * the activity can tell which one it was.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPartnerViewClickListener extends DebouncingOnClickListener {
    final ApplyPartnerActivity_ViewBinding binding;
    final ApplyPartnerActivity target;

    ApplyPartnerViewClickListener(ApplyPartnerActivity_ViewBinding applyPartnerActivity_ViewBinding, ApplyPartnerActivity applyPartnerActivity) {
        this.binding = applyPartnerActivity_ViewBinding;
        this.target = applyPartnerActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only when no other click was handled just
        // before, so a quick double tap reaches onViewClick once.
        this.target.onViewClick(view);
    }
}
