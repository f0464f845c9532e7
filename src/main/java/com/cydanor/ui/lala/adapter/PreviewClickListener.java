/*
 * Handles a tap on the grid's add tile by calling the adapter's add listener, which receives no
 * position.
 */
package com.cydanor.ui.lala.adapter;

import android.view.View;

class PreviewClickListener implements View.OnClickListener {
    final CustomGridImageAdapter adapter;

    PreviewClickListener(CustomGridImageAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        adapter.addListener.onAddClick();
    }
}
