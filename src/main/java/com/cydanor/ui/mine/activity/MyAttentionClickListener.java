/*
 * Debounced click handler for MyAttentionActivity; it keeps the binding and activity it was made
 * with and forwards each accepted click to onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAttentionClickListener extends DebouncingOnClickListener {

    final MyAttentionActivity activity;
    final MyAttentionActivity_ViewBinding binding;

    MyAttentionClickListener(MyAttentionActivity_ViewBinding binding, MyAttentionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
