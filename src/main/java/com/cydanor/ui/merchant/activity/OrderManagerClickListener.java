/*
 * Debounced click listener that forwards clicks on a bound view of the order manager screen to
 * OrderManagerActivity.onClick.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderManagerClickListener extends DebouncingOnClickListener {
    final OrderManagerActivity_ViewBinding binding;
    final OrderManagerActivity activity;

    OrderManagerClickListener(OrderManagerActivity_ViewBinding binding, OrderManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, and the activity decides what the click does.
        activity.onClick(view);
    }
}
