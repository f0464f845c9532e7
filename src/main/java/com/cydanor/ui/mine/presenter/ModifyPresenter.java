/*
 * Sends three profile changes through AvatarApi, each with its own callback on the same
 * AddressView. saveProfile uploads a path with AvatarNoopCallback. modifyAvatar shows
 * R.string.modifying and uploads with AvatarCallback, which hides that progress. modifyField sends
 * a birthday with ModifyFieldCallback, which keeps the value to display.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AvatarApi;
import com.cydanor.ui.mine.view.AddressView;

public class ModifyPresenter {
    final AddressView view;

    public ModifyPresenter(AddressView view) {
        this.view = view;
    }

    public void saveProfile(String uid, String token, String path) {
        if (view == null) return;
        AvatarApi.uploadAvatarV2(uid, token, path, new AvatarNoopCallback(this));
    }

    public void modifyAvatar(String uid, String token, String ava) {
        if (view == null) return;
        view.showProgress(R.string.modifying);
        AvatarApi.uploadAvatar(uid, token, ava, new AvatarCallback(this));
    }

    public void modifyField(String uid, String birthday) {
        if (view == null) return;
        AvatarApi.updateBirthday(uid, birthday, new ModifyFieldCallback(this, birthday));
    }
}
