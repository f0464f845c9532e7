package com.cydanor.ui.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.base.ResultCallback;
import com.cydanor.ui.session.UserSession;

/**
 * Result of the banned-word check on a new nickname; the nickname is submitted only when the
 * result is exactly 1.
 */
class NicknameCheckCallback implements ResultCallback<Integer> {
    final String nickname;
    final ModifyNameActivity activity;

    NicknameCheckCallback(ModifyNameActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }
    @Override
    public void onResult(Integer result) {
        // A null result counts as rejected, the same as any value other than 1.
        if (null!=result&&result== 1) {
            // The check answers on a pool thread; the request shows a dialog, so it starts on the UI thread.
            activity.runOnUiThread(() -> activity.presenter.modifyName("ModifyNameActivity", UserSession.getToken(), nickname));
        } else {
            ToastUtils.showShort("内容中含有违禁词");
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("更改昵称失败");
    }
}
