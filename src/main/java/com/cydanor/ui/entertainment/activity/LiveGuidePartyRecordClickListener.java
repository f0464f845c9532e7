/*
 * Debounced click listener that calls LiveGuideActivity.onPartyRecordClicked, ignoring the clicked
 * view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGuidePartyRecordClickListener extends DebouncingOnClickListener {
    final LiveGuideActivity_ViewBinding binding;
    final LiveGuideActivity activity;


    LiveGuidePartyRecordClickListener(LiveGuideActivity_ViewBinding binding, LiveGuideActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        // The base class filters rapid repeat taps before this call, so the record screen action
        // fires once per burst.
        activity.onPartyRecordClicked();
    }
}
