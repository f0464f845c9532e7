/*
 * Status listener for shared-message sends that only logs success, or the error code and text;
 * progress updates are ignored.
 */
package com.cydanor.service;

import android.util.Log;

import com.hyphenate.EMCallBack;

final class ShareMessageCallback implements EMCallBack {
    @Override
    public void onSuccess() {
        Log.d("1223", "onSuccess: 分享消息发送成功");
    }

    @Override
    public void onError(int i, String s) {
        Log.d("1223", "onSuccess: 分享消息发送失败,"+i+","+s);
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
