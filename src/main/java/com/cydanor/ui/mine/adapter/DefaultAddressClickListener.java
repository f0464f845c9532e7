/*
 * Makes a tapped address the default. Only an address whose status is "0" triggers
 * setDefaultAddress with its id and position. Any other status, such as the current default's "1",
 * sends nothing.
 */
package com.cydanor.ui.mine.adapter;

import android.view.View;

class DefaultAddressClickListener implements View.OnClickListener {
    final ChoseAddressAdapter adapter;
    final int position;

    @Override
    public void onClick(View v) {
        if (this.adapter.addresses.get(this.position).getStatus()
                .equals("0")) {
            this.adapter.setDefaultAddress(this.adapter
                    .addresses.get(this.position).getId(), this.position);
        }
    }

    DefaultAddressClickListener(ChoseAddressAdapter choseAddressAdapter, int i) {
        this.adapter = choseAddressAdapter;
        this.position = i;
    }
}
