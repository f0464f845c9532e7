/*
 * Forwards a click to BeautyXinDialog.onViewClicked with the clicked view, so one dialog handler
 * serves this button and the other BeautyXin listeners.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BeautyXinBlackWhiteClickListener extends DebouncingOnClickListener {
    final BeautyXinDialog_ViewBinding binding;
    final BeautyXinDialog target;

    BeautyXinBlackWhiteClickListener(BeautyXinDialog_ViewBinding binding, BeautyXinDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks that the debouncing base class lets through.
        target.onViewClicked(view);
    }
}
