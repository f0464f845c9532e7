/*
 * Sends debounced clicks to the same handler as HomeSearchDeleteClickListener, so onViewClicked
 * must tell cancel and delete apart by the view it receives.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSearchCancelClickListener extends DebouncingOnClickListener {
    final HomeSearchActivity_ViewBinding binding;
    final HomeSearchActivity activity;


    /**
     * Passes debounced clicks to HomeSearchActivity.onViewClicked, so a quick double tap counts
     * once.
     */
    HomeSearchCancelClickListener(HomeSearchActivity_ViewBinding homeSearchActivity_viewBinding, HomeSearchActivity homeSearchActivity) {
        this.binding = homeSearchActivity_viewBinding;
        this.activity = homeSearchActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only while butterknife's shared debounce flag is enabled, so a tap on another
        // debounced view before the posted re-enable runs drops this one.
        this.activity.onViewClicked(view);
    }
}
