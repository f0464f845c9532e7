/*
 * Acts on a permission request made from LalaSetActivity: once the permissions are granted it
 * opens LiveSelectTypeActivity with fixed arguments, and if any is denied permanently it shows a
 * help string.
 */
package com.cydanor.ui.lala.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.entertainment.activity.LiveSelectTypeActivity;
import com.cydanor.utils.ToastUtil;

import java.util.List;

class LalaSetPermissionCallback implements PermissionUtils.FullCallback {
    final LalaSetActivity activity;

    LalaSetPermissionCallback(LalaSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {
        LiveSelectTypeActivity.start(activity, "", "", -1, "", "17");
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        // Permissions denied without the permanent flag produce no message; the toast uses the
        // application context rather than the activity.
        if (!permissionsDeniedForever.isEmpty())
            ToastUtil.showToastRes(BaseApplication.getInstance(), R.string.string_help_text);
    }
}
