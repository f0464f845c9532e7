/*
 * Forwards clicks from a VIPLaLaActivity view binding to the activity's onClick. The binding is
 * stored but not read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipLaLaClickListener extends DebouncingOnClickListener {
    final VIPLaLaActivity_ViewBinding binding;
    final VIPLaLaActivity activity;

    VipLaLaClickListener(VIPLaLaActivity_ViewBinding vipLaLaActivity_ViewBinding, VIPLaLaActivity vIPLaLaActivity) {
        this.binding = vipLaLaActivity_ViewBinding;
        this.activity = vIPLaLaActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls this only for clicks it lets through, not for ones it
        // suppresses as repeats.
        this.activity.onClick(view);
    }
}
