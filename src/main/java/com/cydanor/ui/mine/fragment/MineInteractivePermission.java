/*
 * Permission callback for the interactive entry on the mine screen. Once the permissions are
 * granted, it opens InteractiveActivity with the type extra "3" from the fragment's context and
 * records a TV live click. A denial is ignored.
 */
package com.cydanor.ui.mine.fragment;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.cydanor.ui.entertainment.activity.InteractiveActivity;
import com.cydanor.utils.AnalyticsTracker;

import java.util.List;

class MineInteractivePermission implements PermissionUtils.FullCallback {
    final MineFragment fragment;

    MineInteractivePermission(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> grantedList) {
        fragment.startActivity(new Intent(fragment.context, InteractiveActivity.class).putExtra("type", "3"));
        AnalyticsTracker.getInstance().trackTvLiveClick();
    }

    @Override
    public void onDenied(List<String> deniedList, List<String> goAuthSettingsList) {

    }
}
