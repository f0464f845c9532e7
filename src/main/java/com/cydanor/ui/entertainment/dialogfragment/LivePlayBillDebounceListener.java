/*
 * Passes a debounced click on a LivePlayBillDialog view to the dialog's shared onClick, giving it
 * the view that was tapped. Repeat clicks are filtered by the ButterKnife base class.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePlayBillDebounceListener extends DebouncingOnClickListener {
    final LivePlayBillDialog_ViewBinding binding;
    final LivePlayBillDialog dialog;

    LivePlayBillDebounceListener(LivePlayBillDialog_ViewBinding binding,
            LivePlayBillDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
