package com.cydanor.ui.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;

/**
 * After the photo list is changed on the server, the album is reloaded through initData so the
 * grid matches the new state.
 */
class AlbumModifyCallback extends d_2 {
    final AlbumActivity activity;

    AlbumModifyCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2<String> response) {
        LogUtils.a("AlbumActivity modifyAvatarList getMemberImg : " + response);
    }

    @Override
    public void b(f_2<String> response) {
        LogUtils.a("AlbumActivity modifyAvatarList onSuccess : " + response.a());
        //上传头像成功
        activity.initData();
    }
}
