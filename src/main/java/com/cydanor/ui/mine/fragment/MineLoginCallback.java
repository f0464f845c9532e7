/*
 * Handles the login reply for the mine fragment. A body that ResponseUtils accepts as successful
 * is parsed with Gson into a LoginBean. Its data is saved as the current user, and then the
 * fragment's profile is refreshed. Any other body shows its server message as a long toast.
 * Transport failures are ignored.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.LoginBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.RecordsApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class MineLoginCallback implements RecordsApi.RecordsApiCallback<String> {
    final MineFragment fragment;

    MineLoginCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable String body) {
        if (ResponseUtils.isSuccess(body)) {
            LoginBean Entity = new Gson().fromJson(body, LoginBean.class);
            UserSession.saveUser(Entity.getData());
            fragment.refreshProfile();
        } else {
            ToastUtil.showLongToast(BaseApplication.getInstance(), ResponseUtils.getMessage(body));
        }
    }

    @Override
    public void onFailure(@Nullable String message) {
    }
}
