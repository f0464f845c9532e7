/*
 * changePassword checks no input: when a view is set it calls hideLoading and sends only userId
 * and token through AccountLogoutApi.logout, whose reply ModifyPasswordCallback delivers to the
 * same view.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.AccountLogoutApi;
import com.cydanor.ui.mine.view.ProfileView;

public class ModifyPasswordPresenter {
    final ProfileView view;

    public ModifyPasswordPresenter(ProfileView view) {
        this.view = view;
    }

    public void changePassword(String userId, String token) {
        if (view == null) return;
        view.hideLoading();
        AccountLogoutApi.logout(userId, token, new ModifyPasswordCallback(this));
    }
}
