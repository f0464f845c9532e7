/*
 * Handles the result of a hongbao request for a ChaiHongbaoDialog. On success it parses the JSON
 * into a HongBaoBean with Gson, dismisses the dialog and shows its detail dialog with that data;
 * on error it toasts the message.
 */
package com.cydanor.dialog;

import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.cydanor.entity.HongBaoBean;
import com.cydanor.ui.entertainment.activity.api.MsgApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

class ChaiHongbaoCallback implements MsgApi.HongbaoRequestCallback {
    final ChaiHongbaoDialog dialog;

    ChaiHongbaoCallback(ChaiHongbaoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        HongBaoBean bean = new Gson().fromJson(result, HongBaoBean.class);

        dialog.dismiss();

        // The detail dialog is created and sized to 300×400 dp only once and kept on the owning
        // dialog, so later successes reuse it.
        if (null == dialog.detailDialog) {
            dialog.detailDialog = new HongbaoDetailDialog(dialog.context);
            WindowManager.LayoutParams params = dialog.detailDialog.getWindow().getAttributes();
            params.width = DensityUtils.dp2px(dialog.context, 300.0F);
            params.height = DensityUtils.dp2px(dialog.context, 400.0F);
            dialog.detailDialog.getWindow().setAttributes(params);
        }

        // The dialog is shown before its data is bound. If it is already showing, this result is
        // dropped.
        if (!dialog.detailDialog.isDetailShowing()) {
            dialog.detailDialog.show();
            dialog.detailDialog.bindData(bean);
        }
    }

    @Override
    public void onError(@Nullable String message) {
        ToastUtil.showToastAlways(dialog.context, message);
    }
}
