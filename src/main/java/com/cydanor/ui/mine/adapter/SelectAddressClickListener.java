/*
 * Passes the whole address at the stored position to the adapter's listener through
 * onAddressSelected. The listener is used without a null check, so it must be set before any row
 * is clicked.
 */
package com.cydanor.ui.mine.adapter;

import android.view.View;

class SelectAddressClickListener implements View.OnClickListener {
    final ChoseAddressAdapter adapter;
    final int position;

    @Override
    public void onClick(View v) {
        this.adapter.listener.onAddressSelected(this.adapter.addresses.get(this.position));
    }

    SelectAddressClickListener(ChoseAddressAdapter choseAddressAdapter, int i) {
        this.adapter = choseAddressAdapter;
        this.position = i;
    }
}
