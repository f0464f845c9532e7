/*
 * Dialog button handler that asks the permissions activity to request its permissions again,
 * ignoring which dialog or button fired.
 */
package com.cydanor.permission;

import android.content.DialogInterface;

class RetryPermissionListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    RetryPermissionListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.retryPermissionRequest();
    }
}
