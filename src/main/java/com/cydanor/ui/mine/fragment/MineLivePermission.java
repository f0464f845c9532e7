/*
 * Permission callback for starting a live stream from the mine screen. A grant opens the live type
 * selection screen with empty strings, -1 and "17" as arguments. A denial shows a short help
 * toast, but only when the denied list is not empty.
 */
package com.cydanor.ui.mine.fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.entertainment.activity.LiveSelectTypeActivity;
import com.cydanor.utils.ToastUtil;

import java.util.List;

class MineLivePermission implements PermissionUtils.FullCallback {
    final MineFragment fragment;

    MineLivePermission(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> grantedList) {
        LiveSelectTypeActivity.start(fragment.getActivity(), "", "", -1, "", "17");
    }

    @Override
    public void onDenied(List<String> deniedList, List<String> goAuthSettingsList) {
        if (!deniedList.isEmpty()) {
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.string_help_text);
        }
    }
}
