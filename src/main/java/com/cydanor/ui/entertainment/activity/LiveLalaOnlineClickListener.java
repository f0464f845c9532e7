/*
 * Passes clicks from views bound in LiveActivity_ViewBinding to LiveActivity.onViewClicked, after
 * ButterKnife's debouncing base has filtered rapid repeats; the binding field is only held.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveLalaOnlineClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

     LiveLalaOnlineClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
         activity.onViewClicked(view);
    }
}
