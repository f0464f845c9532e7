/*
 * Debounced click handler built by the VIPLaLaActivity view binding. It forwards the tapped view
 * to the activity's onClick, and the base class swallows rapid repeat taps.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class VipLaLaBackClickListener extends DebouncingOnClickListener {

    final VIPLaLaActivity_ViewBinding binding;
    final VIPLaLaActivity activity;

    VipLaLaBackClickListener(VIPLaLaActivity_ViewBinding liveWatchPcActivity_viewBinding, VIPLaLaActivity liveWatchPcActivity) {
    binding = liveWatchPcActivity_viewBinding;
    activity = liveWatchPcActivity;
}

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
