/*
 * Routes a debounced click from ModifySignActivity to its onViewClicked with the view, the same
 * entry point ModifySignBackClickListener calls.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifySignMoreClickListener extends DebouncingOnClickListener {
    final ModifySignActivity activity;
    final ModifySignActivity_ViewBinding binding;

    ModifySignMoreClickListener(ModifySignActivity_ViewBinding binding, ModifySignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
