/*
 * Permission callback for InteractiveActivity. On a grant it calls d() on captureHelper, but only
 * if captureHelper exists. On a denial it calls PermissionUtils.c().
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

class InteractivePermissionCallback implements PermissionUtils.FullCallback {
    final InteractiveActivity activity;

    InteractivePermissionCallback(InteractiveActivity activity) {this.activity = activity;}

    @Override
    public void onGranted(List<String> permissionsGranted) {
        if (activity.captureHelper != null) {
            activity.captureHelper.d();
        }
    }

    @Override
    public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
        // When permissionsDenied is empty nothing happens, whatever permissionsDeniedForever
        // holds.
        if (!permissionsDenied.isEmpty()) {
            PermissionUtils.c();
        }
    }
}
