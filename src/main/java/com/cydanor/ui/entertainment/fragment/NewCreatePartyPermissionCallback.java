/*
 * Handles the outcome of a permission request made from NewCreatePartyFragment. onGranted opens
 * LiveSelectTypeActivity with empty strings, -1 and "17". When some permissions are denied
 * permanently it shows a help toast, and a denial that can still be asked again shows nothing.
 */
package com.cydanor.ui.entertainment.fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.entertainment.activity.LiveSelectTypeActivity;
import com.cydanor.utils.ToastUtil;

import java.util.List;

class NewCreatePartyPermissionCallback implements PermissionUtils.FullCallback {
  final NewCreatePartyFragment fragment;

  NewCreatePartyPermissionCallback(
      NewCreatePartyFragment fragment) {this.fragment = fragment;}

  @Override public void onGranted(List<String> permissionsGranted) {
    LiveSelectTypeActivity.start(fragment.context,
        "", "", -1, "", "17");
  }

  @Override public void onDenied(List<String> permissionsDeniedForever,
      List<String> permissionsDenied) {
    // Only permanent denials show the toast, since Android will no longer show the prompt for
    // those permissions.
    if (!permissionsDeniedForever.isEmpty()) {
      ToastUtil.showShortToast(BaseApplication.getInstance(),
          R.string.string_help_text);
    }
  }
}
