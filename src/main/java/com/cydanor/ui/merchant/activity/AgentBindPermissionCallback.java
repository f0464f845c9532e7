/*
 * Handles the result of a permission request for the agent-binding screen. On grant it calls the
 * activity's QR code view, skipping this if that view is null. Only a permanent denial triggers
 * the PermissionUtils call, and an ordinary denial does nothing.
 */
package com.cydanor.ui.merchant.activity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

class AgentBindPermissionCallback implements PermissionUtils.FullCallback {
  final AgentBindActivity mActivity;

  AgentBindPermissionCallback(AgentBindActivity activity) {
    mActivity = activity;
  }

  @Override
  public void onGranted(List<String> granted) {
    QRCodeView zxingView = mActivity.mZXingView;
    if (zxingView != null) {
      zxingView.i();
    }
  }

  @Override
  public void onDenied(List<String> deniedForever, List<String> denied) {
    if (!deniedForever.isEmpty()) {
      PermissionUtils.c();
    }
  }
}
