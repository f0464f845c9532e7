/*
 * Receives the result of submitting the privacy-policy grant through the com.mob SDK and only
 * writes a debug log line for success or failure.
 */
package com.cydanor.ui.mine.activity;

import android.util.Log;

import com.mob.OperationCallback;

class RegisterPolicyGrantCallback extends OperationCallback<Void> {
    final RegisterActivity activity;

    RegisterPolicyGrantCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Void arg0) {
        Log.d("RegisterActivity", "隐私协议授权结果提交：成功");
    }

    @Override
    public void onFailure(Throwable arg0) {
        Log.d("RegisterActivity", "隐私协议授权结果提交：失败");
    }

}
