package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * Permission callback for the scan screen. On grant it calls the capture manager if one exists. On
 * denial it acts only when some permission was denied permanently.
 */
class WatchScanPermissionCallback implements PermissionUtils.FullCallback {
    final WatchScanActivity activity;

    WatchScanPermissionCallback(WatchScanActivity owner) {
        activity = owner;
    }
    @Override
    public void onGranted(List<String> permissionsGranted) {
        if (activity.captureManager != null) {
            activity.captureManager.d();
        }
    }
    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String>
            permissionsDenied) {
        // Temporary denials alone do nothing, and only a non-empty permanent list leads to the
        // PermissionUtils call.
        if (!permissionsDeniedForever.isEmpty()) {
            PermissionUtils.c();
        }
    }
}
