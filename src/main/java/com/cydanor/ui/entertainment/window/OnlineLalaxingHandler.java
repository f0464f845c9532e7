/*
 * Handler that reacts to message code 273 by showing a payment success dialog for the current
 * order, sizing its window, and then switching the owning lalaxing dialog to its paid state. Any
 * other message code is ignored.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.cydanor.base.BaseApplication;
import com.cydanor.ui.home.dialog.ZhifuSuccessDialog;
import com.cydanor.utils.DensityUtils;

/**
 * 用户支付成功 弹框handler
 */
class OnlineLalaxingHandler extends Handler{
    final OnlineLalaxingDialog dialog;

    OnlineLalaxingHandler(OnlineLalaxingDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // The success dialog is built from the owning dialog's context and orderId, plus the
            // two fixed string arguments "0" and "1".
            case 273: // 支付成功
                ZhifuSuccessDialog successDialog = new ZhifuSuccessDialog(dialog.getContext(), dialog.orderId, "0","1");
                successDialog.setConfirmListener(() -> {
                    successDialog.dismiss();
                });
                successDialog.show();
                // The window attributes are read and changed only after show(). The height wraps
                // the content, and the width is a fixed 192 dp converted to pixels through
                // DensityUtils.
                WindowManager.LayoutParams lp = successDialog.getWindow().getAttributes();
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = DensityUtils.dp2px(BaseApplication.getInstance(),192.0F);
                successDialog.getWindow().setAttributes(lp);
                // The paid state is applied to the owning dialog right away. The success dialog's
                // confirm action only dismisses that success dialog itself.
                dialog.showPaySuccess();
                break;
        }
    }
}
