/*
 * Routes a debounced click on the view bound by ChaiMangHeActivity_ViewBinding to onStartClicked.
 * Unlike the birthday listeners, it drops the clicked view, so the activity cannot tell which view
 * fired.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChaiMangHeStartClickListener extends DebouncingOnClickListener {
    final ChaiMangHeActivity_ViewBinding binding;
    final ChaiMangHeActivity activity;

    ChaiMangHeStartClickListener(ChaiMangHeActivity_ViewBinding chaiMangHeActivity_viewBinding, ChaiMangHeActivity chaiMangHeActivity) {
        this.binding = chaiMangHeActivity_viewBinding;
        this.activity = chaiMangHeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onStartClicked();
    }
}
