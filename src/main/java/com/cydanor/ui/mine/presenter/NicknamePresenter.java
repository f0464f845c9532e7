/*
 * Sends a new nickname through SexApi.setSex after showing the modifying progress. The nickname is
 * passed into ModifyNicknameCallback so the view can show it on success.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.R;
import com.cydanor.ui.mine.api.SexApi;
import com.cydanor.ui.mine.view.ExchangeView;

public class NicknamePresenter {

    final ExchangeView view;

    public NicknamePresenter(ExchangeView view){
        this.view=view;
    }

    public void modifyNickname(String uid,String token,String nickname){
        if (view == null) {
            return;
        }
        view.showProgress(R.string.modifying);
        SexApi.setSex(uid, token, nickname, new ModifyNicknameCallback(this,nickname));
    }
}
