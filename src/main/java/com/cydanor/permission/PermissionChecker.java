/*
 * Reports whether any runtime permission in a set is currently denied, asking ContextCompat with
 * the application context taken once at construction.
 */
package com.cydanor.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionChecker {
    private final Context appContext;

    public PermissionChecker(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Returns true at the first denied permission, and false when none is denied, including when
     * it is called with no arguments.
     */
    public boolean hasDeniedPermission(String... permissions) {
        for (final String permission : permissions) {
            if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限检查
     *
     * @param permission 需要检查的权限
     * @return 如果权限被拒绝了，返回true
     */
    private boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(appContext, permission) ==
            PackageManager.PERMISSION_DENIED;
    }
}
