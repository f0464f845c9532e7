// Stand-in for AndroidUtilCode (com.blankj.utilcode): runtime permissions. The permission groups that callers
// name are expanded to their permissions; request() answers at once when all are granted, else asks through the
// activity on top and calls back with the result.
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionUtils {

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);

        }
    }

    private final Set<String> permissions = new LinkedHashSet<>();
    private OnRationaleListener onRationaleListener;
    private FullCallback fullCallback;

    private PermissionUtils(String... permissions) {
        for (String permission : permissions) {
            // Every expanded permission is kept here, while AndroidUtilCode keeps only those the
            // app's manifest declares, so undeclared permissions also reach checkSelfPermission
            // and the request.
            this.permissions.addAll(expand(permission));
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        onRationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        fullCallback = callback;
        return this;
    }

    /** Opens the system settings page of this app. */
    public static void c() {
        Application app = a_2.app();
        if (app == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + app.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    public void request() {
        Context context = a_2.app();
        final List<String> granted = new ArrayList<>();
        final List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                toRequest.add(permission);
            }
        }
        if (toRequest.isEmpty()) {
            if (fullCallback != null) fullCallback.onGranted(granted);
            return;
        }
        final Activity activity = a_2.a();
        if (activity == null) {
            if (fullCallback != null) fullCallback.onDenied(new ArrayList<String>(), toRequest);
            return;
        }
        if (onRationaleListener != null) {
            boolean explain = false;
            for (String permission : toRequest) {
                if (activity.shouldShowRequestPermissionRationale(permission)) explain = true;
            }
            if (explain) {
                final OnRationaleListener listener = onRationaleListener;
                onRationaleListener = null;
                listener.rationale(new OnRationaleListener.ShouldRequest() {
                    @Override
                    public void again(boolean again) {
                        if (again) {
                            ask(activity, granted, toRequest);
                        } else if (fullCallback != null) {
                            fullCallback.onDenied(new ArrayList<String>(), toRequest);
                        }
                    }
                });
                return;
            }
        }
        ask(activity, granted, toRequest);
    }

    private void ask(Activity activity, List<String> granted, List<String> toRequest) {
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.granted = granted;
        fragment.toRequest = toRequest;
        fm.beginTransaction().add(fragment, "PermissionUtils").commitAllowingStateLoss();
    }

    void onResult(Activity activity, List<String> granted, String[] asked, int[] results) {
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(asked[i]);
            } else if (activity != null && !activity.shouldShowRequestPermissionRationale(asked[i])) {
                deniedForever.add(asked[i]);
            } else {
                denied.add(asked[i]);
            }
        }
        if (fullCallback == null) return;
        if (denied.isEmpty() && deniedForever.isEmpty()) {
            fullCallback.onGranted(granted);
        } else {
            fullCallback.onDenied(deniedForever, denied);
        }
    }

    /** A headless fragment that asks for the permissions and takes the answer. */
    public static class RequestFragment extends Fragment {

        PermissionUtils owner;
        List<String> granted;
        List<String> toRequest;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(toRequest.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (owner != null) owner.onResult(activity, granted, permissions, grantResults);
        }
    }

    private static List<String> expand(String permission) {
        switch (permission) {
            case Manifest.permission_group.CALENDAR:
                return Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            case Manifest.permission_group.CAMERA:
                return Arrays.asList(Manifest.permission.CAMERA);
            case Manifest.permission_group.CONTACTS:
                return Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
            case Manifest.permission_group.LOCATION:
                return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            case Manifest.permission_group.MICROPHONE:
                return Arrays.asList(Manifest.permission.RECORD_AUDIO);
            // PHONE and SMS expand to fewer permissions here than in AndroidUtilCode, whose groups
            // also hold call-log permissions for PHONE and MMS and WAP-push receiving for SMS.
            case Manifest.permission_group.PHONE:
                return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
            case Manifest.permission_group.SENSORS:
                return Arrays.asList(Manifest.permission.BODY_SENSORS);
            case Manifest.permission_group.SMS:
                return Arrays.asList(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
            case Manifest.permission_group.STORAGE:
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            default:
                return Arrays.asList(permission);
        }
    }
}
