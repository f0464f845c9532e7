/*
 * Permission result listener for the main activity. Granted permissions need no action, and
 * PermissionUtils.c is called only when at least one permission is denied forever, not when all
 * denials are one-time.
 */
package com.cydanor.ui;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

class PermissionResultListener implements PermissionUtils.FullCallback {

    private final MainActivity activity;

    PermissionResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {

    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        if (!permissionsDeniedForever.isEmpty()) {
            PermissionUtils.c();
        }
    }
}
