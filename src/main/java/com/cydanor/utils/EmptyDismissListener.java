/*
 * Dismiss listener that does nothing when the dialog closes.
 */
package com.cydanor.utils;

import android.content.DialogInterface;

final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
