/*
 * Permission-request callback for StartActivity: granting does nothing; when at least one
 * permission is denied forever it calls PermissionUtils.c, and plain denials are ignored.
 */
package com.cydanor.ui.start;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

class PermissionRequestCallback implements PermissionUtils.FullCallback {
    final StartActivity activity;

    PermissionRequestCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> granted) {

    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        if (!deniedForever.isEmpty()) {
            //勾选不再提示
            PermissionUtils.c();
        }
    }
}
