/*
 * OkGo string callback for the album change request: a success reloads the album by calling the
 * activity's initData again, while an error is only logged and leaves the screen as it was.
 */
package com.cydanor.ui.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class AlbumModifyCallback extends StringCallback {
    final AlbumActivity activity;

    AlbumModifyCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        LogUtils.a("AlbumActivity modifyAvatarList getMemberImg : " + response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        LogUtils.a("AlbumActivity modifyAvatarList onSuccess : " + response.body());
        //上传头像成功
        activity.initData();
    }
}
