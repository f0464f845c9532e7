/*
 * Debounced click handler that calls SelectTypeWindow.onViewClicked() without passing the clicked
 * view; clicks arriving in quick succession after the first are dropped.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTypeClickListener extends DebouncingOnClickListener {
    final SelectTypeWindow_ViewBinding binding;
    final SelectTypeWindow window;

    SelectTypeClickListener(SelectTypeWindow_ViewBinding binding, SelectTypeWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked();
    }

}
