/*
 * When the dialog this listener is attached to is dismissed, it removes every pending callback and
 * message from ChoseAddressAdapter's handler. Passing null as the token matches all of them.
 */
package com.cydanor.ui.mine.adapter;

import com.maning.mndialoglibrary.a_2;

class AddressDialogDismissListener implements a_2.b_2 {
    final ChoseAddressAdapter adapter;

    @Override
    public void dismiss() {
        this.adapter.handler.removeCallbacksAndMessages(null);
    }

    AddressDialogDismissListener(ChoseAddressAdapter choseAddressAdapter) {
        this.adapter = choseAddressAdapter;
    }
}
