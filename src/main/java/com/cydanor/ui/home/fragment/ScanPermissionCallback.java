/*
 * Reacts to a permission request made for HomeScanFragment. A grant calls d() on the fragment's
 * scanner if there is one. A denial calls PermissionUtils.c() only when some permission was denied
 * forever, and does nothing for plain denials.
 */
package com.cydanor.ui.home.fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

class  ScanPermissionCallback implements PermissionUtils.FullCallback {

    final HomeScanFragment fragment;

    ScanPermissionCallback(HomeScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {
        if (fragment.scanner != null) {
            fragment.scanner.d();
        }
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        if (!permissionsDeniedForever.isEmpty()) {
            PermissionUtils.c();
        }
    }
}
