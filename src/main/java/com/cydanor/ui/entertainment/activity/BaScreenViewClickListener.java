/*
 * Forwards each debounced click from BaScreenActivity_ViewBinding to
 * BaScreenActivity.onViewClicked with the clicked view, so the activity picks the action. The
 * binding is stored but never read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// BaScreenActivity_ViewBinding 的点击监听，转发到 onViewClicked。
class BaScreenViewClickListener extends DebouncingOnClickListener {
    final com.cydanor.ui.entertainment.activity.BaScreenActivity activity;
    final BaScreenActivity_ViewBinding binding;

    BaScreenViewClickListener(BaScreenActivity_ViewBinding viewBinding, BaScreenActivity baScreenActivity) {
        super();
        this.binding = viewBinding;
        this.activity = baScreenActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
