/*
 * Reacts to a permission request made by MainActivity. When the permissions are granted, it greys
 * the other four tabs, highlights the scan tab and shows the scan fragment. When they are denied,
 * nothing changes and the previous tab stays selected.
 */
package com.cydanor.ui;

import android.support.v4.app.FragmentTransaction;

import com.blankj.utilcode.util.PermissionUtils;
import com.cydanor.R;
import com.cydanor.ui.home.fragment.HomeScanFragment;

import java.util.List;

class PermissionCallback implements PermissionUtils.FullCallback{

    final MainActivity activity;
    PermissionCallback(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {}

    @Override
    public void onGranted(List<String> permissionsGranted) {
        activity.homeRadioButton.setTextColor(activity.getResources().getColor(R.color.color_888ca7));
        activity.liveRadioButton.setTextColor(activity.getResources().getColor(R.color.color_888ca7));
        activity.lalaRadioButton.setTextColor(activity.getResources().getColor(R.color.color_888ca7));
        activity.mineRadioButton.setTextColor(activity.getResources().getColor(R.color.color_888ca7));
        activity.scanRadioButton.setTextColor(activity.getResources().getColor(R.color.white));
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The fragment is created and added to the frame layout only on the first grant; later
        // grants reuse it with show, so it is never added twice.
        if (activity.scanFragment == null) {
            activity.scanFragment = new HomeScanFragment();
            transaction.add(R.id.framelayout, activity.scanFragment);
        } else {
            transaction.show(activity.scanFragment);
        }
        transaction.commit();
        // Runs right after commit, and commit is asynchronous, so the scan fragment may not be
        // attached yet when this reset happens.
        activity.resetTempState();
    }
}
