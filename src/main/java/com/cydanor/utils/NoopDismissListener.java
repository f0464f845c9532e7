/*
 * Dismiss listener that does nothing, used where a dialog's dismissal needs no follow-up.
 */
package com.cydanor.utils;

import android.content.DialogInterface;

final class NoopDismissListener implements DialogInterface.OnDismissListener {

    NoopDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }

}
