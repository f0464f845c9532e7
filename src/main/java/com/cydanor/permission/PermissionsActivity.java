/*
 * Runs a permission request loop in its own activity. onCreate reads the list and calls
 * retryPermissionRequest, which requests the whole list while the checker reports any denial. Each
 * system answer either shows a non-cancelable dialog or re-enters that method, which finishes the
 * activity once nothing is denied.
 */
package com.cydanor.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Asks for the permissions given in the extra "permissions". All granted: result 0 and finish.
 * Any refused: a dialog offers to ask again or to leave with result 1.
 */
public class PermissionsActivity extends AppCompatActivity {
    public static final String EXTRA_PERMISSIONS = "permissions";
    /**
     * The result handler does not check this code, so any answer delivered there is handled the
     * same way.
     */
    private static final int REQUEST_CODE = 0;

    private PermissionChecker checker;
    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checker = new PermissionChecker(this);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // A missing extra becomes an empty array, so the checker and the request never receive
        // null.
        if (permissions == null) {
            permissions = new String[0];
        }
        retryPermissionRequest();
    }

    /** Asks again for the permissions still refused; with none left, finishes with result 0. */
    void retryPermissionRequest() {
        if (checker.hasDeniedPermission(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        } else {
            setResult(0);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, names, grantResults);
        // The first refused result shows the dialog and returns, so each answer shows at most one
        // dialog. An empty array, which Android delivers when the request is interrupted, falls
        // through and asks again.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setMessage(com.cydanor.R.string.permission_needed)
                        .setCancelable(false)
                        .setNegativeButton(android.R.string.cancel, new FinishOnClickListener(this))
                        .setPositiveButton(android.R.string.ok, new RetryPermissionListener(this))
                        .show();
                return;
            }
        }
        retryPermissionRequest();
    }
}
