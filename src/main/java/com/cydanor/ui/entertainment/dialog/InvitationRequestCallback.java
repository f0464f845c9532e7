/*
 * Handles the create-party response for InvitationDialog. A successful body is parsed into
 * InvitationBean, and its room number and invitation code are stored on the dialog, which both
 * share links need. The form is then swapped for the share buttons and its inputs are locked.
 * Failures show a toast.
 */
package com.cydanor.ui.entertainment.dialog;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.InvitationBean;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.PartyApi;

class InvitationRequestCallback implements PartyApi.PartyCallback<String> {

    final InvitationDialog dialog;

    InvitationRequestCallback(InvitationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(@Nullable String errorCode) {

        // Shows the raw error code string as the toast text.
        ToastUtil.showToastAlways(BaseApplication.getInstance(), errorCode);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        // ResponseUtils decides success from the body. Only then is the body parsed with Gson.
        boolean success = ResponseUtils.isSuccess(data);
        if (success) {
            InvitationBean bean = new Gson().fromJson(data, InvitationBean.class);
            dialog.roomNo = bean.getData().getRoom_no();
            dialog.invitationCode = bean.getData().getInvitation();
            dialog.publishLayout.setVisibility(View.GONE);
            dialog.shareLayout.setVisibility(View.VISIBLE);
            // Locking the inputs stops the title, time and type from being changed after the party
            // was created.
            dialog.titleEdit.setEnabled(false);
            dialog.timeEdit.setEnabled(false);
            dialog.classifyEdit.setEnabled(false);
        } else {
            String msg = ResponseUtils.getErrorMsg(data);
            ToastUtil.showToastAlways(BaseApplication.getInstance(), msg);
        }
    }
}
