/*
 * Dialog button handler that closes the permissions activity, setting result code 1 for the caller
 * that started it for a result.
 */
package com.cydanor.permission;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    FinishOnClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setResult(1);
        activity.finish();
    }
}
