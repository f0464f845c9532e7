package com.cydanor.ui.start;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

class PermissionRequestCallback implements PermissionUtils.a_2 {
    final StartActivity activity;

    PermissionRequestCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<String> granted) {

    }

    /**
     * Only permanent denials lead to action here; grants and ordinary denials are ignored.
     */
    @Override
    public void a(List<String> deniedForever, List<String> denied) {
        if (!deniedForever.isEmpty()) {
            //勾选不再提示
            PermissionUtils.c();
        }
    }
}
