/*
 * Request callback for a public live invite code entered in a dialog held by OldLiveTypeListener.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ResponseUtils;

class PublicLiveInviteCallback implements RoomApi3.RequestCallback<String> {
    final OldLiveTypeListener holder;

     PublicLiveInviteCallback(OldLiveTypeListener holder) {
        this.holder=holder;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // Any onSuccess dismisses the dialog; a failed response also toasts and unchecks
        // mCbPublicLive, while onError only toasts and leaves the dialog open.
        if (ResponseUtils.isSuccess(result)) {
            holder.activity.refreshStartButton();

        } else {
            ToastUtils.showShort("请输入正确的邀请码");
            holder.activity.mCbPublicLive.setChecked(false);
        }
        holder.dialog.dismiss();
    }

    @Override
    public void onError(@Nullable String msg) {
        ToastUtils.showShort(msg);
    }
}
