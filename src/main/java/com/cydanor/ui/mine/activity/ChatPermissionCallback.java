/*
 * Permission result callback tied to a ChatActivity. Both onGranted and onDenied have empty
 * bodies, so granting or denying permissions triggers nothing here.
 */
package com.cydanor.ui.mine.activity;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

class ChatPermissionCallback implements PermissionUtils.FullCallback {
    final ChatActivity activity;

    ChatPermissionCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {

    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

    }
}
