/*
 * Built from a MyLiveModuleActivity_ViewBinding and its activity; DebouncingOnClickListener's
 * onClick filters rapid repeat taps and calls doClick, which hands the tapped view unchanged to
 * the activity's handler.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding that forwards debounced clicks to MyLiveModuleActivity.onViewClicked.
 */
class MyLiveModuleNextClickListener extends DebouncingOnClickListener {
    final MyLiveModuleActivity_ViewBinding binding;
    final MyLiveModuleActivity activity;

    MyLiveModuleNextClickListener(MyLiveModuleActivity_ViewBinding binding, MyLiveModuleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
