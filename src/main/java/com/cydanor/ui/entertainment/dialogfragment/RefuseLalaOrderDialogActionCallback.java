/*
 * Handles the outcome of an OrderApi request made from RefuseLalaOrderDialog. Both outcomes show a
 * toast with the message ResponseUtils extracts from the body or the error text. Only success
 * dismisses the dialog; after a failure it stays open.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.Nullable;

import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class RefuseLalaOrderDialogActionCallback implements OrderApi.OrderListener {
    final RefuseLalaOrderDialog dialog;

    RefuseLalaOrderDialogActionCallback(RefuseLalaOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(@Nullable String arg) {
        ToastUtil.showToastAlways(dialog.getContext(), ResponseUtils.getMessage(arg));
        // Dismissal comes after the toast, which uses the dialog's context.
        dialog.dismiss();
    }

    @Override
    public void onFailure(@Nullable String error) {
        ToastUtil.showToastAlways(dialog.getContext(), ResponseUtils.getMessage(error));
    }
}
